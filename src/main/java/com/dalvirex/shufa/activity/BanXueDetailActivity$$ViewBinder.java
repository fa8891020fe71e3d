/*
 * Connects BanXueDetailActivity to its layout by looking up one view per id and assigning it to
 * the field of the same role, then clearing those fields again on unbind. The two methods form a
 * pair. bind fills every field from whatever source the finder searches. unbind sets the same
 * fields back to null so the activity stops holding views after they are released. Any field added
 * to the activity with @Bind needs a matching pair of lines in bind and a null assignment in
 * unbind.
 */
package com.dalvirex.shufa.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

/**
 * The type parameter lets the binder fill any subclass of BanXueDetailActivity, because it only
 * writes the fields that class declares.
 */
public class BanXueDetailActivity$$ViewBinder<T extends BanXueDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView locates the view by id in source and fails
   * at once if it is missing, and castView converts it to the field's declared type. The quoted
   * "field '...'" text is passed only so a failure can name the field that could not be bound. The
   * order of the pairs does not matter, since each one is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.author_avaimg, "field 'authorAvaimg'");
    target.authorAvaimg = finder.castView(view, R.id.author_avaimg, "field 'authorAvaimg'");
    view = finder.findRequiredView(source, R.id.author_name, "field 'authorName'");
    target.authorName = finder.castView(view, R.id.author_name, "field 'authorName'");
    view = finder.findRequiredView(source, R.id.author_time, "field 'authorTime'");
    target.authorTime = finder.castView(view, R.id.author_time, "field 'authorTime'");
    view = finder.findRequiredView(source, R.id.author_ll, "field 'authorLl'");
    target.authorLl = finder.castView(view, R.id.author_ll, "field 'authorLl'");
    view = finder.findRequiredView(source, R.id.xbanner, "field 'xbanner'");
    target.xbanner = finder.castView(view, R.id.xbanner, "field 'xbanner'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.wz_title, "field 'wzTitle'");
    target.wzTitle = finder.castView(view, R.id.wz_title, "field 'wzTitle'");
    view = finder.findRequiredView(source, R.id.wz_content, "field 'wzContent'");
    target.wzContent = finder.castView(view, R.id.wz_content, "field 'wzContent'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recycleView1, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.my_avaimg, "field 'myAvaimg'");
    target.myAvaimg = finder.castView(view, R.id.my_avaimg, "field 'myAvaimg'");
    view = finder.findRequiredView(source, R.id.pinglunbtn, "field 'pinglunbtn'");
    target.pinglunbtn = finder.castView(view, R.id.pinglunbtn, "field 'pinglunbtn'");
    view = finder.findRequiredView(source, R.id.pinglun_null, "field 'pinglunNull'");
    target.pinglunNull = finder.castView(view, R.id.pinglun_null, "field 'pinglunNull'");
    view = finder.findRequiredView(source, R.id.contentll, "field 'contentll'");
    target.contentll = finder.castView(view, R.id.contentll, "field 'contentll'");
    // The field name differs from the id here: the view with id pullto is stored in scrollView,
    // and the id recycleView1 above goes to recyclerview.
    view = finder.findRequiredView(source, R.id.pullto, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.pullto, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
    target.hometabthirdAvater2 = finder.castView(view, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
    view = finder.findRequiredView(source, R.id.hometabthird_pinglutext, "field 'hometabthirdPinglutext'");
    target.hometabthirdPinglutext = finder.castView(view, R.id.hometabthird_pinglutext, "field 'hometabthirdPinglutext'");
    view = finder.findRequiredView(source, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2'");
    target.hometabthirdPinglutext2 = finder.castView(view, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2'");
    view = finder.findRequiredView(source, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext'");
    target.hometabthirdDianzantext = finder.castView(view, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext'");
    view = finder.findRequiredView(source, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext'");
    target.hometabthirdFenxiangtext = finder.castView(view, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext'");
    view = finder.findRequiredView(source, R.id.item_pinglu, "field 'itemPinglu'");
    target.itemPinglu = finder.castView(view, R.id.item_pinglu, "field 'itemPinglu'");
    view = finder.findRequiredView(source, R.id.pinglunll, "field 'pinglunll'");
    target.pinglunll = finder.castView(view, R.id.pinglunll, "field 'pinglunll'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // Likewise, the common title-bar image id common_right_img ends up in rightBtnImg, which the
    // activity uses as its share button.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'rightBtnImg'");
    target.rightBtnImg = finder.castView(view, R.id.common_right_img, "field 'rightBtnImg'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.shipinImg, "field 'shipinImg'");
    target.shipinImg = finder.castView(view, R.id.shipinImg, "field 'shipinImg'");
    view = finder.findRequiredView(source, R.id.shipinView, "field 'shipinView'");
    target.shipinView = finder.castView(view, R.id.shipinView, "field 'shipinView'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order. A field left out here would
   * keep a reference to its view after the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.authorAvaimg = null;
    target.authorName = null;
    target.authorTime = null;
    target.authorLl = null;
    target.xbanner = null;
    target.videoView = null;
    target.wzTitle = null;
    target.wzContent = null;
    target.commentNum = null;
    target.recyclerview = null;
    target.myAvaimg = null;
    target.pinglunbtn = null;
    target.pinglunNull = null;
    target.contentll = null;
    target.scrollView = null;
    target.hometabthirdAvater2 = null;
    target.hometabthirdPinglutext = null;
    target.hometabthirdPinglutext2 = null;
    target.hometabthirdDianzantext = null;
    target.hometabthirdFenxiangtext = null;
    target.itemPinglu = null;
    target.pinglunll = null;
    target.btnBack = null;
    target.rightBtnImg = null;
    target.titleBar = null;
    target.relative = null;
    target.shipinImg = null;
    target.shipinView = null;
  }
}
