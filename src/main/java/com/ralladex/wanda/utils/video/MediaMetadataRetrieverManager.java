package com.ralladex.wanda.utils.video;

import android.media.MediaMetadataRetriever;

/**
 * Holds the one MediaMetadataRetriever the video screens share; release() frees it.
 */
public class MediaMetadataRetrieverManager {

    private static MediaMetadataRetriever retriever;

    public static void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            retriever = null;
        }
    }
}
