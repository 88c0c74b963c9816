/*
 * Declares the remote endpoints as Retrofit methods, each returning an RxJava Observable that
 * makes its HTTP call when subscribed. Form-encoded POSTs send id and lang as body fields, while
 * GETs put them in the query string.
 */
package com.syveren.cars.api.services;

import com.syveren.cars.data.Brand;
import com.syveren.cars.data.CarListData;
import com.syveren.cars.data.DetailsData;
import com.syveren.cars.data.ImagesData;
import com.syveren.cars.data.LanguageData;
import com.syveren.cars.data.Model;
import com.syveren.cars.data.Submodel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CarsService {

    @GET("menu.php")
    Observable<LanguageData> getMenu(@Query("lang") String language);

    /**
     * Retrofit rejects Field parameters on a method without FormUrlEncoded, so each POST here
     * needs both annotations.
     */
    @FormUrlEncoded
    @POST("listcars.php")
    Observable<CarListData> getListCars(@Field("id") int id, @Field("lang") String language);

    @GET("imgs.php")
    Observable<ImagesData> getImages(@Query("id") int id);

    @FormUrlEncoded
    @POST("showcar.php")
    Observable<DetailsData> getDetails(@Field("id") int id);

    @FormUrlEncoded
    @POST("submodels.php")
    Observable<List<Submodel>> getSubModels(@Field("id") int id, @Field("lang") String language);

    /**
     * Lists of Brand and Model are read by Gson's reflection, unlike the map-based wrapper types.
     */
    @GET("brands.php")
    Observable<List<Brand>> getBrands();

    @GET("models.php")
    Observable<List<Model>> getModels(@Query("id") int id);
}
