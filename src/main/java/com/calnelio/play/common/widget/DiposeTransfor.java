/*
 * Declares an empty public class with no fields or methods.
 */
package com.calnelio.play.common.widget;

public class DiposeTransfor {
}
