// Stand-in for the unserved PictureSelector 2.x: request code and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code of PictureSelectionModel.forResult in the callers. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
