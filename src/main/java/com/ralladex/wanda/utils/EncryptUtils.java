/*
 * Decodes Base64 bytes with Android's decoder, using the NO_WRAP flag.
 */
package com.ralladex.wanda.utils;

import android.util.Base64;

public class EncryptUtils {

    public static byte[] base64Decode(byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
