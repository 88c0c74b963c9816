/*
 * A submodel entry; it inherits its id and name from NamedItem.
 */
package com.syveren.cars.data;

public class Submodel extends NamedItem {
}
