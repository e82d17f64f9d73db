package com.calnelio.play.http;

/**
 * Kind of OkHttp client a cache interceptor is made for.
 */
public enum OkType {
}
