package com.calnelio.play.http.api;

/**
 * Declares no methods or constants, so implementing it requires nothing.
 */
public interface CommonApi {

}
