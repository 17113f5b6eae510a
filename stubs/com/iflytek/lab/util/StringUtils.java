// Stand-in for the iflytek lab library.
package com.iflytek.lab.util;

public class StringUtils {
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
