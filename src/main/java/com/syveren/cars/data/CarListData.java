/*
 * Adds no fields; being its own type, it gets its own Gson deserializer.
 */
package com.syveren.cars.data;

public class CarListData extends MapData {
}
