package com.dravitix.client;

import com.dravitix.client.json.JSONObject;

/**
 * A settlement batch from a push notification, holding the batch JSON as received.
 *
 */

public class SettlementBatch {
	private JSONObject io_json = new JSONObject();
	
	public JSONObject getJSON() {
		return io_json;
	}
	
	private void setJSON(JSONObject vo_json) {
		io_json = vo_json;
	}
	
	public static SettlementBatch buildFromJSON(JSONObject vo_json) {
		SettlementBatch o_return = new SettlementBatch();
		o_return.setJSON(vo_json);
		
		return o_return;
	}
}
