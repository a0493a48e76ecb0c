// Stand-in for the Cocos2d-x JS bridge, which no registry serves: there is no JS engine here, so
// each script is logged under the tag "jsb".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("jsb", script);
    }
}
