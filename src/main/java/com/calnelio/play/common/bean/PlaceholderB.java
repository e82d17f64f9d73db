/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.calnelio.play.common.bean;

public  final class PlaceholderB {
}
