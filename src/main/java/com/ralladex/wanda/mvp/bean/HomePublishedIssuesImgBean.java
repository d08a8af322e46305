/*
 * Wraps a list of LocalMedia items, written through setImgeurl and read through getlocalmedia.
 * Both pass the same list reference without copying it.
 */
package com.ralladex.wanda.mvp.bean;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class HomePublishedIssuesImgBean {
    private List<LocalMedia> localMedias;

    public List<LocalMedia> getlocalmedia() {
        return localMedias;
    }

    public void setImgeurl(List<LocalMedia> localMedias) {
        this.localMedias = localMedias;
    }
}
