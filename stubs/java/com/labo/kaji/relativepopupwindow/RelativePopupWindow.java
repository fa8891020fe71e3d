// Stands in for RelativePopupWindow (com.labo.kaji.relativepopupwindow): the project only uses it as a plain PopupWindow.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * This stub has no showOnAnchor, the library's method for placing the popup beside an anchor view.
 */
public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }
}
