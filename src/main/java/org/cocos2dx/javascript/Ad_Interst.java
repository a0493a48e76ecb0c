/*
 * One lazily built instance per process carries skip_ad_time, which the reward-video path moves 45
 * s ahead, as the tests check.
 */
package org.cocos2dx.javascript;

/**
 * Interstitial wrapper; skip_ad_time holds off interstitials until that time (ms).
 */
public class Ad_Interst {
    static Ad_Interst _interface = null;

    public static Ad_Interst get_interface(){
        if(_interface == null){
            _interface = new Ad_Interst();
        }

        return _interface;
    }

    /**
     * 0 lies in the past, so no hold-off is pending at start.
     */
    long skip_ad_time = 0;
}
