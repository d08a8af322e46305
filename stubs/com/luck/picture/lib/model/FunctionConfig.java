// Stand-in for the unserved PictureSelector 1.x: the picker settings (how many images, the current selection).
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {
    private int maxSelectNum = 1;
    private List<LocalMedia> selectMedia = new ArrayList<>();

    /** 1 picks one image (onSelectSuccess(LocalMedia)); more picks several (onSelectSuccess(List)). */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }

    /** The images already chosen; a multiple pick adds the new ones to them. */
    public void setSelectMedia(List<LocalMedia> selectMedia) {
        this.selectMedia = selectMedia;
    }

    List<LocalMedia> getSelectMedia() {
        return selectMedia;
    }
}
