// Stand-in for the Xiaomi game-center SDK, which no registry serves: only what this project calls.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> appList, int result);

    void onMiSplashEnd();
}
