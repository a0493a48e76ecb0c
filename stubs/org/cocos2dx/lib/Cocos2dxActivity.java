// Stand-in for the Cocos2d-x engine's activity, which no registry serves: there is no GL view
// here, so the UI thread stands in for the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x instead queues the runnable on the GL view's render thread.
        runOnUiThread(runnable);
    }
}
