// Stand-in for the unserved umeng share SDK: platform app ids the app configures; no platform is reached here, so they are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
