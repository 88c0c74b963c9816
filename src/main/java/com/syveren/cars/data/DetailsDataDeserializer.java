/*
 * Reads the details response into DetailsData as a map from string keys to string-to-string maps;
 * a nested object where a string is expected makes Gson throw.
 */
package com.syveren.cars.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class DetailsDataDeserializer implements JsonDeserializer<DetailsData> {
    @Override
    public DetailsData deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        Type mapType = new TypeToken<Map<String, Map<String, String>>>() {
        }.getType();
        final DetailsData data = new DetailsData();
        // Asking for the Map type rather than DetailsData keeps the context from calling this
        // deserializer again.
        data.setData(context.deserialize(element, mapType));

        return data;
    }
}
