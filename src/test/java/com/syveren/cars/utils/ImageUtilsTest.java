/*
 * Checks only the endings of the URLs, so the host part may change: spaces in a brand become
 * underscores and a model path is appended unchanged.
 */
package com.syveren.cars.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImageUtilsTest {
    @Test
    public void urlsReplaceSpacesInBrand() {
        assertTrue(ImageUtils.generateImageUrl("Alfa Romeo").endsWith("/img/logos2/Alfa_Romeo.png"));
        assertTrue(ImageUtils.generateImageUrlSmall("Alfa Romeo").endsWith("/img/logos/smallAlfa_Romeo625.jpg"));
        assertTrue(ImageUtils.generateImageUrlModel("a/b.jpg").endsWith("/images/a/b.jpg"));
    }
}
