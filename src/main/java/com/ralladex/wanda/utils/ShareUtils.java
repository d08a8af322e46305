/*
 * Shares a web link card to WeChat through the UMeng social library, with an optional result
 * callback.
 */
package com.ralladex.wanda.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * 分享链接到微信：标题和描述随链接一起发出
     */
    public static void shareChateRecords(Context context, String url, String title, String description) {
        // A null listener means no callback.
        shareChateRecords(context, url, title, description, null);
    }

    public static void shareChateRecords(Context context, String url, String title, String description, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // context must be an Activity, or the cast throws ClassCastException.
        ShareAction shareAction = new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web);
        // The callback is only set when a listener is given.
        if (listener != null) {
            shareAction.setCallback(listener);
        }
        // Starts the share at once from the given Activity.
        shareAction.share();
    }
}
