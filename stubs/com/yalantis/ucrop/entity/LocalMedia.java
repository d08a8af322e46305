// Stand-in for the unserved PictureSelector 1.x (bundled ucrop entity): one picked image, by its path.
package com.yalantis.ucrop.entity;

public class LocalMedia {
    private String path;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The stand-in compresses nothing, so there is none. */
    public String getCompressPath() {
        return null;
    }
}
