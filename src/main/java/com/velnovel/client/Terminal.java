/*
 * Holds the settings of one payment terminal as plain mutable fields behind getters and setters,
 * and converts them to and from a JSONObject. These settings are model, quantity, connection,
 * billing, batch schedule, descriptors, manufacturer, software, processor ids and a shipping
 * address. getJSON writes each field under a terminal-prefixed key. It always writes the two
 * booleans and the quantity, but skips any null string and a null address. buildFromJSON reads the
 * same keys back and calls the matching setter only when a key is present. The shipping address
 * nests through Address's own getJSON and buildFromJSON. The public String constants list expected
 * values for several fields, but no setter checks them.
 */
package com.velnovel.client;

import com.dravitix.client.Address;
import com.dravitix.client.json.JSONObject;

/**
 * A new instance starts with both flags false, quantity 0 and every reference null. Nothing is
 * validated on set, so a caller may store a value outside the constant lists below and it will be
 * serialized unchanged.
 */
public class Terminal {
	/**
	 * These are the choices for the signature floor limit. The setter takes any string, so these
	 * constants are only the values callers are expected to pass, and they travel verbatim under
	 * terminal_signature_floor_limit.
	 */
	public static final String XS_SIGNATURE_FLOOR_LIMIT_25 = "$25";
	public static final String XS_SIGNATURE_FLOOR_LIMIT_50 = "$50";
	public static final String XS_SIGNATURE_FLOOR_LIMIT_NONE = "None";
	
	/**
	 * Model type labels, most of them pairing a device with a Retail or a Restaurant variant. The
	 * string itself is what getJSON emits, so editing a value changes the stored data: JSON saved
	 * with the old text will no longer equal the constant when compared after buildFromJSON.
	 */
	public static final String XS_MODEL_TYPE_IWL250_RETAIL = "IWL250 Retail";
	public static final String XS_MODEL_TYPE_IWL220_RETAIL = "IWL220 Retail";
	public static final String XS_MODEL_TYPE_IWL250_RESTAURANT = "IWL250 Restaurant";
	public static final String XS_MODEL_TYPE_IWL220_RESTAURANT = "IWL220 Restaurant";
	public static final String XS_MODEL_TYPE_ICT250_RESTAURANT = "ICT250 Restaurant";
	public static final String XS_MODEL_TYPE_ICT220_RESTAURANT = "ICT220 Restaurant";
	public static final String XS_MODEL_TYPE_ICT250_RETAIL = "ICT250 Retail";
	public static final String XS_MODEL_TYPE_ICT220_RETAIL = "ICT220 Retail";
	public static final String XS_MODEL_TYPE_T4220_RESTAURANT = "T4220 Restaurant";
	public static final String XS_MODEL_TYPE_T4210_RESTAURANT = "T4210 Restaurant";
	public static final String XS_MODEL_TYPE_T4205_RESTAURANT = "T4205 Restaurant";
	public static final String XS_MODEL_TYPE_T4220_RETAIL = "T4220 Retail";
	public static final String XS_MODEL_TYPE_T4210_RETAIL = "T4210 Retail";
	public static final String XS_MODEL_TYPE_T4205_RETAIL = "T4205 Retail";
	public static final String XS_MODEL_TYPE_NURIT_8400_RESTAURANT = "NURIT 8400 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8400L_RESTAURANT = "NURIT 8400L Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8320_RESTAURANT = "NURIT 8320 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8100_RESTAURANT = "NURIT 8100 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8020_RESTAURANT = "NURIT 8020 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8000_SECURE_RESTAURANT = "NURIT 8000Secure Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8000_RESTAURANT = "NURIT 8000 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_3020_RESTAURANT = "NURIT 3020 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_3010_RESTAURANT = "NURIT 3010 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_2085_PLUS_RETAURANT = "NURIT 2085+ Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_2085_RESTAURANT = "NURIT 2085 Restaurant";
	public static final String XS_MODEL_TYPE_NURIT_8400_RETAIL = "NURIT 8400 Retail";
	public static final String XS_MODEL_TYPE_NURIT_8400L_RETAIL = "NURIT 8400L Retail";
	public static final String XS_MODEL_TYPE_NURIT_8320_RETAIL = "NURIT 8320 Retail";
	public static final String XS_MODEL_TYPE_NURIT_8100_RETAIL = "NURIT 8100 Retail";
	public static final String XS_MODEL_TYPE_NURIT_8020_RETAIL = "NURIT 8020 Retail";
	public static final String XS_MODEL_TYPE_NURIT_8000_SECURE_RETAIL = "NURIT 8000Secure Retail";
	public static final String XS_MODEL_TYPE_NURIT_8000_RETAIL = "NURIT 8000 Retail";
	public static final String XS_MODEL_TYPE_NURIT_3020_RETAIL = "NURIT 3020 Retail";
	public static final String XS_MODEL_TYPE_NURIT_3010_RETAIL = "NURIT 3010 Retail";
	public static final String XS_MODEL_TYPE_NURIT_2085_PLUS_RETAIL = "NURIT 2085+ Retail";
	public static final String XS_MODEL_TYPE_NURIT_2085_RETAIL = "NURIT 2085 Retail";
	public static final String XS_MODEL_TYPE_TRANZ_460_RESTAURANT = "TRANZ 460 Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_380_RESTAURANT = "TRANZ 380 Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_330_TRACK2_RESTAURANT = "TRANZ 330 (Track 2) Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_460_RETAIL = "TRANZ 460 Retail";
	public static final String XS_MODEL_TYPE_TRANZ_380_RETAIL = "TRANZ 380 Retail";
	public static final String XS_MODEL_TYPE_TRANZ_330_TRACK2_RETAIL = "TRANZ 330 (Track 2) Retail";
	public static final String XS_MODEL_TYPE_VX570_RESTAURANT = "Vx570 Restaurant";
	public static final String XS_MODEL_TYPE_VX670_GPRS_RESTAURANT = "Vx670 GPRS Restaurant";
	public static final String XS_MODEL_TYPE_VX610_GPRS_RESTAURANT = "Vx610 GPRS Restaurant";
	public static final String XS_MODEL_TYPE_VX670_WIFI_RESTAURANT = "Vx670 Wifi Restaurant";
	public static final String XS_MODEL_TYPE_VX610_WIFI_RESTAURANT = "Vx610 Wifi Restaurant";
	public static final String XS_MODEL_TYPE_VX510_DC_RESTAURANT = "Vx510 DC Restaurant";
	public static final String XS_MODEL_TYPE_VX510_GPRS_RESTAURANT = "Vx510 GPRS Restaurant";
	public static final String XS_MODEL_TYPE_VX510_RESTAURANT = "Vx510 Restaurant";
	public static final String XS_MODEL_TYPE_VX510_LE_RESTAURANT = "Vx510LE Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3730_RESTAURANT = "Omni 3730 Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3730_LE_RESTAURANT = "OMNI 3730LE Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3750_RESTAURANT = "OMNI 3750 Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3740_RESTAURANT = "Omni 3740 Restaurant";
	public static final String XS_MODEL_TYPE_VX570_RETAIL = "Vx570 Retail";
	public static final String XS_MODEL_TYPE_VX670_GPRS_RETAIL = "Vx670 GPRS Retail";
	public static final String XS_MODEL_TYPE_VX610_GPRS_RETAIL = "Vx610 GPRS Retail";
	public static final String XS_MODEL_TYPE_VX670_WIFI_RETAIL = "Vx670 Wifi Retail";
	public static final String XS_MODEL_TYPE_VX610_WIFI_RETAIL = "Vx610 Wifi Retail";
	public static final String XS_MODEL_TYPE_VX510_DC_RETAIL = "Vx510 DC Retail";
	public static final String XS_MODEL_TYPE_VX510_GPRS_RETAIL = "Vx510 GPRS Retail";
	public static final String XS_MODEL_TYPE_VX510_RETAIL = "Vx510 Retail";
	public static final String XS_MODEL_TYPE_VX510_LE_RETAIL = "Vx510LE Retail";
	public static final String XS_MODEL_TYPE_OMNI_3730_RETAIL = "Omni 3730";
	public static final String XS_MODEL_TYPE_OMNI_3730_LE_RETAIL = "OMNI 3730LE Retail";
	public static final String XS_MODEL_TYPE_OMNI_3750_RETAIL = "OMNI 3750 Retail";
	public static final String XS_MODEL_TYPE_OMNI_3740_RETAIL = "Omni 3740 Retail";
	public static final String XS_MODEL_TYPE_T7E_RESTAURANT = "T7E Restaurant";
	public static final String XS_MODEL_TYPE_T8_RESTAURANT = "T8 Restaurant";
	public static final String XS_MODEL_TYPE_T7_PLUS_RESTAURANT = "T7Plus Restaurant";
	public static final String XS_MODEL_TYPE_T77_RESTAURANT = "T77 Restaurant";
	public static final String XS_MODEL_TYPE_T7P_RESTAURANT = "T7P Restaurant";
	public static final String XS_MODEL_TYPE_T8_RETAIL = "T8 Retail";
	public static final String XS_MODEL_TYPE_T7E_RETAIL = "T7E Retail";
	public static final String XS_MODEL_TYPE_T7_PLUS_RETAIL = "T7Plus Retail";
	public static final String XS_MODEL_TYPE_T77_RETAIL = "T77 Retail";
	public static final String XS_MODEL_TYPE_T7P_RETAIL = "T7P Retail";
	public static final String XS_MODEL_TYPE_M4240_RESTAURANT = "M4240 Restaurant";
	public static final String XS_MODEL_TYPE_M4230_RESTAURANT = "M4230 Restaurant";
	public static final String XS_MODEL_TYPE_T4230_RESTAURANT = "T4230 Restaurant";
	public static final String XS_MODEL_TYPE_M4240_RETAIL = "M4240 Retail";
	public static final String XS_MODEL_TYPE_M4230_RETAIL = "M4230 Retail";
	public static final String XS_MODEL_TYPE_T4230_RETAIL = "T4230 Retail";
	public static final String XS_MODEL_TYPE_OMNI_3210_SE_RESTAURANT = "Omni 3210SE Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3210_RESTAURANT = "Omni 3210 Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3200_SE_RESTAURANT = "Omni 3200SE Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3200_RESTAURANT = "Omni 3200 Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_396_RESTAURANT = "Omni 396 Restaurant";
	public static final String XS_MODEL_TYPE_OMNI_3210_SE_RETAIL = "Omni 3210SE Retail";
	public static final String XS_MODEL_TYPE_OMNI_3210_RETAIL = "Omni 3210 Retail";
	public static final String XS_MODEL_TYPE_OMNI_3200_SE_RETAIL = "Omni 3200SE Retail";
	public static final String XS_MODEL_TYPE_OMNI_3200_RETAIL = "Omni 3200 Retail";
	public static final String XS_MODEL_TYPE_OMNI_396_RETAIL = "Omni 396 Retail";
	public static final String XS_MODEL_TYPE_TRANZ_380_128K_RESTAURANT = "TRANZ 380 128K Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_380_64K_RESTAURANT = "TRANZ 380 64K Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_380_128K_RETAIL = "TRANZ 380 128K Retail";
	public static final String XS_MODEL_TYPE_TRANZ_380_64K_RETAIL = "TRANZ 380 64K Retail";
	public static final String XS_MODEL_TYPE_TRANZ_330_TRACK1_RETAIL = "TRANZ 330 (Track 1) Retail";
	public static final String XS_MODEL_TYPE_TRANZ_330_RESTAURANT = "TRANZ 330 Restaurant";
	public static final String XS_MODEL_TYPE_TRANZ_330_RETAIL = "TRANZ 330 Retail";
	/**
	 * These last model entries have no Retail or Restaurant variant and are used as they stand.
	 */
	public static final String XS_MODEL_TYPE_ID_TECH_SHUTTLE = "ID Tech Shuttle";
	public static final String XS_MODEL_TYPE_MINI_MICR = "Mini MICR";
	public static final String XS_MODEL_TYPE_PIN_PAD = "Pin Pad";
	public static final String XS_MODEL_TYPE_PC = "PC";
	
	/**
	 * Connection type choices, stored as-is under terminal_connection_type.
	 */
	public static final String XS_CONNECTION_TYPE_DIAL = "Dial";
	public static final String XS_CONNECTION_TYPE_DUAL = "Dual";
	public static final String XS_CONNECTION_TYPE_ETHERNET = "Ethernet";
	public static final String XS_CONNECTION_TYPE_GPRS = "GPRS";
	
	/**
	 * Implementation choices, stored as-is under terminal_implementation.
	 */
	public static final String XS_IMPLEMENTATION_NEW_BC = "New (BC)";
	public static final String XS_IMPLEMENTATION_NEW_AGENT = "New (Agent)";
	public static final String XS_IMPLEMENTATION_REPROGRAM = "Reprogram";
	
	/**
	 * Billing choices. They are written and read under the billing key that getJSON and
	 * buildFromJSON share.
	 */
	public static final String XS_BiLLING_AGENT = "Agent";
	public static final String XS_BiLLING_AZURA = "Azura";
	public static final String XS_BiLLING_MERCHANT = "Merchant";
	public static final String XS_BiLLING_RENT = "Rent";
	public static final String XS_BiLLING_LEASE = "Lease";
	
	/**
	 * Auto batch time labels run in half-hour steps from 3 pm through 12:30 am, twenty values in
	 * all. They stay display strings here and are never parsed into clock times.
	 */
	public static final String XS_AUTO_BATCH_TIME_3_PM = "3 pm";
	public static final String XS_AUTO_BATCH_TIME_3_30_PM = "3:30 pm";
	public static final String XS_AUTO_BATCH_TIME_4_PM = "4 pm";
	public static final String XS_AUTO_BATCH_TIME_4_30_PM = "4:30 pm";
	public static final String XS_AUTO_BATCH_TIME_5_PM = "5 pm";
	public static final String XS_AUTO_BATCH_TIME_5_30_PM = "5:30 pm";
	public static final String XS_AUTO_BATCH_TIME_6_PM = "6 pm";
	public static final String XS_AUTO_BATCH_TIME_6_30_PM = "6:30 pm";
	public static final String XS_AUTO_BATCH_TIME_7_PM = "7 pm";
	public static final String XS_AUTO_BATCH_TIME_7_30_PM = "7:30 pm";
	public static final String XS_AUTO_BATCH_TIME_8_PM = "8 pm";
	public static final String XS_AUTO_BATCH_TIME_8_30_PM = "8:30 pm";
	public static final String XS_AUTO_BATCH_TIME_9_PM = "9 pm";
	public static final String XS_AUTO_BATCH_TIME_9_30_PM = "9:30 pm";
	public static final String XS_AUTO_BATCH_TIME_10_PM = "10 pm";
	public static final String XS_AUTO_BATCH_TIME_10_30_PM = "10:30 pm";
	public static final String XS_AUTO_BATCH_TIME_11_PM = "11 pm";
	public static final String XS_AUTO_BATCH_TIME_11_30_PM = "11:30 pm";
	public static final String XS_AUTO_BATCH_TIME_12_AM = "12 am";
	public static final String XS_AUTO_BATCH_TIME_12_30_AM = "12:30 am";
	
	/**
	 * Time zone codes meant to go with the auto batch time. The two fields are set and serialized
	 * independently, so nothing here ties a time to a zone or requires both.
	 */
	public static final String XS_AUTO_BATCH_TIME_ZONE_PT = "PT";
	public static final String XS_AUTO_BATCH_TIME_ZONE_MT = "MT";
	public static final String XS_AUTO_BATCH_TIME_ZONE_CT = "CT";
	public static final String XS_AUTO_BATCH_TIME_ZONE_ET = "ET";
	
	/**
	 * Manufacturer choices. Nothing in this class checks that the manufacturer agrees with the
	 * chosen model type.
	 */
	public static final String XS_MANUFACTURER_VERIFONE = "VeriFone";
	public static final String XS_MANUFACTURER_HYPERCOM = "Hypercom";
	public static final String XS_MANUFACTURER_INGENICO = "Ingenico";
	
	/**
	 * Field prefixes follow the type: ib for boolean, is for String, in for int and io for an
	 * object. Primitive fields always appear in the JSON, while the others appear only when
	 * non-null.
	 */
	private boolean ib_tip_line;
	private boolean ib_auto_batch_terminal;
	private String is_signature_floor_limit;
	private String is_model_type;
	/**
	 * Quantity has no range check, so zero or a negative number is stored and serialized as given.
	 * It stays 0 when the JSON has no terminal_quantity key.
	 */
	private int in_quantity;
	private String is_connection_type;
	private String is_implementation;
	private String is_billing;
	/**
	 * The address is held by reference. The setter stores the caller's object and the getter hands
	 * back that same object, so changes made through either side show up in later getJSON output.
	 */
	private Address io_shipping_address;
	private String is_auto_batch_time;
	private String is_auto_batch_time_zone;
	private String is_descriptor;
	private String is_manufacturer;
	private String is_software;
	/**
	 * The two processor ids are opaque strings, kept separately for ACH and bank card processing,
	 * and each is serialized under its own key.
	 */
	private String is_ach_processor_id;
	private String is_bc_processor_id;
	private String is_company_name_descriptor;
	
	public boolean isTipLine() {
		return ib_tip_line;
	}
	
	public void setTipLine(boolean vb_tip_line) {
		this.ib_tip_line = vb_tip_line;
	}
	
	/**
	 * Like setAutoBatchTerminal below, this only records the flag. It is independent of whether a
	 * batch time or time zone is set.
	 */
	public boolean isAutoBatchTerminal() {
		return ib_auto_batch_terminal;
	}
	
	public void setAutoBatchTerminal(boolean vb_auto_batch_terminal) {
		this.ib_auto_batch_terminal = vb_auto_batch_terminal;
	}
	
	public String getSignatureFloorLimit() {
		return is_signature_floor_limit;
	}
	
	public void setSignatureFloorLimit(String vs_signature_floor_limit) {
		this.is_signature_floor_limit = vs_signature_floor_limit;
	}
	
	public String getModelType() {
		return is_model_type;
	}
	
	public void setModelType(String vs_model_type) {
		this.is_model_type = vs_model_type;
	}
	
	public int getQuantity() {
		return in_quantity;
	}
	
	public void setQuantity(int vn_quantity) {
		this.in_quantity = vn_quantity;
	}
	
	public String getConnectionType() {
		return is_connection_type;
	}
	
	public void setConnectionType(String vs_connection_type) {
		this.is_connection_type = vs_connection_type;
	}
	
	public String getImplementation() {
		return this.is_implementation;
	}
	
	public void setImplementation(String vs_implementation) {
		this.is_implementation = vs_implementation;
	}
	
	public String getBilling() {
		return this.is_billing;
	}
	
	public void setBilling(String vs_billing) {
		this.is_billing = vs_billing;
	}
	
	/**
	 * Returns the stored reference itself, not a copy, and returns null if no address was set or
	 * read.
	 */
	public Address getShippingAddress() {
		return this.io_shipping_address;
	}
	
	public void setShippingAddress(Address vo_shipping_address) {
		this.io_shipping_address = vo_shipping_address;
	}
	
	public String getAutoBatchTime() {
		return this.is_auto_batch_time;
	}
	
	public void setAutoBatchTime(String vs_auto_batch_time) {
		this.is_auto_batch_time = vs_auto_batch_time;
	}
	
	public String getAutoBatchTimeZone() {
		return this.is_auto_batch_time_zone;
	}
	
	public void setAutoBatchTimeZone(String vs_auto_batch_time_zone) {
		this.is_auto_batch_time_zone = vs_auto_batch_time_zone;
	}
	
	public String getDescriptor() {
		return this.is_descriptor;
	}
	
	public void setDescriptor(String vs_descriptor) {
		this.is_descriptor = vs_descriptor;
	}
	
	public String getManufacturer() {
		return this.is_manufacturer;
	}
	
	public void setManufacturer(String vs_manufacturer) {
		this.is_manufacturer = vs_manufacturer;
	}
	
	public String getSoftware() {
		return this.is_software;
	}
	
	public void setSoftware(String vs_software) {
		this.is_software = vs_software;
	}
	
	public String getAchProcessorId() {
		return this.is_ach_processor_id;
	}
	
	public void setAchProcessorId(String vs_ach_processor_id) {
		this.is_ach_processor_id = vs_ach_processor_id;
	}
	
	public String getBankCardProcessorId() {
		return this.is_bc_processor_id;
	}
	
	public void setBankCardProcessorId(String vs_bc_processor_id) {
		this.is_bc_processor_id = vs_bc_processor_id;
	}
	
	public String getCompanyNameDescriptor() {
		return this.is_company_name_descriptor;
	}
	
	public void setCompanyNameDescriptor(String vs_company_name_descriptor) {
		this.is_company_name_descriptor = vs_company_name_descriptor;
	}
	
	/**
	 * Builds a new JSONObject on each call from the current field values. Booleans and quantity
	 * are put unconditionally, and every reference field is guarded by a null check, so unset
	 * fields leave no key at all rather than a null entry.
	 */
	public JSONObject getJSON() {
		JSONObject o_json = new JSONObject();
		// Because both flags are always written, a reader cannot tell false from never set. A
		// round trip through buildFromJSON therefore restores false for both.
		o_json.put("terminal_tip_line", ib_tip_line);
		o_json.put("terminal_auto_batch_terminal", ib_auto_batch_terminal);
		if (is_signature_floor_limit != null) {
			o_json.put("terminal_signature_floor_limit", is_signature_floor_limit);
		}
		if (is_model_type != null) {
			o_json.put("terminal_model_type", is_model_type);
		}
		// Quantity is written even when it is 0. For example, a Terminal with only setQuantity(2)
		// yields terminal_tip_line false, terminal_auto_batch_terminal false and terminal_quantity
		// 2, and nothing else.
		o_json.put("terminal_quantity", in_quantity);
		if (is_connection_type != null) {
			o_json.put("terminal_connection_type", is_connection_type);
		}
		if (is_implementation != null) {
			o_json.put("terminal_implementation", is_implementation);
		}
		if (is_billing != null) {
			// This key is spelled exactly like the one buildFromJSON checks for billing. The two
			// must change together, or billing is dropped on a round trip.
			o_json.put("temrinal_billing", is_billing);
		}
		// The address is embedded as its own nested object produced by Address.getJSON, not
		// flattened into terminal keys.
		if (io_shipping_address != null) {
			o_json.put("terminal_shipping_address", io_shipping_address.getJSON());
		}
		if (is_auto_batch_time != null) {
			o_json.put("terminal_auto_batch_time", is_auto_batch_time);
		}
		if (is_auto_batch_time_zone != null) {
			o_json.put("terminal_auto_batch_time_zone", is_auto_batch_time_zone);
		}
		if (is_descriptor != null) {
			o_json.put("terminal_descriptor", is_descriptor);
		}
		if (is_manufacturer != null) {
			o_json.put("terminal_manufacturer", is_manufacturer);
		}
		if (is_software != null) {
			o_json.put("terminal_software", is_software);
		}
		if (is_ach_processor_id != null) {
			o_json.put("terminal_ach_processor_id", is_ach_processor_id);
		}
		if (is_bc_processor_id != null) {
			o_json.put("terminal_bc_processor_id", is_bc_processor_id);
		}
		if (is_company_name_descriptor != null) {
			o_json.put("terminal_company_name_descriptor", is_company_name_descriptor);
		}
		// The caller owns the returned object; later changes to this Terminal do not update it.
		return o_json;
	}
	
	/**
	 * Creates a fresh Terminal and copies over only the keys that are present, each through its
	 * setter. Absent keys keep the defaults (false, 0, null). For example, an object with
	 * terminal_quantity 3 and terminal_model_type "PC" gives quantity 3, model "PC", both flags
	 * false and every other field null.
	 */
	public static Terminal buildFromJSON(JSONObject vo_json) {
		Terminal o_terminal = new Terminal();
		// Each read is guarded by has, so a partial JSON object, such as one produced by getJSON
		// with null fields skipped, still builds without touching the missing keys.
		if (vo_json.has("terminal_tip_line")) {
			o_terminal.setTipLine(vo_json.getBoolean("terminal_tip_line"));
		}
		if (vo_json.has("terminal_auto_batch_terminal")) {
			o_terminal.setAutoBatchTerminal(vo_json.getBoolean("terminal_auto_batch_terminal"));
		}
		if (vo_json.has("terminal_signature_floor_limit")) {
			o_terminal.setSignatureFloorLimit(vo_json.getString("terminal_signature_floor_limit"));
		}
		if (vo_json.has("terminal_model_type")) {
			o_terminal.setModelType(vo_json.getString("terminal_model_type"));
		}
		// Read with getInt to match the int field; the value is stored without any range check.
		if (vo_json.has("terminal_quantity")) {
			o_terminal.setQuantity(vo_json.getInt("terminal_quantity"));
		}
		if (vo_json.has("terminal_connection_type")) {
			o_terminal.setConnectionType(vo_json.getString("terminal_connection_type"));
		}
		if (vo_json.has("terminal_implementation")) {
			o_terminal.setImplementation(vo_json.getString("terminal_implementation"));
		}
		// This must use the same billing key that getJSON writes, so that a value saved by getJSON
		// comes back here.
		if (vo_json.has("temrinal_billing")) {
			o_terminal.setBilling(vo_json.getString("temrinal_billing"));
		}
		// The nested object is rebuilt through Address.buildFromJSON. The resulting Terminal
		// therefore holds a new Address, not one shared with any earlier Terminal that produced
		// the JSON.
		if (vo_json.has("terminal_shipping_address")) {
			o_terminal.setShippingAddress(Address.buildFromJSON(vo_json.getJSONObject("terminal_shipping_address")));
		}
		if (vo_json.has("terminal_auto_batch_time")) {
			o_terminal.setAutoBatchTime(vo_json.getString("terminal_auto_batch_time"));
		}
		if (vo_json.has("terminal_auto_batch_time_zone")) {
			o_terminal.setAutoBatchTimeZone(vo_json.getString("terminal_auto_batch_time_zone"));
		}
		if (vo_json.has("terminal_descriptor")) {
			o_terminal.setDescriptor(vo_json.getString("terminal_descriptor"));
		}
		if (vo_json.has("terminal_manufacturer")) {
			o_terminal.setManufacturer(vo_json.getString("terminal_manufacturer"));
		}
		if (vo_json.has("terminal_software")) {
			o_terminal.setSoftware(vo_json.getString("terminal_software"));
		}
		if (vo_json.has("terminal_ach_processor_id")) {
			o_terminal.setAchProcessorId(vo_json.getString("terminal_ach_processor_id"));
		}
		// The bank card processor id is read from terminal_bc_processor_id, the same key getJSON
		// writes for it. The setter name differs from the key, so the pair must be kept in step by
		// hand.
		if (vo_json.has("terminal_bc_processor_id")) {
			o_terminal.setBankCardProcessorId(vo_json.getString("terminal_bc_processor_id"));
		}
		if (vo_json.has("terminal_company_name_descriptor")) {
			o_terminal.setCompanyNameDescriptor(vo_json.getString("terminal_company_name_descriptor"));
		}
		// The returned Terminal is independent of the input JSON. Later edits to the JSONObject do
		// not affect it, except through any objects that Address.buildFromJSON may share.
		return o_terminal;
	}
}
