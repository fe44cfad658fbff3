/*
 * Called by RealmController once a favourite save or delete commits.
 */
package com.lorsara.shopkinstoycookieswirlc.utils;

public interface OnSaveListener {
    void action();
}
