/*
 * Copies views from an inflated layout into the matching fields of a XuexibaodaoFragment, and
 * clears those fields again. bind looks up each view by its resource id through the ButterKnife
 * Finder, casts it to the declared field type and stores it on the target. unbind sets the same
 * sixteen fields back to null. The two methods must stay in step: a field added to one belongs in
 * the other, and bind must run before the fragment touches any of these views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;

/**
 * The binder writes the package-visible fields declared on XuexibaodaoFragment directly, so it has
 * to stay in that class's package; T also admits subclasses of the fragment.
 */
public class XuexibaodaoFragment$$ViewBinder<T extends com.dalvirex.shufa.activity.my.XuexibaodaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keshifinishtext2, "field 'keshifinishtext2'");
    target.keshifinishtext2 = finder.castView(view, R.id.keshifinishtext2, "field 'keshifinishtext2'");
    view = finder.findRequiredView(source, R.id.keshifinishtext, "field 'keshifinishtext'");
    target.keshifinishtext = finder.castView(view, R.id.keshifinishtext, "field 'keshifinishtext'");
    view = finder.findRequiredView(source, R.id.xuefencontentText2, "field 'xuefencontentText2'");
    target.xuefencontentText2 = finder.castView(view, R.id.xuefencontentText2, "field 'xuefencontentText2'");
    view = finder.findRequiredView(source, R.id.xuefencontentText, "field 'xuefencontentText'");
    target.xuefencontentText = finder.castView(view, R.id.xuefencontentText, "field 'xuefencontentText'");
    view = finder.findRequiredView(source, R.id.zhidaoshipinText, "field 'zhidaoshipinText'");
    target.zhidaoshipinText = finder.castView(view, R.id.zhidaoshipinText, "field 'zhidaoshipinText'");
    view = finder.findRequiredView(source, R.id.huifutupianText, "field 'huifutupianText'");
    target.huifutupianText = finder.castView(view, R.id.huifutupianText, "field 'huifutupianText'");
    view = finder.findRequiredView(source, R.id.maobizuoyeText, "field 'maobizuoyeText'");
    target.maobizuoyeText = finder.castView(view, R.id.maobizuoyeText, "field 'maobizuoyeText'");
    view = finder.findRequiredView(source, R.id.yingbizuoyeText, "field 'yingbizuoyeText'");
    target.yingbizuoyeText = finder.castView(view, R.id.yingbizuoyeText, "field 'yingbizuoyeText'");
    view = finder.findRequiredView(source, R.id.zhidaoshipinText2, "field 'zhidaoshipinText2'");
    target.zhidaoshipinText2 = finder.castView(view, R.id.zhidaoshipinText2, "field 'zhidaoshipinText2'");
    view = finder.findRequiredView(source, R.id.huifutupianText2, "field 'huifutupianText2'");
    target.huifutupianText2 = finder.castView(view, R.id.huifutupianText2, "field 'huifutupianText2'");
    view = finder.findRequiredView(source, R.id.maobizuoyeText2, "field 'maobizuoyeText2'");
    target.maobizuoyeText2 = finder.castView(view, R.id.maobizuoyeText2, "field 'maobizuoyeText2'");
    view = finder.findRequiredView(source, R.id.yingbizuoyeText2, "field 'yingbizuoyeText2'");
    target.yingbizuoyeText2 = finder.castView(view, R.id.yingbizuoyeText2, "field 'yingbizuoyeText2'");
    view = finder.findRequiredView(source, R.id.leijiTime, "field 'leijiTime'");
    target.leijiTime = finder.castView(view, R.id.leijiTime, "field 'leijiTime'");
    view = finder.findRequiredView(source, R.id.lianxuTime, "field 'lianxuTime'");
    target.lianxuTime = finder.castView(view, R.id.lianxuTime, "field 'lianxuTime'");
    view = finder.findRequiredView(source, R.id.xuefenTime, "field 'xuefenTime'");
    target.xuefenTime = finder.castView(view, R.id.xuefenTime, "field 'xuefenTime'");
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = finder.castView(view, R.id.pullto, "field 'pullto'");
  }

  @Override
  public void unbind(T target) {
    target.keshifinishtext2 = null;
    target.keshifinishtext = null;
    target.xuefencontentText2 = null;
    target.xuefencontentText = null;
    target.zhidaoshipinText = null;
    target.huifutupianText = null;
    target.maobizuoyeText = null;
    target.yingbizuoyeText = null;
    target.zhidaoshipinText2 = null;
    target.huifutupianText2 = null;
    target.maobizuoyeText2 = null;
    target.yingbizuoyeText2 = null;
    target.leijiTime = null;
    target.lianxuTime = null;
    target.xuefenTime = null;
    target.pullto = null;
  }
}
