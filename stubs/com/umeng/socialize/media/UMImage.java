// Stand-in for the unserved umeng share SDK: an image attached to a share (by url or resource id).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
