/*
 * Only a distinct type over MapData, so Gson can register its deserializer.
 */
package com.syveren.cars.data;

public class ImagesData extends MapData {
}
