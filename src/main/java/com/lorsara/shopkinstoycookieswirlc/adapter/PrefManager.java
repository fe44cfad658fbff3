/*
 * Declares an empty class that holds no state and does nothing.
 */
package com.lorsara.shopkinstoycookieswirlc.adapter;

public class PrefManager {
}
