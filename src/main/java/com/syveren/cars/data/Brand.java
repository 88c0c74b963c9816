/*
 * A car brand entry; its id and name come from NamedItem.
 */
package com.syveren.cars.data;

public class Brand extends NamedItem {
}
