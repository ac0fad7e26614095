/*
 * Declares a public class with no fields or methods.
 */
package org.ellazo;

public class rpapixdd {
}
