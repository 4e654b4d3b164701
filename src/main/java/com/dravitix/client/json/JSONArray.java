package com.dravitix.client.json;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of the values JSONObject holds. It parses JSON text and writes itself back as
 * compact JSON text.
 *
 */
public class JSONArray {
	private List<Object> io_values = new ArrayList<Object>();
	
	public JSONArray() {
	}
	
	/**
	 * Parses JSON text, which must hold one array.
	 */
	public JSONArray(String vs_text) {
		Object o_value = JSONObject.parse(vs_text);
		
		if (!(o_value instanceof JSONArray)) {
			throw new JSONException("A JSONArray text must begin with '['.");
		}
		io_values = ((JSONArray) o_value).io_values;
	}
	
	/**
	 * Appends a value; null is kept as a JSON null.
	 */
	public void put(Object vo_value) {
		io_values.add(vo_value == null ? JSONObject.XO_NULL : vo_value);
	}
	
	public int length() {
		return io_values.size();
	}
	
	private Object get(int vn_index) {
		if (vn_index < 0 || vn_index >= io_values.size()) {
			throw new JSONException("JSONArray[" + vn_index + "] not found.");
		}
		return io_values.get(vn_index);
	}
	
	/**
	 * The text of any value, as JSONObject.getString gives it.
	 */
	public String getString(int vn_index) {
		return get(vn_index).toString();
	}
	
	public JSONObject getJSONObject(int vn_index) {
		Object o_value = get(vn_index);
		
		if (!(o_value instanceof JSONObject)) {
			throw new JSONException("JSONArray[" + vn_index + "] is not a JSONObject.");
		}
		return (JSONObject) o_value;
	}
	
	@Override
	public String toString() {
		StringBuilder o_text = new StringBuilder("[");
		
		for (Object o_value : io_values) {
			if (o_text.length() > 1) {
				o_text.append(',');
			}
			o_text.append(JSONObject.write(o_value));
		}
		return o_text.append(']').toString();
	}
}
