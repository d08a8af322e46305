// Stand-in for the unserved RecordWave: the recording and download directories on external storage, and file deletion.
package com.shuyu.waveview;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    private static String baseDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/RecordWave";
    }

    /** Directory of new recordings, ending with "/". */
    public static String getAppPath() {
        return baseDir() + "/record/";
    }

    /** Directory downloaded voice files are saved in. */
    public static String getAudioDownloadPath() {
        return baseDir() + "/voice";
    }

    /** Directory the downloaded app-update apk is saved in. */
    public static String getApkDownloadPath() {
        return baseDir() + "/apk";
    }

    /** Deletes the file, or the directory with everything in it; null, empty or missing paths are ignored. */
    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
