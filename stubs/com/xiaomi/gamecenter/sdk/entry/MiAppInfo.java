// Stand-in for the Xiaomi game-center SDK, which no registry serves: only what this project calls.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    public void setAppId(String appId) {
    }

    public void setAppKey(String appKey) {
    }
}
