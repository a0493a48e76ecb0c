/*
 * Contract AppActivity uses on an ad wrapper: init_ad once at onCreate, then show_ad and close_ad
 * on demand.
 */
package org.cocos2dx.javascript;

/**
 * What every ad wrapper offers AppActivity.
 */
public interface Ad_Interface {
    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    void set_fail_event(Runnable run);

    void set_close_event(Runnable run);

    int get_state();

    String get_ad_id();
}
