// Stand-in for the unserved umeng share SDK: its log switch.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = true;
}
