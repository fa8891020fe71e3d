/*
 * Connects MyFragment to its inflated layout for Butter Knife. bind looks up each view by id
 * inside source through the Finder and casts it into the matching field of the fragment. For
 * clickable ids it also attaches a DebouncingOnClickListener that forwards to the fragment's
 * single onClick(View). unbind clears those fields again. MyFragment.onCreateView calls
 * ButterKnife.bind after the layout exists, and onDestroyView calls ButterKnife.unbind, so the
 * fields hold views only between those two calls.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * The binder writes the package-visible fields of T directly, which is why it lives in the same
 * package and is typed to MyFragment or a subclass.
 */
public class MyFragment$$ViewBinder<T extends com.dalvirex.shufa.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source instead of returning null, and
   * castView throws when the view's class doesn't match the field type. A layout missing or
   * changing any of these ids therefore fails here, with the description string in the message,
   * rather than later in onResume.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning it does not redirect listeners that were attached earlier.
    View view;
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself with a post to
    // the main thread, so a quick double tap reaches onClick once. doClick receives the tapped
    // view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teacherImg, "field 'teacherImg' and method 'onClick'");
    target.teacherImg = finder.castView(view, R.id.teacherImg, "field 'teacherImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // The field xiaoxiimg is filled from the id myXiaoxiLinear, so its taps arrive in
    // MyFragment.onClick under case R.id.myXiaoxiLinear, not under a name matching the field.
    view = finder.findRequiredView(source, R.id.myXiaoxiLinear, "field 'xiaoxiimg' and method 'onClick'");
    target.xiaoxiimg = finder.castView(view, R.id.myXiaoxiLinear, "field 'xiaoxiimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // The views from userName through dengji are display-only. They are stored for MyFragment to
    // fill in onResume, login_v2 and login_v3, and get no listener.
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.xunzhang, "field 'xunzhang'");
    target.xunzhang = finder.castView(view, R.id.xunzhang, "field 'xunzhang'");
    view = finder.findRequiredView(source, R.id.leijiTime, "field 'leijiTime'");
    target.leijiTime = finder.castView(view, R.id.leijiTime, "field 'leijiTime'");
    view = finder.findRequiredView(source, R.id.lianxuTime, "field 'lianxuTime'");
    target.lianxuTime = finder.castView(view, R.id.lianxuTime, "field 'lianxuTime'");
    view = finder.findRequiredView(source, R.id.yueText, "field 'yueText'");
    target.yueText = finder.castView(view, R.id.yueText, "field 'yueText'");
    view = finder.findRequiredView(source, R.id.gwcText, "field 'gwcText'");
    target.gwcText = finder.castView(view, R.id.gwcText, "field 'gwcText'");
    view = finder.findRequiredView(source, R.id.ceshiText, "field 'ceshiText'");
    target.ceshiText = finder.castView(view, R.id.ceshiText, "field 'ceshiText'");
    view = finder.findRequiredView(source, R.id.yhqText, "field 'yhqText'");
    target.yhqText = finder.castView(view, R.id.yhqText, "field 'yhqText'");
    view = finder.findRequiredView(source, R.id.dengji, "field 'dengji'");
    target.dengji = finder.castView(view, R.id.dengji, "field 'dengji'");
    // These rows are both stored and clickable. MyFragment.initData hides them with GONE unless
    // MyApp.runtype is 2, and a GONE view receives no taps.
    view = finder.findRequiredView(source, R.id.myXunZhangLinear, "field 'myXunZhangLinear' and method 'onClick'");
    target.myXunZhangLinear = finder.castView(view, R.id.myXunZhangLinear, "field 'myXunZhangLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myjihuoma, "field 'myjihuoma' and method 'onClick'");
    target.myjihuoma = finder.castView(view, R.id.myjihuoma, "field 'myjihuoma'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mybanjiliner, "field 'mybanjiliner' and method 'onClick'");
    target.mybanjiliner = finder.castView(view, R.id.mybanjiliner, "field 'mybanjiliner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuebiLinear, "field 'xuebiLinear' and method 'onClick'");
    target.xuebiLinear = finder.castView(view, R.id.xuebiLinear, "field 'xuebiLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yaoqingImg, "field 'yaoqingImg'");
    target.yaoqingImg = finder.castView(view, R.id.yaoqingImg, "field 'yaoqingImg'");
    // swhYuyan gets no click listener here; its checked-change listener is added in
    // MyFragment.initData.
    view = finder.findRequiredView(source, R.id.swh_yuyan, "field 'swhYuyan'");
    target.swhYuyan = finder.castView(view, R.id.swh_yuyan, "field 'swhYuyan'");
    // From here on the views are only clickable and are never stored in a field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.shezhiLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.touxiangLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xueshengIdLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ceshiLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myZhanghuLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myYouhuiLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myShoucangLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myGwcLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myOrderLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijianLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fankuiLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myFanganLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myHiGouLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // The last three ids follow the same pattern: every listener in bind calls the one
    // target.onClick, whose switch picks the screen to open.
    view = finder.findRequiredView(source, R.id.ll_banxue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiangzhuang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiangli, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment holds no references into the old view
   * hierarchy after onDestroyView. Listeners stay attached to the views themselves and are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.touxiang = null;
    target.teacherImg = null;
    target.xiaoxiimg = null;
    target.userName = null;
    target.xunzhang = null;
    target.leijiTime = null;
    target.lianxuTime = null;
    target.yueText = null;
    target.gwcText = null;
    target.ceshiText = null;
    target.yhqText = null;
    target.dengji = null;
    target.myXunZhangLinear = null;
    target.myjihuoma = null;
    target.mybanjiliner = null;
    target.xuebiLinear = null;
    target.yaoqingImg = null;
    target.swhYuyan = null;
  }
}
