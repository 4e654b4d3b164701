/*
 * Models one bank account transaction as a mutable record of strings, dates, an amount, a
 * recurring flag, ten custom fields and a list of messages, and converts it to and from JSON.
 * buildFromJSON creates a fresh instance and fills only the fields whose keys are present,
 * accepting either a plain value or a nested object for type, method, status and account type.
 * getJSON writes the fields back as flat keys, formatting dates with the same pattern the parser
 * reads. The string constants name values that the isType, isMethod, isStatus and isAccountType
 * checks can compare against.
 */
package com.dravitix.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BankAccountTransaction {
	
	/**
	 * Type values for isType; setType does not check its argument against them, so any string can
	 * be stored.
	 */
	public static final String XS_BAT_TYPE_CREDIT = "CREDIT";
	public static final String XS_BAT_TYPE_DEBIT = "DEBIT";
	public static final String XS_BAT_TYPE_REVERSAL = "REVERSAL";
	public static final String XS_BAT_TYPE_CANCEL = "CANCEL";
	/**
	 * Status values for isStatus; like the type values they are not enforced by setStatus.
	 */
	public static final String XS_BAT_STATUS_CREATED = "CREATED";
	public static final String XS_BAT_STATUS_INITIATED = "INITIATED";
	public static final String XS_BAT_STATUS_SETTLED = "SETTLED";
	public static final String XS_BAT_STATUS_RETURNED = "RETURNED";
	public static final String XS_BAT_STATUS_CANCELED = "CANCELED";
	public static final String XS_BAT_STATUS_FAILED = "FAILED";
	public static final String XS_BAT_STATUS_REJECTED = "REJECTED";
	/**
	 * Method values for isMethod, kept exactly as written; setMethod accepts other strings too.
	 */
	public static final String XS_BAT_METHOD_CCD = "CCD";
	public static final String XS_BAT_METHOD_PPD = "PPD";
	public static final String XS_BAT_METHOD_TEL = "TEL";
	public static final String XS_BAT_METHOD_WEB = "WEB";
	/**
	 * Account type values for isAccountType; setAccountType stores any string without checking.
	 */
	public static final String XS_BAT_ACCOUNT_TYPE_CHECKING = "CHECKING";
	public static final String XS_BAT_ACCOUNT_TYPE_SAVINGS = "SAVINGS";
	
	/**
	 * Stays 0 until set or parsed; getJSON treats 0 or any negative value as unset and leaves the
	 * id key out.
	 */
	private int in_bank_account_transaction_id;
	private String is_type;
	private String is_status;
	private String is_method;
	private String is_account_type;
	/**
	 * Routing and account numbers are held as strings, so leading zeros and exact digits survive
	 * unchanged.
	 */
	private String is_routing_number;
	private String is_account_number;
	private String is_account_name;
	private String is_return_code;
	private String is_trace;
	private String is_merchant_transaction_id;
	private String is_bank_account_token;
	private String is_micr_data;
	/**
	 * Stored as a double; 0.0 when never set, and getJSON still writes that 0.0.
	 */
	private double id_amount;
	/**
	 * The four dates stay null until set; getJSON writes a date key only for a non-null date.
	 */
	private Date io_creation_date;
	private Date io_effective_date;
	private Date io_settlement_date;
	private Date io_return_date;
	/**
	 * Defaults to false, which is also the value when the JSON has no recurring key.
	 */
	private boolean ib_recurring_indicator;
	/**
	 * Custom fields are optional; a null value means getJSON omits that key entirely.
	 */
	private String is_custom_field1;
	private String is_custom_field2;
	private String is_custom_field3;
	private String is_custom_field4;
	private String is_custom_field5;
	private String is_custom_field6;
	private String is_custom_field7;
	private String is_custom_field8;
	private String is_custom_field9;
	private String is_custom_field10;
	
	/**
	 * Messages are kept in insertion order; duplicates are allowed.
	 */
	private ArrayList<String> io_messages;
	
	public BankAccountTransaction() {
		
		// Created here so addMessage and getJSON can use the list without a null check, even
		// before any message arrives.
		this.io_messages = new ArrayList<String>();
	}
	
	public void setBankAccountTransactionId(int vn_ba_transaction_id) {
		
		this.in_bank_account_transaction_id = vn_ba_transaction_id;
	}
	
	public int getBankAccountTransactionId() {
		
		return this.in_bank_account_transaction_id;
	}
	
	public void setType(String vs_type) {
		
		this.is_type = vs_type;
	}
	
	public String getType() {
		
		return is_type;
	}
	
	/**
	 * The type must have been set first: the comparison calls equals on the stored field, so a
	 * null type throws NullPointerException; matching is case-sensitive, so "credit" does not
	 * equal the CREDIT constant.
	 */
	public boolean isType(String vs_type) {
		
		return this.is_type.equals(vs_type);
	}
	
	public void setMethod(String vs_method) {
		
		this.is_method = vs_method;
	}
	
	public String getMethod() {
		
		return is_method;
	}
	
	/**
	 * Same precondition as isType: calling before the method is set throws NullPointerException,
	 * and the match is case-sensitive.
	 */
	public boolean isMethod(String vs_method) {
		
		return this.is_method.equals(vs_method);
	}
	
	public void setRoutingNumber(String vs_routing_number) {
		
		this.is_routing_number = vs_routing_number;
	}
	
	public String getRoutingNumber() {
		
		return is_routing_number;
	}
	
	public void setAccountNumber(String vs_account_number) {
		
		this.is_account_number = vs_account_number;
	}
	
	public String getAccountNumber() {
		
		return is_account_number;
	}
	
	public void setMerchantTransactionID(String vs_merchant_transaction_id) {
		
		this.is_merchant_transaction_id = vs_merchant_transaction_id;
	}
	
	public String getMerchantTransactionID() {
		
		return this.is_merchant_transaction_id;
	}

	public void setCreationDate(Date vo_creation_date) {
		
		this.io_creation_date = vo_creation_date;
	}
	
	public Date getCreationDate() {
		
		return this.io_creation_date;
	}
	
	public void setEffectiveDate(Date vo_effective_date) {
		
		this.io_effective_date = vo_effective_date;
	}
	
	public Date getEffectiveDate() {
		
		return this.io_effective_date;
	}
	
	public void setSettlementDate(Date vo_settlement_date) {
		
		this.io_settlement_date = vo_settlement_date;
	}
	
	public Date getSettlementDate() {
		
		return this.io_settlement_date;
	}
	
	public void setAccountName(String vs_account_name) {
		
		this.is_account_name = vs_account_name;
	}
	
	public String getAccountName() {
		
		return this.is_account_name;
	}
	
	public void setStatus(String vs_status) {
		
		this.is_status = vs_status;
	}

	public String getStatus() {
		
		return is_status;
	}
	
	public String getToken() {
		
		return this.is_bank_account_token;
	}
	
	public void setToken(String vs_bank_account_token) {
		
		this.is_bank_account_token = vs_bank_account_token;
	}
	
	/**
	 * Requires a status to be set, since equals is called on the stored value; a null status
	 * throws NullPointerException.
	 */
	public boolean isStatus(String vs_status) {
		
		return this.is_status.equals(vs_status);
	}
	
	public void setReturnCode(String vs_return_code) {
		
		this.is_return_code = vs_return_code;
	}
	
	public String getReturnCode() {
		
		return this.is_return_code;
	}
	
	public void setTrace(String vs_trace) {
		
		this.is_trace = vs_trace;
	}
	
	public String getTrace() {
		
		return this.is_trace;
	}
	
	public void setAmount(double vd_amount) {
		
		this.id_amount = vd_amount;
	}
	
	public double getAmount() {
		
		return this.id_amount;
	}
	
	public void setAccountType(String vs_account_type) {
		
		this.is_account_type = vs_account_type;
	}
	
	public String getAccountType() {
		
		return this.is_account_type;
	}
	
	/**
	 * Requires the account type to be set first; the comparison is exact and case-sensitive.
	 */
	public boolean isAccountType(String vs_account_type) {
		
		return this.is_account_type.equals(vs_account_type);
	}
	
	public void setReturnDate(Date vo_return_date) {
		
		this.io_return_date = vo_return_date;
	}
	
	public Date getReturnDate() {
		
		return this.io_return_date;
	}
	
	public void setMICRData(String vs_micr_data) {
		
		this.is_micr_data = vs_micr_data;
	}
	
	public String getMICRData() {
		
		return this.is_micr_data;
	}
	
	public void setCustomField1(String vs_custom_field1) {
		
		this.is_custom_field1 = vs_custom_field1;
	}

	public String getCustomField1() {
		
		return this.is_custom_field1;
	}
	
	public void setCustomField2(String vs_custom_field2) {
		
		this.is_custom_field2 = vs_custom_field2;
	}
	
	public String getCustomField2() {
		
		return this.is_custom_field2;
	}
	
	public void setCustomField3(String vs_custom_field3) {
		
		this.is_custom_field3 = vs_custom_field3;
	}
	
	public String getCustomField3() {
		
		return this.is_custom_field3;
	}
	
	public void setCustomField4(String vs_custom_field4) {
		
		this.is_custom_field4 = vs_custom_field4;
	}
	
	public String getCustomField4() {
		
		return this.is_custom_field4;
	}
	
	public void setCustomField5(String vs_custom_field5) {
		
		this.is_custom_field5 = vs_custom_field5;
	}
	
	public String getCustomField5() {
		
		return this.is_custom_field5;
	}
	
	public void setCustomField6(String vs_custom_field6) {
		
		this.is_custom_field6 = vs_custom_field6;
	}
	
	public String getCustomField6() {
		
		return this.is_custom_field6;
	}
	
	public void setCustomField7(String vs_custom_field7) {
		
		this.is_custom_field7 = vs_custom_field7;
	}
	
	public String getCustomField7() {
		
		return this.is_custom_field7;
	}
	
	public void setCustomField8(String vs_custom_field8) {
		
		this.is_custom_field8 = vs_custom_field8;
	}
	
	public String getCustomField8() {
		
		return this.is_custom_field8;
	}
	
	public void setCustomField9(String vs_custom_field9) {
		
		this.is_custom_field9 = vs_custom_field9;
	}
	
	public String getCustomField9() {
		
		return this.is_custom_field9;
	}
	
	public void setCustomField10(String vs_custom_field10) {
		
		this.is_custom_field10 = vs_custom_field10;
	}
	
	public String getCustomField10() {
		
		return this.is_custom_field10;
	}
	
	public void setRecurringIndicator(boolean vb_recurring_indicator) {
		
		this.ib_recurring_indicator = vb_recurring_indicator;
	}
	
	public boolean getRecurringIndicator() {
		
		return this.ib_recurring_indicator;
	}

	/**
	 * Returns the object's own list rather than a copy, so anything a caller adds or removes here
	 * also changes what getJSON writes.
	 */
	public ArrayList<String> getMessages() {
		
		return io_messages;
	}
	
	public void addMessage(String vs_message) {
		
		// Appends to the end, so parsed messages keep the order of the JSON array.
		this.io_messages.add(vs_message);
	}

	/**
	 * Builds a new transaction from a JSON object field by field; each key is handled on its own,
	 * so a missing key just leaves that field at its default of null, 0, 0.0 or false, while a
	 * present key with a badly formed value raises an exception and no object is returned.
	 */
	public static BankAccountTransaction buildFromJSON(JSONObject vo_json) {
		
		// A new formatter is made per call, so no formatter state is shared between concurrent
		// calls; it uses the default time zone, so the same text can map to different instants on
		// machines with different zones.
		SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		
		BankAccountTransaction o_bat = new BankAccountTransaction();
		
		// The id is read as a string and skipped when it is the literal text "null", leaving the
		// id at 0, which getJSON then treats as unset.
		if ((vo_json.has("bank_account_transaction_id")) && (!vo_json.getString("bank_account_transaction_id").equals("null"))) {
			
			// Integer.parseInt throws NumberFormatException for non-numeric text such as "12a" or
			// a decimal like "12.0", which ends the whole parse.
			o_bat.setBankAccountTransactionId(Integer.parseInt(vo_json.getString("bank_account_transaction_id")));
		}
		
		// Type may arrive either as a plain string or as a nested object carrying the name under
		// its own key; both forms end up as the same flat string.
		if (vo_json.has("bank_account_transaction_type")) {
			
			if (vo_json.get("bank_account_transaction_type") instanceof JSONObject) {
				
				JSONObject o_type_json = vo_json.getJSONObject("bank_account_transaction_type");
				
				// A nested type object without the name key leaves the type null, so isType would
				// then throw until a type is set.
				if (o_type_json.has("bank_account_transaction_type_name")) {
					
					o_bat.setType(o_type_json.getString("bank_account_transaction_type_name"));
				}
			}
			else {
				
				o_bat.setType(vo_json.getString("bank_account_transaction_type"));
			}
		}
		
		// Method follows the same plain-or-nested rule as type, reading the nested name key when
		// given an object.
		if (vo_json.has("bank_account_transaction_method")) {
			
			if (vo_json.get("bank_account_transaction_method") instanceof JSONObject) {
				
				JSONObject o_method_json = vo_json.getJSONObject("bank_account_transaction_method");
				
				if (o_method_json.has("bank_account_transaction_method_name")) {
					
					o_bat.setMethod(o_method_json.getString("bank_account_transaction_method_name"));
				}
			}
			else {
				
				o_bat.setMethod(vo_json.getString("bank_account_transaction_method"));
			}
		}
		
		if (vo_json.has("bank_account_transaction_routing_number")) {
			
			o_bat.setRoutingNumber(vo_json.getString("bank_account_transaction_routing_number"));
		}
		
		if (vo_json.has("bank_account_transaction_account_number")) {
			
			o_bat.setAccountNumber(vo_json.getString("bank_account_transaction_account_number"));
		}
		
		// Dates must match month/day/four-digit-year followed by 24-hour time with seconds; a
		// value that does not fit aborts the whole parse.
		if (vo_json.has("bank_account_transaction_creation_date")) {
			
			try {
	
				o_bat.setCreationDate(o_sdf.parse(vo_json.getString("bank_account_transaction_creation_date")));
			}
			catch (ParseException ve_e) {
				
				// The ParseException is replaced by a JSONException with a generic message, so
				// callers only need to catch the JSON exception type, though the offending text
				// and field are not carried along.
				throw new JSONException("Internal Server Error, please contact customer support.");
			}
			
		}
		
		if (vo_json.has("bank_account_transaction_effective_date")) {
			
			try {
	
				o_bat.setEffectiveDate(o_sdf.parse(vo_json.getString("bank_account_transaction_effective_date")));
			}
			catch (ParseException ve_e) {

				throw new JSONException("Internal Server Error, please contact customer support.");
			}
			
		}
		
		if (vo_json.has("bank_account_transaction_settlement_date")) {
			
			try {
	
				o_bat.setSettlementDate(o_sdf.parse(vo_json.getString("bank_account_transaction_settlement_date")));
			}
			catch (ParseException ve_e) {

				throw new JSONException("Internal Server Error, please contact customer support.");
			}
			
		}
		
		if (vo_json.has("bank_account_transaction_return_date")) {
			
			try {
	
				o_bat.setReturnDate(o_sdf.parse(vo_json.getString("bank_account_transaction_return_date")));
			}
			catch (ParseException ve_e) {

				throw new JSONException("Internal Server Error, please contact customer support.");
			}
			
		}
		
		if (vo_json.has("bank_account_transaction_account_name")) {
			
			o_bat.setAccountName(vo_json.getString("bank_account_transaction_account_name"));
		}
		
		// Status uses the same plain-or-nested handling, so a status given as an object with a
		// name key is flattened to its name string.
		if (vo_json.has("bank_account_transaction_status")) {
			
			if (vo_json.get("bank_account_transaction_status") instanceof JSONObject) {
				
				JSONObject o_status_json = vo_json.getJSONObject("bank_account_transaction_status");
				
				if (o_status_json.has("bank_account_transaction_status_name")) {
					
					o_bat.setStatus(o_status_json.getString("bank_account_transaction_status_name"));
				}
			}
			else {
				
				o_bat.setStatus(vo_json.getString("bank_account_transaction_status"));
			}
		}
		
		if (vo_json.has("bank_account_transaction_return_code")) {
			
			o_bat.setReturnCode(vo_json.getString("bank_account_transaction_return_code"));
		}
		
		if (vo_json.has("bank_account_transaction_merchant_transaction_id")) {
			
			o_bat.setMerchantTransactionID(vo_json.getString("bank_account_transaction_merchant_transaction_id"));
		}
		
		if (vo_json.has("bank_account_transaction_trace")) {
			
			o_bat.setTrace(vo_json.getString("bank_account_transaction_trace"));
		}
		
		// Account type is read in the same two forms, the nested one taking its value from the
		// account type name key.
		if (vo_json.has("bank_account_transaction_account_type")) {
			
			if (vo_json.get("bank_account_transaction_account_type") instanceof JSONObject) {
				
				JSONObject o_account_type_json = vo_json.getJSONObject("bank_account_transaction_account_type");
				
				if (o_account_type_json.has("bank_account_transaction_account_type_name")) {
					
					o_bat.setAccountType(o_account_type_json.getString("bank_account_transaction_account_type_name"));
				}
			}
			else {
				
				o_bat.setAccountType(vo_json.getString("bank_account_transaction_account_type"));
			}
		}
		
		// Each array entry is read with getString and appended through addMessage, so messages
		// keep their array order after the empty list made by the constructor.
		if (vo_json.has("messages")) {

			JSONArray o_messages = vo_json.getJSONArray("messages");

			for (int n_index = 0; n_index < o_messages.length(); n_index++) {

				o_bat.addMessage(o_messages.getString(n_index));
			}
		}
		
		if (vo_json.has("bank_account_transaction_amount")) {
			
			// Read with getDouble, so the amount may be given as a JSON number; it becomes the
			// stored double with no rounding.
			o_bat.setAmount(vo_json.getDouble("bank_account_transaction_amount"));
		}
		
		if (vo_json.has("bank_account_token")) {
			
			o_bat.setToken(vo_json.getString("bank_account_token"));
		}
		
		if (vo_json.has("bank_account_transaction_micr_data")) {
			
			o_bat.setMICRData(vo_json.getString("bank_account_transaction_micr_data"));
		}
		
		if (vo_json.has("bank_account_transaction_recurring_indicator")) {
			
			// Read with getBoolean, so the key must hold a value the JSON library accepts as a
			// boolean.
			o_bat.setRecurringIndicator(vo_json.getBoolean("bank_account_transaction_recurring_indicator"));
		}
		
		// The ten custom fields are copied only when present, leaving absent ones null so that
		// getJSON will omit them again.
		if (vo_json.has("bank_account_transaction_custom_field1")) {
			
			o_bat.setCustomField1(vo_json.getString("bank_account_transaction_custom_field1"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field2")) {
			
			o_bat.setCustomField2(vo_json.getString("bank_account_transaction_custom_field2"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field3")) {
			
			o_bat.setCustomField3(vo_json.getString("bank_account_transaction_custom_field3"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field4")) {
			
			o_bat.setCustomField4(vo_json.getString("bank_account_transaction_custom_field4"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field5")) {
			
			o_bat.setCustomField5(vo_json.getString("bank_account_transaction_custom_field5"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field6")) {
			
			o_bat.setCustomField6(vo_json.getString("bank_account_transaction_custom_field6"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field7")) {
			
			o_bat.setCustomField7(vo_json.getString("bank_account_transaction_custom_field7"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field8")) {
			
			o_bat.setCustomField8(vo_json.getString("bank_account_transaction_custom_field8"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field9")) {
			
			o_bat.setCustomField9(vo_json.getString("bank_account_transaction_custom_field9"));
		}
		
		if (vo_json.has("bank_account_transaction_custom_field10")) {
			
			o_bat.setCustomField10(vo_json.getString("bank_account_transaction_custom_field10"));
		}
		
		return o_bat;
	}
	
	/**
	 * Serializes the transaction to a flat JSON object; type, method, status and account type are
	 * always written as plain strings, never as the nested objects buildFromJSON also accepts.
	 */
	public JSONObject getJSON() throws JSONException {
		
		// Same pattern as buildFromJSON, so a formatted date can be parsed back; a fresh formatter
		// per call again avoids sharing one between threads.
		SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		
		JSONObject o_json = new JSONObject();
		
		// Only a positive id is written, so a transaction that was never given an id carries no id
		// key.
		if (0 < this.getBankAccountTransactionId()) {
			
			o_json.put("bank_account_transaction_id", this.getBankAccountTransactionId());
		}
		
		// Core string fields are passed to put without a null check, unlike the dates and custom
		// fields, so null values here reach the JSON library as they are.
		o_json.put("bank_account_transaction_type", this.getType());

		o_json.put("bank_account_transaction_method", this.getMethod());
		
		o_json.put("bank_account_transaction_routing_number", this.getRoutingNumber());

		o_json.put("bank_account_transaction_account_number", this.getAccountNumber());
		
		// Each date key is written only when its date is set, which keeps format from being called
		// on null.
		if (this.io_creation_date != null) {
			
			o_json.put("bank_account_transaction_creation_date", o_sdf.format(this.io_creation_date));
		}
		
		if (this.io_effective_date != null) {
			
			o_json.put("bank_account_transaction_effective_date", o_sdf.format(this.io_effective_date));
		}
		
		if (this.io_settlement_date != null) {
			
			o_json.put("bank_account_transaction_settlement_date", o_sdf.format(this.io_settlement_date));
		}
		
		if (this.io_return_date != null) {
			
			o_json.put("bank_account_transaction_return_date", o_sdf.format(this.io_return_date));
		}
		
		o_json.put("bank_account_transaction_account_name", this.getAccountName());
	
		o_json.put("bank_account_transaction_status", this.getStatus());

		o_json.put("bank_account_transaction_return_code", this.getReturnCode());
	
		o_json.put("bank_account_transaction_merchant_transaction_id", this.getMerchantTransactionID());

		o_json.put("bank_account_transaction_trace", this.getTrace());

		o_json.put("bank_account_transaction_account_type", this.getAccountType());
		
		// Amount and the recurring flag are primitives, so they are always written, as 0.0 and
		// false when never set.
		o_json.put("bank_account_transaction_amount", this.getAmount());
		
		o_json.put("bank_account_token", this.getToken());

		o_json.put("bank_account_transaction_micr_data", this.getMICRData());
		
		o_json.put("bank_account_transaction_recurring_indicator", this.ib_recurring_indicator);		

		// The messages array is always written, empty when no message was added, so readers can
		// rely on the key existing.
		JSONArray o_messages = new JSONArray();

		for (String s_message: this.io_messages) {

			o_messages.put(s_message);
		}

		o_json.put("messages", o_messages);

		// Custom fields are added only when non-null, mirroring buildFromJSON, which copies only
		// the custom keys it finds.
		if (this.getCustomField1() != null) {

			o_json.put("bank_account_transaction_custom_field1", this.getCustomField1());
		}

		if (this.getCustomField2() != null) {

			o_json.put("bank_account_transaction_custom_field2", this.getCustomField2());
		}

		if (this.getCustomField3() != null) {

			o_json.put("bank_account_transaction_custom_field3", this.getCustomField3());
		}

		if (this.getCustomField4() != null) {

			o_json.put("bank_account_transaction_custom_field4", this.getCustomField4());
		}

		if (this.getCustomField5() != null) {

			o_json.put("bank_account_transaction_custom_field5", this.getCustomField5());
		}

		if (this.getCustomField6() != null) {

			o_json.put("bank_account_transaction_custom_field6", this.getCustomField6());
		}

		if (this.getCustomField7() != null) {

			o_json.put("bank_account_transaction_custom_field7", this.getCustomField7());
		}

		if (this.getCustomField8() != null) {

			o_json.put("bank_account_transaction_custom_field8", this.getCustomField8());
		}

		if (this.getCustomField9() != null) {

			o_json.put("bank_account_transaction_custom_field9", this.getCustomField9());
		}

		if (this.getCustomField10() != null) {

			o_json.put("bank_account_transaction_custom_field10", this.getCustomField10());
		}

		// The returned object is new on each call; changing it does not alter this transaction.
		return o_json;
	}
	
}
