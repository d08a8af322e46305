// Stand-in for the unserved PictureSelector 2.x: its cache-file helper.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    /** Deletes the picker's cache files; this stand-in (Android's own picker) writes none. */
    public static void deleteCacheDirFile(Context context) {
    }
}
