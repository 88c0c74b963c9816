/*
 * Adds nothing to MapData: a two-level string map under its own type.
 */
package com.syveren.cars.data;

public class LanguageData extends MapData {
}
