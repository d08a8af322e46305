/*
 * Checks sign-up and login fields in order and toasts the first reason a value fails, returning
 * false; true means every check passed.
 */
package com.ralladex.wanda.utils;

import android.text.TextUtils;

/**
 * 注册、登录输入校验；不通过时自己提示原因。
 */
public class RegisterUtils {

    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码");
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    public static boolean isCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        // matches covers the whole string, so only 4 to 6 digits pass; "12a4" fails.
        if (!code.matches("\\d{4,6}")) {
            ToastUtils.showShort("请输入正确的验证码");
            return false;
        }
        return true;
    }

    public static boolean isName(String name) {
        // A name made only of spaces counts as empty.
        if (TextUtils.isEmpty(name) || name.trim().length() == 0) {
            ToastUtils.showShort("请输入昵称");
            return false;
        }
        // The limit counts untrimmed UTF-16 units, so spaces around the name count too.
        if (name.length() > 16) {
            ToastUtils.showShort("昵称不能超过16个字");
            return false;
        }
        return true;
    }

    /**
     * 6 to 16 characters, and the confirmation must be the same text.
     */
    public static boolean isPassword(String password, String confirmPassword) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        // The length is checked before the match, so a password of 5 characters gets the length
        // message even if both fields agree.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showShort("密码长度为6-16位");
            return false;
        }
        // equals on a null confirmPassword gives false, so that case shows the mismatch message.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return false;
        }
        return true;
    }
}
