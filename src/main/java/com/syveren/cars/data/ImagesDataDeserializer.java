/*
 * Wraps the images response in ImagesData, holding the JSON object as a map from each outer key to
 * its inner string-to-string map.
 */
package com.syveren.cars.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class ImagesDataDeserializer implements JsonDeserializer<ImagesData> {
    @Override
    public ImagesData deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {

        Type mapType = new TypeToken<Map<String, Map<String, String>>>() {}.getType();
        final ImagesData imagesData = new ImagesData();
        // Gson's String adapter accepts numbers, so a numeric inner value arrives as its text, for
        // example 42 becomes "42".
        imagesData.setData(context.deserialize(element, mapType));

        return imagesData;
    }
}
