/*
 * Builds image URLs by concatenation; the brand variants replace each space with an underscore and
 * throw NullPointerException on a null brand.
 */
package com.syveren.cars.utils;

public class ImageUtils {

    public static String generateImageUrl(String brand){
        return "https://www.auto-data.net/img/logos2/"+brand.replace(" ","_")+".png";
    }

    public static String generateImageUrlSmall(String brand){
        return "https://www.auto-data.net/img/logos/small"+brand.replace(" ","_")+"625.jpg";
    }

    public static String generateImageUrlModel(String path){
        return "https://www.auto-data.net/images/"+path;
    }

}
