// Stand-in for the unserved Tencent LiteAV SDK: push settings, kept as set.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    private Bitmap pauseImg;

    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }
}
