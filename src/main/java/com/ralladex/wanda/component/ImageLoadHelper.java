/*
 * Static shortcuts that hand an activity, an image URL or resource id, and a target view straight
 * to ImageLoader.
 */
package com.ralladex.wanda.component;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 图片加载，交给 ImageLoader
 */
public class ImageLoadHelper {

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        ImageLoader.load(activity, url, imageView);
    }

    public static void loadImageRes(Activity activity, int resId, ImageView imageView) {
        ImageLoader.load(activity, resId, imageView);
    }
}
