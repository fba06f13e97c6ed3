package com.miravik.services;

/**
 * Receives the reply body of a request, or null when the call failed.
 */
public interface Response_string<T> {
	void OnRead_response(T result);
}
