/*
 * Turns a JSON object of objects into CarListData by reading it as a map from string keys to
 * string-to-string maps and storing that map whole.
 */
package com.syveren.cars.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class CarListDataDeserializer implements JsonDeserializer<CarListData> {
    @Override
    public CarListData deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The anonymous TypeToken subclass keeps the nested generic arguments that Map.class would
        // erase.
        Type mapType = new TypeToken<Map<String, Map<String, String>>>() {
        }.getType();
        final CarListData carList = new CarListData();
        carList.setData(context.deserialize(element, mapType));

        return carList;
    }
}
