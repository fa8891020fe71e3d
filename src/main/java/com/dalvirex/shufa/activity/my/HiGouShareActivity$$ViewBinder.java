/*
 * Binds the seven views of the share screen into HiGouShareActivity: avatar, nickname,
 * enrolment-date label, card-number label, QR image, the card container and the product image.
 * unbind nulls each of them. The container linear_xin is more than a display, because the activity
 * renders it into the bitmap that is shared or saved.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;

public class HiGouShareActivity$$ViewBinder<T extends HiGouShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.touxiang = finder.castView((View) finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'"), R.id.touxiang, "field 'touxiang'");
        target.userName = finder.castView((View) finder.findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'");
        target.time_ruxue = finder.castView((View) finder.findRequiredView(source, R.id.time_ruxue, "field 'time_ruxue'"), R.id.time_ruxue, "field 'time_ruxue'");
        target.num_wei = finder.castView((View) finder.findRequiredView(source, R.id.num_wei, "field 'num_wei'"), R.id.num_wei, "field 'num_wei'");
        target.erweimaImg2 = finder.castView((View) finder.findRequiredView(source, R.id.erweimaImg2, "field 'erweimaImg2'"), R.id.erweimaImg2, "field 'erweimaImg2'");
        // linear_xin is cast to RelativeLayout; the activity later draws it into the share image,
        // so it must be bound before any share button is pressed.
        target.linear_xin = finder.castView((View) finder.findRequiredView(source, R.id.linear_xin, "field 'linear_xin'"), R.id.linear_xin, "field 'linear_xin'");
        target.shopImg = finder.castView((View) finder.findRequiredView(source, R.id.shopImg, "field 'shopImg'"), R.id.shopImg, "field 'shopImg'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field keeps the activity from holding views after unbind; a share started
        // after this point would have no card to render.
        target.touxiang = null;
        target.userName = null;
        target.time_ruxue = null;
        target.num_wei = null;
        target.erweimaImg2 = null;
        target.linear_xin = null;
        target.shopImg = null;
    }
}
