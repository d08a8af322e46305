// Stand-in for the unserved umeng share SDK: its global settings the app sets.
package com.umeng.socialize;

public class Config {
    public static boolean isJumptoAppStore = false;
}
