package com.ralladex.wanda.utils;

public class ConstUtils {

    /**
     * LoginActivity finishes with this result code after a login.
     */
    public static final int RESULT_CODE_LOGIN_SUCCESS = 233;

    /**
     * 关注类型：主播是用户，与关注用户相同（1）
     */
    public static final int TYPE_ATTENTION_ANCHOR = 1;

    /**
     * OkHttp 缓存目录
     */
    public static final String PATH_CACHE = Utils.getApp().getCacheDir().getAbsolutePath() + "/NetCache";
}
