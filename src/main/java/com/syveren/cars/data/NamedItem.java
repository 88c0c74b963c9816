/*
 * Read-only id and name, filled by reflection; absent ones stay 0 and null.
 */
package com.syveren.cars.data;

/**
 * A catalogue list element, parsed by Gson's default reflection.
 */
public class NamedItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
