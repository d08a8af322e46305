// Stand-in for the unserved XiaoMi push SDK: keeps the aliases and the paused flag in the process (no push server).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static final Set<String> ALIASES = new LinkedHashSet<>();
    private static boolean paused;

    /**
     * Empty here; the real SDK registers the app with the XiaoMi push server.
     */
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static synchronized void setAlias(Context context, String alias, String category) {
        ALIASES.add(alias);
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        ALIASES.remove(alias);
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<>(ALIASES);
    }

    public static synchronized void pausePush(Context context, String category) {
        paused = true;
    }

    public static synchronized void resumePush(Context context, String category) {
        paused = false;
    }
}
