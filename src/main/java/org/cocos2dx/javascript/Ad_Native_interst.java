/*
 * Same lazy per-process holder as Ad_Interst, for native interstitials; the reward-video path sets
 * both to the same time.
 */
package org.cocos2dx.javascript;

/**
 * Interstitial wrapper; skip_ad_time holds off interstitials until that time (ms).
 */
public class Ad_Native_interst {
    static Ad_Native_interst _interface = null;

    public static Ad_Native_interst get_interface(){
        if(_interface == null){
            _interface = new Ad_Native_interst();
        }

        return _interface;
    }

    /**
     * Starts at 0, a past time, so nothing is held off yet.
     */
    long skip_ad_time = 0;
}
