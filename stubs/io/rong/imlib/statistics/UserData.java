// Stand-in for the unserved RongCloud IMLib: the statistics user data holder, of which the app reads only the static name.
package io.rong.imlib.statistics;

public class UserData {
    public static String name;
}
