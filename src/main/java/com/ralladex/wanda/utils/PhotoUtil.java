/*
 * Sets up the picture picker. Two overloads replace the library's global FunctionConfig, which
 * holds the maximum picture count for later pickers. The third builds a single-image gallery
 * request for an Activity.
 */
package com.ralladex.wanda.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.model.FunctionConfig;

public class PhotoUtil {

    /**
     * 单选一张图片（结果回到 onSelectSuccess(LocalMedia)）
     */
    public static void initPhoto() {
        FunctionConfig config = new FunctionConfig();
        config.setMaxSelectNum(1);
        // The imported PictureConfig has the same simple name, so the full name is needed here. A
        // static field holds the setting for every later picker until it is replaced.
        com.luck.picture.lib.model.PictureConfig.config = config;
    }

    /**
     * 多选，最多 maxSelectNum 张（结果回到 onSelectSuccess(List)）
     */
    public static void initPhoto(int maxSelectNum) {
        FunctionConfig config = new FunctionConfig();
        // maxSelectNum is passed on unchecked.
        config.setMaxSelectNum(maxSelectNum);
        com.luck.picture.lib.model.PictureConfig.config = config;
    }

    /**
     * One picture from the gallery; the caller starts it with forResult(requestCode).
     */
    public static PictureSelectionModel initPhoto(Activity activity) {
        // Nothing opens until the caller calls forResult on the model.
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE);
    }
}
