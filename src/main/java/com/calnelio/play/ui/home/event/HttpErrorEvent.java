/*
 * An empty class with no fields or methods; an instance carries only its type.
 */
package com.calnelio.play.ui.home.event;

public class HttpErrorEvent {
}
