/*
 * Path helpers: two existence checks that treat null or empty input as absent, and one that strips
 * the directory and the extension from a path or URL.
 */
package com.ralladex.wanda.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * "http://host/dir/12&x.amr" gives "12&x".
     */
    public static String getFileNameNoExtension(String filePath) {
        // filePath must not be null; with no '/', the whole text is the name.
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Only the last dot counts, so "a.b.amr" gives "a.b"; a name without a dot comes back
        // whole.
        return dot == -1 ? name : name.substring(0, dot);
    }
}
