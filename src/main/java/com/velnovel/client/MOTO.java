/*
 * Stores two string lists, two strings and one flag, and converts them to and from a JSONObject
 * whose keys all begin with "moto_". getJSON always writes both lists and the flag but writes the
 * strings only when they are non-null. buildFromJSON fills a new instance from whichever of those
 * keys are present and leaves the rest at their defaults, so the two methods must use the same key
 * spellings.
 */
package com.velnovel.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;

public class MOTO {
	
	/**
	 * No method here refers to these constants, and the add and set methods accept any string, so
	 * callers must pass these exact values themselves.
	 */
	public static final String XS_PROCESSING_METHOD_KEY_ENTERED_TERMINAL = "Key Entered Terminal";
	public static final String XS_PROCESSING_METHOD_VIRTUAL_TERMINAL_GATEWAY = "Virtual Terminal / Gateway";
	
	public static final String XS_ORDER_FORMS_DESTROYED = "Destroyed";
	public static final String XS_ORDER_FORMS_RETAINED = "Retained";
	
	public static final String XS_OUTBOUND_MARKETING_CATALOG = "Catalog";
	public static final String XS_OUTBOUND_MARKETING_ENVELOPE = "Envelope";
	public static final String XS_OUTBOUND_MARKETING_POST_CARD = "Post Card";
	public static final String XS_OUTBOUND_MARKETING_PRINT_AD = "Print Ad";
	public static final String XS_OUTBOUND_MARKETING_OTHER = "Other";
	
	private ArrayList<String> io_processing_method = new ArrayList<String>(); // key entered terminal, virtual terminal / gateway
	private String is_order_forms; // Retained or Destroyed
	/**
	 * No constants are defined for this field; any string, including an empty one, is stored and
	 * serialized as given.
	 */
	private String is_software_retain;
	private ArrayList<String> io_outbound_marketing = new ArrayList<String>(); // catalog, envelope, post card, print ad, other
	private boolean ib_outbound_telemarketing_is_conducted;
	
	/**
	 * Returns the live list, so changes a caller makes through it show up in the next getJSON
	 * call; getOutboundMarketing behaves the same way.
	 */
	public ArrayList<String> getProcessingMethods() {
		return io_processing_method;
	}

	/**
	 * Appends without checking for duplicates or for one of the XS_PROCESSING_METHOD values.
	 */
	public void addProcessingMethod(String vs_processing_method) {
		this.io_processing_method.add(vs_processing_method);
	}

	public String getOrderForms() {
		return is_order_forms;
	}

	public void setOrderForms(String vs_order_forms) {
		this.is_order_forms = vs_order_forms;
	}

	public String getSoftwareRetain() {
		return is_software_retain;
	}

	public void setSoftwareRetain(String vs_software_retain) {
		this.is_software_retain = vs_software_retain;
	}

	public ArrayList<String> getOutboundMarketing() {
		return io_outbound_marketing;
	}

	public void addOutboundMarketing(String vs_outbound_marketing) {
		this.io_outbound_marketing.add(vs_outbound_marketing);
	}

	public boolean isOutboundTelemarketingIsConducted() {
		return ib_outbound_telemarketing_is_conducted;
	}

	public void setOutboundTelemarketingIsConducted(boolean vb_outbound_telemarketing_is_conducted) {
		this.ib_outbound_telemarketing_is_conducted = vb_outbound_telemarketing_is_conducted;
	}

	/**
	 * An untouched instance produces empty arrays for both list keys and false for the flag, with
	 * neither string key present.
	 */
	public JSONObject getJSON() {
		JSONObject o_json = new JSONObject();
		JSONArray o_processing_methods = new JSONArray();
		for (String o_processing_method: io_processing_method) {
			o_processing_methods.put(o_processing_method);
		}
		o_json.put("moto_processing_methods", o_processing_methods);
		if (is_order_forms != null)
			o_json.put("moto_order_forms", is_order_forms);
		if (is_software_retain != null)
			o_json.put("moto_software_retain", is_software_retain);
		JSONArray o_outbound_marketing = new JSONArray();
		for (String o_marketing: io_outbound_marketing) {
			o_outbound_marketing.put(o_marketing);
		}
		o_json.put("moto_outbound_marketing", o_outbound_marketing);
		o_json.put("moto_outbound_telemarketing_is_conducted", ib_outbound_telemarketing_is_conducted);
		return(o_json);
	}
	
	/**
	 * Only keys that are present are applied. For example, {"moto_order_forms": "Retained"} yields
	 * empty lists, a null software-retain value and a false telemarketing flag. List elements are
	 * appended in array order, so their order matches what getJSON wrote.
	 */
	public static MOTO buildFromJSON (JSONObject vo_json) {
		MOTO o_moto = new MOTO();
		if (vo_json.has("moto_processing_methods")) {
			JSONArray o_processing_methods = vo_json.getJSONArray("moto_processing_methods");
			for (int n_index = 0; n_index < o_processing_methods.length(); n_index++) {
				o_moto.addProcessingMethod(o_processing_methods.getString(n_index));
			}
		}
		if (vo_json.has("moto_order_forms"))
			o_moto.setOrderForms(vo_json.getString("moto_order_forms"));
		if (vo_json.has("moto_software_retain"))
			o_moto.setSoftwareRetain(vo_json.getString("moto_software_retain"));
		if (vo_json.has("moto_outbound_marketing")) {
			JSONArray o_outbound_marketing = vo_json.getJSONArray("moto_outbound_marketing");
			for (int n_index = 0; n_index < o_outbound_marketing.length(); n_index++) {
				o_moto.addOutboundMarketing(o_outbound_marketing.getString(n_index));
			}
		}
		if (vo_json.has("moto_outbound_telemarketing_is_conducted"))
			o_moto.setOutboundTelemarketingIsConducted(vo_json.getBoolean("moto_outbound_telemarketing_is_conducted"));
		return(o_moto);
	}

}
