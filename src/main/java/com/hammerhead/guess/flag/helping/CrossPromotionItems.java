/*
 * Declares an empty public class with no fields or methods.
 */
package com.hammerhead.guess.flag.helping;

public class CrossPromotionItems {
}
