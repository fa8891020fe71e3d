/*
 * Wires the salary-detail screen's views into GZMXActivity. bind looks up each TextView by
 * resource id in the source view tree, casts it and stores it directly into the target's field. It
 * also routes clicks on the month label to the activity's onClick, and unbind later sets every one
 * of those fields back to null. Because the fields are assigned directly, each field in
 * GZMXActivity must keep the name used here and must not be private. bind has to run after the
 * layout holding these ids is inflated, or the lookups fail.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * Generic over GZMXActivity or any subclass of it, so the same binder can fill fields that a
 * subclass inherits.
 */
public class GZMXActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.GZMXActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup and holds only the latest view found, which is why the click
    // listener is attached right after the month label is found and before the variable is
    // overwritten.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent;
    // the quoted text names the field and method so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'time_tiem_tv' and method 'onClick'");
    // castView converts the plain View to the TextView field type and reports the field name if
    // the view is of another type.
    target.time_tiem_tv = finder.castView(view, R.id.time_tiem_tv, "field 'time_tiem_tv'");
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // on the month label reaches onClick, and so opens the date dialog, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so onClick can still switch on its id.
        target.onClick(v);
      }
    });
    // The remaining lookups are display-only: find, cast and assign, with no listener. A missing
    // id in any of them stops the whole bind.
    view = finder.findRequiredView(source, R.id.tv_gongzi_zonghe, "field 'tv_gongzi_zonghe'");
    target.tv_gongzi_zonghe = finder.castView(view, R.id.tv_gongzi_zonghe, "field 'tv_gongzi_zonghe'");
    view = finder.findRequiredView(source, R.id.tv_gongzi_yingfa, "field 'tv_gongzi_yingfa'");
    target.tv_gongzi_yingfa = finder.castView(view, R.id.tv_gongzi_yingfa, "field 'tv_gongzi_yingfa'");
    view = finder.findRequiredView(source, R.id.tv_gongzi_shifa, "field 'tv_gongzi_shifa'");
    target.tv_gongzi_shifa = finder.castView(view, R.id.tv_gongzi_shifa, "field 'tv_gongzi_shifa'");
    view = finder.findRequiredView(source, R.id.tv_jbgz_gongzi, "field 'tv_jbgz_gongzi'");
    target.tv_jbgz_gongzi = finder.castView(view, R.id.tv_jbgz_gongzi, "field 'tv_jbgz_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_djgs_gongzi, "field 'tv_djgs_gongzi'");
    target.tv_djgs_gongzi = finder.castView(view, R.id.tv_djgs_gongzi, "field 'tv_djgs_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_sbGs_gongzi, "field 'tv_sbGs_gongzi'");
    target.tv_sbGs_gongzi = finder.castView(view, R.id.tv_sbGs_gongzi, "field 'tv_sbGs_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_bsj_gongzi, "field 'tv_bsj_gongzi'");
    target.tv_bsj_gongzi = finder.castView(view, R.id.tv_bsj_gongzi, "field 'tv_bsj_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_gjj_gongzi, "field 'tv_gjj_gongzi'");
    target.tv_gjj_gongzi = finder.castView(view, R.id.tv_gjj_gongzi, "field 'tv_gjj_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_qqj_gongzi, "field 'tv_qqj_gongzi'");
    target.tv_qqj_gongzi = finder.castView(view, R.id.tv_qqj_gongzi, "field 'tv_qqj_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_gwgz_gongzi, "field 'tv_gwgz_gongzi'");
    target.tv_gwgz_gongzi = finder.castView(view, R.id.tv_gwgz_gongzi, "field 'tv_gwgz_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_sbgr_gongzi, "field 'tv_sbgr_gongzi'");
    target.tv_sbgr_gongzi = finder.castView(view, R.id.tv_sbgr_gongzi, "field 'tv_sbgr_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_zskz_gongzi, "field 'tv_zskz_gongzi'");
    target.tv_zskz_gongzi = finder.castView(view, R.id.tv_zskz_gongzi, "field 'tv_zskz_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_qt_gongzi, "field 'tv_qt_gongzi'");
    target.tv_qt_gongzi = finder.castView(view, R.id.tv_qt_gongzi, "field 'tv_qt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_zsbt_gongzi, "field 'tv_zsbt_gongzi'");
    target.tv_zsbt_gongzi = finder.castView(view, R.id.tv_zsbt_gongzi, "field 'tv_zsbt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_jtbt_gongzi, "field 'tv_jtbt_gongzi'");
    target.tv_jtbt_gongzi = finder.castView(view, R.id.tv_jtbt_gongzi, "field 'tv_jtbt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_dhbt_gongzi, "field 'tv_dhbt_gongzi'");
    target.tv_dhbt_gongzi = finder.castView(view, R.id.tv_dhbt_gongzi, "field 'tv_dhbt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_qtbt_gongzi, "field 'tv_qtbt_gongzi'");
    target.tv_qtbt_gongzi = finder.castView(view, R.id.tv_qtbt_gongzi, "field 'tv_qtbt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_lsxktc_gongzi, "field 'tv_lsxktc_gongzi'");
    target.tv_lsxktc_gongzi = finder.castView(view, R.id.tv_lsxktc_gongzi, "field 'tv_lsxktc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_zyyj_gongzi, "field 'tv_zyyj_gongzi'");
    target.tv_zyyj_gongzi = finder.castView(view, R.id.tv_zyyj_gongzi, "field 'tv_zyyj_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_zyyjjt_gongzi, "field 'tv_zyyjjt_gongzi'");
    target.tv_zyyjjt_gongzi = finder.castView(view, R.id.tv_zyyjjt_gongzi, "field 'tv_zyyjjt_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_xxxsqdtc_gongzi, "field 'tv_xxxsqdtc_gongzi'");
    target.tv_xxxsqdtc_gongzi = finder.castView(view, R.id.tv_xxxsqdtc_gongzi, "field 'tv_xxxsqdtc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_tpsc_gongzi, "field 'tv_tpsc_gongzi'");
    target.tv_tpsc_gongzi = finder.castView(view, R.id.tv_tpsc_gongzi, "field 'tv_tpsc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_xxxsbdtc_gongzi, "field 'tv_xxxsbdtc_gongzi'");
    target.tv_xxxsbdtc_gongzi = finder.castView(view, R.id.tv_xxxsbdtc_gongzi, "field 'tv_xxxsbdtc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_wzsc_gongzi, "field 'tv_wzsc_gongzi'");
    target.tv_wzsc_gongzi = finder.castView(view, R.id.tv_wzsc_gongzi, "field 'tv_wzsc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_spsc_gongzi, "field 'tv_spsc_gongzi'");
    target.tv_spsc_gongzi = finder.castView(view, R.id.tv_spsc_gongzi, "field 'tv_spsc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_qtsc_gongzi, "field 'tv_qtsc_gongzi'");
    target.tv_qtsc_gongzi = finder.castView(view, R.id.tv_qtsc_gongzi, "field 'tv_qtsc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_lszhxstc_gongzi, "field 'tv_lszhxstc_gongzi'");
    target.tv_lszhxstc_gongzi = finder.castView(view, R.id.tv_lszhxstc_gongzi, "field 'tv_lszhxstc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_xsxstc_gongzi, "field 'tv_xsxstc_gongzi'");
    target.tv_xsxstc_gongzi = finder.castView(view, R.id.tv_xsxstc_gongzi, "field 'tv_xsxstc_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_gsyjtc3_gongzi, "field 'tv_gsyjtc3_gongzi'");
    target.tv_gsyjtc3_gongzi = finder.castView(view, R.id.tv_gsyjtc3_gongzi, "field 'tv_gsyjtc3_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_gsyjtc2_gongzi, "field 'tv_gsyjtc2_gongzi'");
    target.tv_gsyjtc2_gongzi = finder.castView(view, R.id.tv_gsyjtc2_gongzi, "field 'tv_gsyjtc2_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_gsyjtc1_gongzi, "field 'tv_gsyjtc1_gongzi'");
    target.tv_gsyjtc1_gongzi = finder.castView(view, R.id.tv_gsyjtc1_gongzi, "field 'tv_gsyjtc1_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_bmyjtc2_gongzi, "field 'tv_bmyjtc2_gongzi'");
    target.tv_bmyjtc2_gongzi = finder.castView(view, R.id.tv_bmyjtc2_gongzi, "field 'tv_bmyjtc2_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_bmyjtc1_gongzi, "field 'tv_bmyjtc1_gongzi'");
    target.tv_bmyjtc1_gongzi = finder.castView(view, R.id.tv_bmyjtc1_gongzi, "field 'tv_bmyjtc1_gongzi'");
    view = finder.findRequiredView(source, R.id.tv_bcjj_gongzi, "field 'tv_bcjj_gongzi'");
    target.tv_bcjj_gongzi = finder.castView(view, R.id.tv_bcjj_gongzi, "field 'tv_bcjj_gongzi'");
  }

  /**
   * Clears, in the same order, each field that bind set, so the activity stops holding views of a
   * discarded layout. Code that writes to these labels must not run after unbind, since each field
   * is then null.
   */
  @Override
  public void unbind(T target) {
    target.time_tiem_tv = null;
    target.tv_gongzi_zonghe = null;
    target.tv_gongzi_yingfa = null;
    target.tv_gongzi_shifa = null;
    target.tv_jbgz_gongzi = null;
    target.tv_djgs_gongzi = null;
    target.tv_sbGs_gongzi = null;
    target.tv_bsj_gongzi = null;
    target.tv_gjj_gongzi = null;
    target.tv_qqj_gongzi = null;
    target.tv_gwgz_gongzi = null;
    target.tv_sbgr_gongzi = null;
    target.tv_zskz_gongzi = null;
    target.tv_qt_gongzi = null;
    target.tv_zsbt_gongzi = null;
    target.tv_jtbt_gongzi = null;
    target.tv_dhbt_gongzi = null;
    target.tv_qtbt_gongzi = null;
    target.tv_lsxktc_gongzi = null;
    target.tv_zyyj_gongzi = null;
    target.tv_zyyjjt_gongzi = null;
    target.tv_xxxsqdtc_gongzi = null;
    target.tv_tpsc_gongzi = null;
    target.tv_xxxsbdtc_gongzi = null;
    target.tv_wzsc_gongzi = null;
    target.tv_spsc_gongzi = null;
    target.tv_qtsc_gongzi = null;
    target.tv_lszhxstc_gongzi = null;
    target.tv_xsxstc_gongzi = null;
    target.tv_gsyjtc3_gongzi = null;
    target.tv_gsyjtc2_gongzi = null;
    target.tv_gsyjtc1_gongzi = null;
    target.tv_bmyjtc2_gongzi = null;
    target.tv_bmyjtc1_gongzi = null;
    // The last field cleared matches the last one bound, so any field added to one method needs
    // its twin in the other.
    target.tv_bcjj_gongzi = null;
  }
}
