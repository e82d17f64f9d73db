/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.calnelio.play.ui.home.event;

public class LocationEvent {
}
