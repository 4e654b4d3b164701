package com.dravitix.client.json;

/**
 * Thrown when JSON text is malformed or a value is missing or of the wrong type. It is unchecked,
 * so the buildFromJSON methods throw it without a throws clause.
 *
 */
public class JSONException extends RuntimeException {
	public JSONException(String msg) {
		super(msg);
	}
}
