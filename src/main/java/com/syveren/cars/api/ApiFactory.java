/*
 * Builds the Retrofit client behind CarsService. It combines three pieces: a Gson instance with
 * custom deserializers for four wrapper types, an OkHttp client with request, response-decoding
 * and header-logging interceptors, and an RxJava call adapter so that service methods return
 * Observables. Each getCarsService call builds a fresh Gson, OkHttp client and Retrofit instance,
 * and nothing is cached or shared between calls.
 */
package com.syveren.cars.api;

import com.syveren.cars.api.interceptors.DecodeResponseInterceptor;
import com.syveren.cars.api.interceptors.RequestInterceptor;
import com.syveren.cars.api.services.CarsService;
import com.syveren.cars.data.CarListData;
import com.syveren.cars.data.CarListDataDeserializer;
import com.syveren.cars.data.DetailsData;
import com.syveren.cars.data.DetailsDataDeserializer;
import com.syveren.cars.data.ImagesData;
import com.syveren.cars.data.ImagesDataDeserializer;
import com.syveren.cars.data.LanguageData;
import com.syveren.cars.data.LanguageDataDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    public static CarsService getCarsService() {
        // Retrofit.create returns a proxy whose methods turn the annotations on CarsService into
        // HTTP calls made through the client built below.
        return getRetrofit().create(CarsService.class);
    }

    private static Retrofit getRetrofit() {

        // These four types go through their registered deserializers as nested string maps, while
        // the Brand, Model and Submodel lists fall back to Gson's reflection.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DetailsData.class, new DetailsDataDeserializer())
                .registerTypeAdapter(CarListData.class, new CarListDataDeserializer())
                .registerTypeAdapter(ImagesData.class, new ImagesDataDeserializer())
                .registerTypeAdapter(LanguageData.class, new LanguageDataDeserializer())
                .create();

        // OkHttp runs application interceptors in the order added, so the logger sees the request
        // after the other two have run and sees the raw response before DecodeResponseInterceptor;
        // HEADERS level logs no bodies.
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new DecodeResponseInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cars.baseUrl", "https://www.auto-data.net/app/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttp)
                .build();
    }
}
