/*
 * Declares an empty public class with no fields or methods.
 */
package com.neusoft.ui.mask;

public class MaskRegion {
}
