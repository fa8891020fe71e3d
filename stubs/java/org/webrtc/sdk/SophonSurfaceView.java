// Stand-in for AliRTC's SophonSurfaceView: a plain SurfaceView that nothing renders into.
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }
}
