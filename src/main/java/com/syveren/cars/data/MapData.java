/*
 * Holds a two-level string map, outer key to inner key to value; getData gives null until setData
 * runs.
 */
package com.syveren.cars.data;

import java.util.Map;

/**
 * An object of objects as a map, set by the map deserializers.
 */
public class MapData {
    private Map<String, Map<String, String>> data;

    public Map<String, Map<String, String>> getData() {
        return data;
    }

    public void setData(Map<String, Map<String, String>> data) {
        this.data = data;
    }
}
