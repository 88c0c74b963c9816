/*
 * Builds LanguageData from the menu response by reading its JSON object into a two-level string
 * map and handing that map to setData.
 */
package com.syveren.cars.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class LanguageDataDeserializer implements JsonDeserializer<LanguageData> {
    @Override
    public LanguageData deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The inferred type holds only because the context builds exactly this nested map type.
        Type mapType = new TypeToken<Map<String, Map<String, String>>>() {
        }.getType();
        final LanguageData languageData = new LanguageData();
        // An empty JSON object yields an empty map rather than null, so setData receives a map
        // that can be read directly.
        languageData.setData(context.deserialize(element, mapType));

        return languageData;
    }
}
