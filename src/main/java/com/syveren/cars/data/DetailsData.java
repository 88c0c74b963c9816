/*
 * Adds nothing to MapData; Gson binds a deserializer to this exact type.
 */
package com.syveren.cars.data;

public class DetailsData extends MapData {
}
