/*
 * Copies view references from an inflated shopping-cart row into the fields of
 * ShoppingCarListAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by its name, then calls bind with the holder and the row view.
 * unbind undoes bind by dropping every reference that bind set. Each id looked up in bind pairs
 * with one field cleared in unbind. Adding a field to the holder therefore means adding it to both
 * methods.
 */
package com.dalvirex.shufa.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

/**
 * The bound on T lets one binder fill the holder class or any subclass of it. Fields are reached
 * directly, so they must not be private.
 */
public class ShoppingCarListAdapter$ViewHolder$$ViewBinder<T extends ShoppingCarListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so if the row layout lacks any of these ids, binding fails
   * with an error that quotes the field description. castView fails the same way when the view is
   * not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goodsImg, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.iv_goodsImg, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    // The description strings name the fields as they are spelled, underscores included, so error
    // messages point at the real field.
    view = finder.findRequiredView(source, R.id.tv_goodsUnit, "field 'tv_goodsUnit'");
    target.tv_goodsUnit = finder.castView(view, R.id.tv_goodsUnit, "field 'tv_goodsUnit'");
    view = finder.findRequiredView(source, R.id.tvBtn_sub, "field 'tvBtnSub'");
    target.tvBtnSub = finder.castView(view, R.id.tvBtn_sub, "field 'tvBtnSub'");
    view = finder.findRequiredView(source, R.id.ll_sub, "field 'llSub'");
    target.llSub = finder.castView(view, R.id.ll_sub, "field 'llSub'");
    view = finder.findRequiredView(source, R.id.tv_goodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tv_goodsNumber, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tv_goodsNumber2, "field 'tvGoodsNumber2'");
    target.tvGoodsNumber2 = finder.castView(view, R.id.tv_goodsNumber2, "field 'tvGoodsNumber2'");
    view = finder.findRequiredView(source, R.id.tvBtn_add, "field 'tvBtnAdd'");
    target.tvBtnAdd = finder.castView(view, R.id.tvBtn_add, "field 'tvBtnAdd'");
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ll_isSelect, "field 'll_isSelect'");
    target.ll_isSelect = finder.castView(view, R.id.ll_isSelect, "field 'll_isSelect'");
    view = finder.findRequiredView(source, R.id.sublinear, "field 'sublinear'");
    target.sublinear = finder.castView(view, R.id.sublinear, "field 'sublinear'");
    view = finder.findRequiredView(source, R.id.sublinear2, "field 'sublinear2'");
    target.sublinear2 = finder.castView(view, R.id.sublinear2, "field 'sublinear2'");
  }

  /**
   * Nulls the same fourteen fields that bind set, so the holder no longer references the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tv_goodsUnit = null;
    target.tvBtnSub = null;
    target.llSub = null;
    target.tvGoodsNumber = null;
    target.tvGoodsNumber2 = null;
    target.tvBtnAdd = null;
    target.llAdd = null;
    target.llContainer = null;
    target.ll_isSelect = null;
    target.sublinear = null;
    target.sublinear2 = null;
  }
}
