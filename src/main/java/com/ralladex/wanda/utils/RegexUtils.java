/*
 * Whole-string checks of mainland mobile numbers and 15- and 18-digit ID card numbers; null gives
 * false.
 */
package com.ralladex.wanda.utils;

public class RegexUtils {

    public static boolean isMobileExact(CharSequence input) {
        // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
        return input != null && input.toString().matches("^1[3-9]\\d{9}$");
    }

    public static boolean isIDCard15(CharSequence input) {
        // Area digits, a two-digit year, a month up to 12, a day up to 31, then three digits.
        return input != null && input.toString().matches("^[1-9]\\d{7}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}$");
    }

    public static boolean isIDCard18(CharSequence input) {
        // The year must start with 19 or 20, and the last character may be a digit or X in either
        // case.
        return input != null && input.toString().matches("^[1-9]\\d{5}(19|20)\\d{2}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}[\\dXx]$");
    }
}
