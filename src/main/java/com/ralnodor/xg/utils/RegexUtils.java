/*
 * Validates mainland mobile numbers: null gives false, and the whole string must match.
 */
package com.ralnodor.xg.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(String input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
