/*
 * Checks the three map deserializers through a Gson that has each one registered for its type: key
 * order, reading numbers as strings, and failure on a nested value.
 */
package com.syveren.cars.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import org.junit.Test;

public class MapDeserializersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DetailsData.class, new DetailsDataDeserializer())
            .registerTypeAdapter(CarListData.class, new CarListDataDeserializer())
            .registerTypeAdapter(ImagesData.class, new ImagesDataDeserializer())
            .create();

    @Test
    public void objectOfObjectsBecomesMapInOrder() {
        Map<String, Map<String, String>> data = gson.fromJson("{\"5\":{\"name\":\"A\"},\"2\":{}}", CarListData.class).getData();
        // Keys stay in document order, 5 before 2, and are not sorted.
        assertEquals("[5, 2]", data.keySet().toString());
        assertEquals("A", data.get("5").get("name"));
    }

    @Test
    public void numberIsReadAsString() {
        // The JSON number 2016 must come back as the string "2016".
        assertEquals("2016", gson.fromJson("{\"g\":{\"y\":2016}}", DetailsData.class).getData().get("g").get("y"));
    }

    @Test(expected = JsonSyntaxException.class)
    public void nestedValueFailsTheParse() {
        // An array where a string is expected must fail the whole parse.
        gson.fromJson("{\"1\":{\"path\":[\"a\"]}}", ImagesData.class);
    }
}
