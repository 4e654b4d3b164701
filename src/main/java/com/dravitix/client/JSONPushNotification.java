/*
 * Holds a push notification of type JSON as the whole received object, without parsing fields;
 * buildFromJSON stores that object and getJSON returns it.
 */
package com.dravitix.client;

import com.dravitix.client.json.JSONObject;

/**
 * Push notification of type JSON, holding the decrypted notification JSON as received.
 *
 */

public class JSONPushNotification extends PushNotification {
	private JSONObject io_json = new JSONObject();
	
	public JSONPushNotification() {
		is_type = PushNotification.XS_PN_TYPE_JSON;
	}
	
	/**
	 * Returns the stored object itself, not a new one built from fields as PushNotification does.
	 */
	@Override
	public JSONObject getJSON() {
		return io_json;
	}
	
	private void setJSON(JSONObject vo_json) {
		io_json = vo_json;
	}
	
	public static JSONPushNotification buildFromJSON(JSONObject vo_json) {
		JSONPushNotification o_return = new JSONPushNotification();
		o_return.setJSON(vo_json);
		
		return o_return;
	}
}
