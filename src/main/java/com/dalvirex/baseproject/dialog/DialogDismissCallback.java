/*
 * Callback that receives a dismissed BaseDialog together with an int type code chosen by the
 * caller.
 */
package com.dalvirex.baseproject.dialog;

public interface DialogDismissCallback {

    interface BaseDialogCall {
        public void dismissCall(BaseDialog dia, int type);
    }
}
