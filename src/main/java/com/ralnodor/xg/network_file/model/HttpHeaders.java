/*
 * Insertion-ordered header map; put replaces an existing key's value, and getHeadersMap returns
 * the backing map itself.
 */
package com.ralnodor.xg.network_file.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers sent with every upload and download.
 */
public class HttpHeaders {

    private final Map<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public Map<String, String> getHeadersMap() {
        return headersMap;
    }
}
