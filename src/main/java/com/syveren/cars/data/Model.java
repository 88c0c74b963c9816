/*
 * A model entry; it inherits its id and name from NamedItem.
 */
package com.syveren.cars.data;

public class Model extends NamedItem {
}
