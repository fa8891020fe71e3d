/*
 * Binds the fourteen views of the review-details screen to matching fields on the target activity,
 * with no click handlers. In bind, each id is resolved and cast to its field's type; a missing
 * view or a mismatched type fails immediately with the quoted field name. In unbind, all fourteen
 * references are cleared in the same order.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

public class KcPjDetailsActivity$$ViewBinder<T extends KcPjDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single view variable is reused for every lookup. Each value is read only by the castView
   * call that follows it, so the ids and field names must stay paired line by line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout's rating bar id is ratingBar1, while the field is named ratingBar; the quoted
    // text in each error names the field.
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar1, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    // The top-bar title and image are bound as plain fields only, so taps on them do nothing
    // through this binder.
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'commonRightTitle'");
    target.commonRightTitle = finder.castView(view, R.id.common_right_title, "field 'commonRightTitle'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'commonRightImg'");
    target.commonRightImg = finder.castView(view, R.id.common_right_img, "field 'commonRightImg'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.touxiangImg, "field 'touxiangImg'");
    target.touxiangImg = finder.castView(view, R.id.touxiangImg, "field 'touxiangImg'");
    view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.dayText, "field 'dayText'");
    target.dayText = finder.castView(view, R.id.dayText, "field 'dayText'");
    view = finder.findRequiredView(source, R.id.dingdanImg, "field 'dingdanImg'");
    target.dingdanImg = finder.castView(view, R.id.dingdanImg, "field 'dingdanImg'");
    view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.subtitleText, "field 'subtitleText'");
    target.subtitleText = finder.castView(view, R.id.subtitleText, "field 'subtitleText'");
    view = finder.findRequiredView(source, R.id.priceText, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.priceText, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.pingfenText, "field 'pingfenText'");
    target.pingfenText = finder.castView(view, R.id.pingfenText, "field 'pingfenText'");
    view = finder.findRequiredView(source, R.id.pingjiaText, "field 'pingjiaText'");
    target.pingjiaText = finder.castView(view, R.id.pingjiaText, "field 'pingjiaText'");
  }

  /**
   * Nulling every field lets the detached views be released. A field used after this point would
   * be null.
   */
  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.titleTv = null;
    target.commonRightTitle = null;
    target.commonRightImg = null;
    target.btnBack = null;
    target.touxiangImg = null;
    target.nameText = null;
    target.dayText = null;
    target.dingdanImg = null;
    target.contentText = null;
    target.subtitleText = null;
    target.priceText = null;
    target.pingfenText = null;
    target.pingjiaText = null;
  }
}
