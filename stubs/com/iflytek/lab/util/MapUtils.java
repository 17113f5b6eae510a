// Stand-in for the iflytek lab library.
package com.iflytek.lab.util;

import java.util.Map;

import org.json.JSONObject;

public class MapUtils {
    public static String mapToJson(Map<String, ?> map) {
        return new JSONObject(map).toString();
    }
}
