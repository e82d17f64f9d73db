/*
 * An empty class; an instance carries no data beyond its type.
 */
package com.calnelio.play.ui.home.event;

public class OnRefreshEvent {
}
