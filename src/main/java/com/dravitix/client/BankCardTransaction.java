/*
 * Holds one bank card transaction (card data, amounts, identifiers, gateway result codes, dates,
 * free-form messages and ten custom fields) and converts it to and from JSON objects. A caller
 * either fills the fields through setters and calls getJSON to get a JSONObject, or passes a
 * received JSONObject to buildFromJSON, which creates a new instance and copies each key that is
 * present through the same setters. Both conversions share the key names and the MM/dd/yyyy
 * HH:mm:ss date pattern, but they are not exact mirrors: some fields are only written and some
 * only read. Only the message list is initialised up front; every other field stays null, zero or
 * false until it is set.
 */
package com.dravitix.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The XS_BCT_TYPE_ and XS_BCT_STATUS_ constants are plain strings meant for setType/isType and
 * setStatus/isStatus. Nothing here restricts the type or status fields to these values, so any
 * string received or set is kept as it stands.
 */
public class BankCardTransaction {

    // Bank Card Transaction Types
    public static final String XS_BCT_TYPE_AUTH = "AUTH";
    public static final String XS_BCT_TYPE_SALE = "SALE";
    public static final String XS_BCT_TYPE_VOID = "VOID";
    public static final String XS_BCT_TYPE_CAPTURE = "CAPTURE";
    public static final String XS_BCT_TYPE_REFUND = "REFUND";
    public static final String XS_BCT_TYPE_CREDIT = "CREDIT";

    // Bank Card Transaction Statuses
    public static final String XS_BCT_STATUS_CREATED = "CREATED";
    public static final String XS_BCT_STATUS_AUTHORIZED = "AUTHORIZED";
    public static final String XS_BCT_STATUS_CAPTURED = "CAPTURED";
    public static final String XS_BCT_STATUS_SETTLED = "SETTLED";
    public static final String XS_BCT_STATUS_VOIDED = "VOIDED";
    public static final String XS_BCT_STATUS_DECLINED = "DECLINED";
    public static final String XS_BCT_STATUS_FAILED = "FAILED";
    public static final String XS_BCT_STATUS_3DSECURE = "3DSECURE";
    public static final String XS_BCT_STATUS_VERIFIED = "VERIFIED";


    // Fields
    private Address io_billing_address;
    private String is_type;
    private String is_card_number;
    private String is_card_name;
    private String is_card_exp_month;
    private String is_card_exp_year;
    private String is_card_cvv2;
    private String is_card_track1_data;
    private String is_card_track2_data;
    private String is_ip_address;
    private String is_po_number;
    private String is_authorization_code;
    private String is_response_code;
    private String is_status;
    private String is_response_message;
    private String is_cvv_response_code;
    private String is_avs_response_code;
    private String is_encrypted_track_data;
    /**
     * Holds the absolute value of whatever was passed to setAmount, so it is never negative once
     * set. Tax and tip below have no such rule.
     */
    private double id_amount;
    private double id_tax_amount;
    private double id_tip_amount;
    private String is_merchant_transaction_id;
    /**
     * Zero, the default, means no gateway ID yet: getJSON writes this field only when it is
     * greater than zero.
     */
    private int in_transaction_id;
    private String is_bank_card_transaction_verify_complete_url;
    private String is_bank_card_transaction_verify_url;
    private boolean ib_check_secure_code;
    private String is_basecommerce_3dsecure_url;
    private String is_token;
    private String is_alias;
    private boolean ib_recurring_indicator;
    private String is_settlement_batch_id;
    private Date io_settlement_date;
    private Date io_creation_date;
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
     * Created with the object, so getMessages never returns null and getJSON can iterate it
     * without a null check.
     */
    private ArrayList<String> io_messages = new ArrayList<String>();


    /***********************************
     * Getters / Setters
     ***********************************/


    public String getToken() {
        return is_token;
    }

    public void setToken(String vs_token) {
        this.is_token = vs_token;
    }

    public String getCVVResponseCode() {
        return is_cvv_response_code;
    }

    public void setCVVResponseCode(String vs_cvv_response_code) {
        this.is_cvv_response_code = vs_cvv_response_code;
    }

    public String getAVSResponseCode() {
        return is_avs_response_code;
    }

    public void setAVSResponseCode(String vs_avs_response_code) {
        this.is_avs_response_code = vs_avs_response_code;
    }

    public String getVerifyCompleteURL() {
        return is_bank_card_transaction_verify_complete_url;
    }

    public void setVerifyCompleteURL(String vs_bank_card_transaction_verify_complete_url) {
        this.is_bank_card_transaction_verify_complete_url = vs_bank_card_transaction_verify_complete_url;
    }

    public String getVerifyURL() {
        return is_bank_card_transaction_verify_url;
    }

    public void setVerifyURL(String vs_bank_card_transaction_verify_url) {
        this.is_bank_card_transaction_verify_url = vs_bank_card_transaction_verify_url;
    }

    public boolean isCheckSecureCode() {
        return ib_check_secure_code;
    }

    public void setCheckSecureCode(boolean vb_check_secure_code) {
        this.ib_check_secure_code = vb_check_secure_code;
    }

    public void setBillingAddress(Address vo_billing_address) {
        this.io_billing_address = vo_billing_address;
    }

    public Address getBillingAddress() {
        return this.io_billing_address;
    }

    public void setType(String vs_type) {
        this.is_type = vs_type;
    }

    public String getType() {
        return this.is_type;
    }

    /**
     * Compares in the order stored-type.equals(argument), so it throws a NullPointerException when
     * no type has been set yet. A null argument with a set type returns false.
     */
    public boolean isType(String vs_type) {
        return is_type.equals(vs_type);
    }

    public void setCardNumber(String vs_card_number) {
        this.is_card_number = vs_card_number;
    }

    public String getCardNumber() {
        return this.is_card_number;
    }

    public void setCardName(String vs_card_name) {
        this.is_card_name = vs_card_name;
    }

    public String getCardName() {
        return this.is_card_name;
    }

    public void setCardExpirationMonth(String vs_card_exp_month) {
        this.is_card_exp_month = vs_card_exp_month;
    }

    public String getCardExpirationMonth() {
        return this.is_card_exp_month;
    }

    public void setCardExpirationYear(String vs_card_exp_year) {
        this.is_card_exp_year = vs_card_exp_year;
    }

    public String getCardExpirationYear() {
        return this.is_card_exp_year;
    }

    public void setCardCVV2(String vs_card_cvv2) {
        this.is_card_cvv2 = vs_card_cvv2;
    }

    public String getCardCVV2() {
        return this.is_card_cvv2;
    }

    public void setCardTrack1Data(String vs_card_track1_data) {
        this.is_card_track1_data = vs_card_track1_data;
    }

    public String getCardTrack1Data() {
        return this.is_card_track1_data;
    }

    public void setCardTrack2Data(String vs_card_track2_data) {
        this.is_card_track2_data = vs_card_track2_data;
    }

    public String getCardTrack2Data() {
        return this.is_card_track2_data;
    }

    public void setPONumber(String vs_po_number) {
        this.is_po_number = vs_po_number;
    }

    public String getPONumber() {
        return this.is_po_number;
    }

    /**
     * Math.abs drops the sign, so both 12.50 and -12.50 are stored as 12.50. The transaction type,
     * not the sign, has to carry the direction of the money.
     */
    public void setAmount(double vd_amount) {
        this.id_amount = Math.abs(vd_amount);
    }

    public double getAmount() {
        return this.id_amount;
    }

    /**
     * The value is stored as given, so a negative tax amount stays negative, unlike setAmount.
     */
    public void setTaxAmount(double vd_tax_amount) {
        this.id_tax_amount = vd_tax_amount;
    }

    public double getTaxAmount() {
        return this.id_tax_amount;
    }

    public void setTipAmount(double vd_tip_amount) {
        this.id_tip_amount = vd_tip_amount;
    }

    public double getTipAmount() {
        return this.id_tip_amount;
    }

    public void setIPAddress(String vs_ip_address) {
        this.is_ip_address = vs_ip_address;
    }

    public String getIPAddress() {
        return this.is_ip_address;
    }

    public void setMerchantTransactionId(String vs_merchant_transaction_id) {
        this.is_merchant_transaction_id = vs_merchant_transaction_id;
    }

    public String getMerchantTransactionId() {
        return this.is_merchant_transaction_id;
    }

    public void setTransactionId(int vn_transaction_id) {
        this.in_transaction_id = vn_transaction_id;
    }

    public int getTransactionId() {
        return this.in_transaction_id;
    }

    public String getAuthorizationCode() {
        return is_authorization_code;
    }

    public void setAuthorizationCode(String vs_authorization_code) {
        this.is_authorization_code = vs_authorization_code;
    }

    public String getResponseCode() {
        return is_response_code;
    }

    public void setResponseCode(String vs_response_code) {
        this.is_response_code = vs_response_code;
    }

    public String getStatus() {
        return is_status;
    }

    public void setStatus(String vs_status) {
        this.is_status = vs_status;
    }

    /**
     * The argument is the receiver of equals, so an unset status simply gives false, but passing
     * null throws a NullPointerException.
     */
    public boolean isStatus(String vs_status) {
        return vs_status.equals(this.is_status);
    }

    public String getResponseMessage() {
        return is_response_message;
    }

    public void setResponseMessage(String vs_response_message) {
        this.is_response_message = vs_response_message;
    }

    public String getSettlementBatchID() {
        return is_settlement_batch_id;
    }

    public void setSettlementBatchID(String vs_settlement_batch_id) {
        this.is_settlement_batch_id = vs_settlement_batch_id;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so changing it through the
     * returned reference changes this transaction's settlement date. The same holds for
     * getCreationDate.
     */
    public Date getSettlementDate() {
        return io_settlement_date;
    }

    public void setSettlementDate(Date vo_settlement_date) {
        this.io_settlement_date = vo_settlement_date;
    }

    public Date getCreationDate() {
        return io_creation_date;
    }

    public void setCreationDate(Date vo_creation_date) {
        this.io_creation_date = vo_creation_date;
    }

    public void setCustomField1(String vs_custom_field1) {
        this.is_custom_field1 = vs_custom_field1;
    }

    public String getCustomField1() {
        return is_custom_field1;
    }

    public void setCustomField2(String vs_custom_field2) {
        this.is_custom_field2 = vs_custom_field2;
    }

    public String getCustomField2() {
        return is_custom_field2;
    }

    public void setCustomField3(String vs_custom_field3) {
        this.is_custom_field3 = vs_custom_field3;
    }

    public String getCustomField3() {
        return is_custom_field3;
    }

    public void setCustomField4(String vs_custom_field4) {
        this.is_custom_field4 = vs_custom_field4;
    }

    public String getCustomField4() {
        return is_custom_field4;
    }

    public void setCustomField5(String vs_custom_field5) {
        this.is_custom_field5 = vs_custom_field5;
    }

    public String getCustomField5() {
        return is_custom_field5;
    }

    public void setCustomField6(String vs_custom_field6) {
        this.is_custom_field6 = vs_custom_field6;
    }

    public String getCustomField6() {
        return is_custom_field6;
    }

    public void setCustomField7(String vs_custom_field7) {
        this.is_custom_field7 = vs_custom_field7;
    }

    public String getCustomField7() {
        return is_custom_field7;
    }

    public void setCustomField8(String vs_custom_field8) {
        this.is_custom_field8 = vs_custom_field8;
    }

    public String getCustomField8() {
        return is_custom_field8;
    }

    public void setCustomField9(String vs_custom_field9) {
        this.is_custom_field9 = vs_custom_field9;
    }

    public String getCustomField9() {
        return is_custom_field9;
    }

    public void setCustomField10(String vs_custom_field10) {
        this.is_custom_field10 = vs_custom_field10;
    }

    public String getCustomField10() {
        return is_custom_field10;
    }

    public void setEncryptedTrackData(String vs_encrypted_track_data) {
        this.is_encrypted_track_data = vs_encrypted_track_data;
    }

    public String getEncryptedTrackData() {
        return is_encrypted_track_data;
    }

    /**
     * The alias is only kept in memory and shown by toString: neither getJSON nor buildFromJSON
     * uses it.
     */
    public void setAlias(String vs_alias) {
        this.is_alias = vs_alias;
    }

    public String getAlias() {
        return is_alias;
    }

    public void setRecurringIndicator(boolean vb_recurring_indicator) {
        this.ib_recurring_indicator = vb_recurring_indicator;
    }

    /**
     * getJSON always writes this flag, but buildFromJSON never reads it, so a transaction built
     * from JSON reports false here.
     */
    public boolean getRecurringIndicator() {
        return ib_recurring_indicator;
    }

    /********************************************************
     * Helper Functions
     ********************************************************/

    public ArrayList<String> getMessages() {
        // Returns the live list, not a copy, so items a caller adds or removes become part of this
        // transaction and of the next getJSON output.
        return io_messages;
    }

    /**
     * Appends in call order with no filtering, so duplicates and null entries are kept as given.
     */
    public void addMessage(String vs_message) {
        this.io_messages.add(vs_message);
    }


    /******************************************************
     * Parses a JSON BankCardTransaction object into
     * a new BankCardTransaction
     ******************************************************/
    public static BankCardTransaction buildFromJSON(JSONObject vo_json) {

        // create a date format.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        // Starts from a new instance, so every key that is missing leaves its default. Strings,
        // dates and the address stay null, amounts and the ID stay 0, the flags stay false and the
        // message list stays empty.
        BankCardTransaction o_bct = new BankCardTransaction();

        // billing address
        if (vo_json.has("bank_card_transaction_billing_address")) {
            // The nested address object is handed to Address.buildFromJSON as a whole, and the
            // result is attached only when the key exists.
            Address o_billing_address =
                    Address.buildFromJSON(vo_json.getJSONObject("bank_card_transaction_billing_address"));
            o_bct.setBillingAddress(o_billing_address);
        }

        // Simple Fields
        if (vo_json.has("bank_card_transaction_type")) {

             // bank_card_transaction_type may be a string or a JSON object
             if (vo_json.get("bank_card_transaction_type") instanceof JSONObject) {

                 // In the object form only bank_card_transaction_type_name is read. Any other keys
                 // inside the nested type object are ignored.
                 JSONObject o_type_json = vo_json.getJSONObject("bank_card_transaction_type");
                 o_bct.setType(o_type_json.getString("bank_card_transaction_type_name"));

             } else {

                 // Any non-object value is read with getString and stored as it arrives, without
                 // being checked against the XS_BCT_TYPE constants.
                 o_bct.setType(vo_json.getString("bank_card_transaction_type"));

             }

        }
        if (vo_json.has("bank_card_transaction_name"))
            o_bct.setCardName(vo_json.getString("bank_card_transaction_name"));
        if (vo_json.has("bank_card_transaction_card_number"))
            o_bct.setCardNumber(vo_json.getString("bank_card_transaction_card_number"));
        if (vo_json.has("bank_card_transaction_expiration_month"))
            o_bct.setCardExpirationMonth(vo_json.getString("bank_card_transaction_expiration_month"));
        if (vo_json.has("bank_card_transaction_expiration_year"))
            o_bct.setCardExpirationYear(vo_json.getString("bank_card_transaction_expiration_year"));
        if (vo_json.has("bank_card_transaction_po_number"))
            o_bct.setPONumber(vo_json.getString("bank_card_transaction_po_number"));
        // Amounts are read as text and parsed with Double.parseDouble, so "19.99" becomes 19.99,
        // while a non-numeric text throws NumberFormatException and aborts the build. Because
        // setAmount takes the absolute value, "-5.00" is stored as 5.0, whereas tax and tip keep a
        // leading minus sign.
        if (vo_json.has("bank_card_transaction_amount"))
            o_bct.setAmount(Double.parseDouble(vo_json.getString("bank_card_transaction_amount")));
        if (vo_json.has("bank_card_transaction_tax_amount"))
            o_bct.setTaxAmount(Double.parseDouble(vo_json.getString("bank_card_transaction_tax_amount")));
        if (vo_json.has("bank_card_transaction_tip_amount"))
            o_bct.setTipAmount(Double.parseDouble(vo_json.getString("bank_card_transaction_tip_amount")));
        if (vo_json.has("bank_card_transaction_ip_address"))
            o_bct.setIPAddress(vo_json.getString("bank_card_transaction_ip_address"));
        if (vo_json.has("bank_card_transaction_merchant_transaction_id"))
            o_bct.setMerchantTransactionId(vo_json.getString("bank_card_transaction_merchant_transaction_id"));
        // Status follows the same two-form rule as type. A nested object contributes only its
        // bank_card_transaction_status_name, and a plain value is stored unchecked.
        if (vo_json.has("bank_card_transaction_status")) {

            // bank_card_transaction_status may be a string or a JSON object
            if (vo_json.get("bank_card_transaction_status") instanceof JSONObject)
                o_bct.setStatus(vo_json.getJSONObject("bank_card_transaction_status").getString("bank_card_transaction_status_name"));
            else
                o_bct.setStatus(vo_json.getString("bank_card_transaction_status"));

        }
        if (vo_json.has("bank_card_transaction_response_code"))
            o_bct.setResponseCode(vo_json.getString("bank_card_transaction_response_code"));
        if (vo_json.has("bank_card_transaction_response_message"))
            o_bct.setResponseMessage(vo_json.getString("bank_card_transaction_response_message"));
        if (vo_json.has("bank_card_transaction_authorization_code"))
            o_bct.setAuthorizationCode(vo_json.getString("bank_card_transaction_authorization_code"));
        if (vo_json.has("bank_card_transaction_card_cvv2"))
            o_bct.setCardCVV2(vo_json.getString("bank_card_transaction_card_cvv2"));
        if (vo_json.has("bank_card_transaction_avs_response_code"))
            o_bct.setAVSResponseCode(vo_json.getString("bank_card_transaction_avs_response_code"));
        if (vo_json.has("bank_card_transaction_cvv_response_code"))
            o_bct.setCVVResponseCode(vo_json.getString("bank_card_transaction_cvv_response_code"));
        // The ID is read as an int, unlike the amounts, which go through text. getJSON writes it
        // back only if it is above zero.
        if (vo_json.has("bank_card_transaction_id"))
            o_bct.setTransactionId(vo_json.getInt("bank_card_transaction_id"));
        if (vo_json.has("bank_card_transaction_verify_complete_url"))
            o_bct.setVerifyCompleteURL(vo_json.getString("bank_card_transaction_verify_complete_url"));
        if (vo_json.has("bank_card_transaction_verify_url"))
            o_bct.setVerifyURL(vo_json.getString("bank_card_transaction_verify_url"));
        if (vo_json.has("bank_card_transaction_encrypted_track_data"))
            o_bct.setEncryptedTrackData(vo_json.getString("bank_card_transaction_encrypted_track_data"));
        // Read with getBoolean, and stored only when the key is present. Otherwise the flag keeps
        // its default of false.
        if (vo_json.has("bank_card_transaction_check_secure_code"))
            o_bct.setCheckSecureCode(vo_json.getBoolean("bank_card_transaction_check_secure_code"));
        if (vo_json.has("bank_card_transaction_settlement_batch_id"))
            o_bct.setSettlementBatchID(vo_json.getString("bank_card_transaction_settlement_batch_id"));

        // Dates
        if (vo_json.has("bank_card_transaction_settlement_date")) {
            // Dates must match the pattern MM/dd/yyyy HH:mm:ss, with a two-digit month, a
            // four-digit year and a 24-hour clock. The parse uses the formatter's default time
            // zone, so the same text can map to different instants on machines with different
            // zones.
            try {
                o_bct.setSettlementDate(o_sdf.parse(vo_json.getString("bank_card_transaction_settlement_date")));
            } catch (ParseException ve_e) {
                // The ParseException is replaced, not wrapped, so the caller gets only a
                // JSONException with a generic message and cannot tell which text failed. The
                // build stops here, and no partly filled transaction is returned.
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }
        // Same pattern and same failure handling as the settlement date. Because the settlement
        // date is parsed first, a bad settlement date stops the build before the creation date is
        // even looked at.
        if (vo_json.has("bank_card_transaction_creation_date")) {
          try {
                o_bct.setCreationDate(o_sdf.parse(vo_json.getString("bank_card_transaction_creation_date")));
            } catch (ParseException ve_e) {
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }

        // Messages
        if (vo_json.has("messages")) {
            // Each array entry is read with getString and appended in array order. The list of the
            // new instance starts empty, so the result holds exactly the received entries.
            JSONArray o_messages = vo_json.getJSONArray("messages");
            for (int n_index = 0; n_index < o_messages.length(); n_index++) {
                o_bct.addMessage(o_messages.getString(n_index));
            }
        }

        // Custom fields
        if (vo_json.has("bank_card_transaction_custom_field1"))
            o_bct.setCustomField1(vo_json.getString("bank_card_transaction_custom_field1"));
        if (vo_json.has("bank_card_transaction_custom_field2"))
            o_bct.setCustomField2(vo_json.getString("bank_card_transaction_custom_field2"));
        if (vo_json.has("bank_card_transaction_custom_field3"))
            o_bct.setCustomField3(vo_json.getString("bank_card_transaction_custom_field3"));
        if (vo_json.has("bank_card_transaction_custom_field4"))
            o_bct.setCustomField4(vo_json.getString("bank_card_transaction_custom_field4"));
        if (vo_json.has("bank_card_transaction_custom_field5"))
            o_bct.setCustomField5(vo_json.getString("bank_card_transaction_custom_field5"));
        if (vo_json.has("bank_card_transaction_custom_field6"))
            o_bct.setCustomField6(vo_json.getString("bank_card_transaction_custom_field6"));
        if (vo_json.has("bank_card_transaction_custom_field7"))
            o_bct.setCustomField7(vo_json.getString("bank_card_transaction_custom_field7"));
        if (vo_json.has("bank_card_transaction_custom_field8"))
            o_bct.setCustomField8(vo_json.getString("bank_card_transaction_custom_field8"));
        if (vo_json.has("bank_card_transaction_custom_field9"))
            o_bct.setCustomField9(vo_json.getString("bank_card_transaction_custom_field9"));
        if (vo_json.has("bank_card_transaction_custom_field10"))
            o_bct.setCustomField10(vo_json.getString("bank_card_transaction_custom_field10"));

        // Keys not listed above, such as token, track data, alias or the recurring indicator, are
        // ignored, so reading JSON produced by getJSON does not restore those fields.
        return o_bct;
    }

    /*************************************************
     * Returns a JSON object representing this object
     *************************************************/
    public JSONObject getJSON() {

        // create a date format.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        // create root
        JSONObject o_json = new JSONObject();

        // Simple fields
        if (null != this.is_type) {
            // Type, and status further down, are always written in the plain string form, even
            // though buildFromJSON also accepts a nested object for them. String fields are
            // written only when non-null, so unset fields produce no key at all rather than a JSON
            // null.
            o_json.put("bank_card_transaction_type", this.is_type);
        }

        if (this.is_merchant_transaction_id != null)
            o_json.put("bank_card_transaction_merchant_transaction_id", this.is_merchant_transaction_id);
        // Only positive IDs are written. The default 0 of a new transaction, or any negative
        // value, leaves the key out.
        if (0 < this.in_transaction_id)
            o_json.put("bank_card_transaction_id", this.in_transaction_id);
        // The address is nested through its own getJSON, so its inner key names come from Address,
        // not from this class.
        if (null != this.io_billing_address)
            o_json.put("bank_card_transaction_billing_address", this.io_billing_address.getJSON());
        if (null != this.is_card_number)
            o_json.put("bank_card_transaction_card_number", this.is_card_number);
        if (null != this.is_card_name)
            o_json.put("bank_card_transaction_name", this.is_card_name);
        if (null != this.is_card_exp_month)
            o_json.put("bank_card_transaction_expiration_month", this.is_card_exp_month);
        if (null != this.is_card_exp_year)
            o_json.put("bank_card_transaction_expiration_year", this.is_card_exp_year);
        if (null != this.is_card_cvv2)
            o_json.put("bank_card_transaction_card_cvv2", this.is_card_cvv2);
        // Both track data keys are written for output only. buildFromJSON reads neither of them,
        // so they do not survive a round trip.
        if (null != this.is_card_track1_data)
            o_json.put("bank_card_transaction_card_track1_data", this.is_card_track1_data);
        if (null != this.is_card_track2_data)
            o_json.put("bank_card_transaction_card_track2_data", this.is_card_track2_data);
        if (null != this.is_po_number)
            o_json.put("bank_card_transaction_po_number", this.is_po_number);

        // All three amounts are written every time, even when they are 0.0, unlike the string
        // fields above, which are skipped when null. A fresh transaction therefore emits 0.0 for
        // amount, tax and tip.
        o_json.put("bank_card_transaction_amount", this.id_amount);
        o_json.put("bank_card_transaction_tax_amount", this.id_tax_amount);
        o_json.put("bank_card_transaction_tip_amount", this.id_tip_amount);

        if (this.is_avs_response_code != null)
            o_json.put("bank_card_transaction_avs_response_code", this.is_avs_response_code);
        if (this.is_cvv_response_code != null)
            o_json.put("bank_card_transaction_cvv_response_code", this.is_cvv_response_code);

        if (null != this.is_authorization_code)
            o_json.put("bank_card_transaction_authorization_code", this.is_authorization_code);
        if (null != this.is_response_code)
            o_json.put("bank_card_transaction_response_code", this.is_response_code);

        if (null != this.is_ip_address)
            o_json.put("bank_card_transaction_ip_address", this.is_ip_address);
        if (null != this.is_status)
            o_json.put("bank_card_transaction_status", this.is_status);

        if (null != this.is_bank_card_transaction_verify_complete_url)
            o_json.put("bank_card_transaction_verify_complete_url", this.is_bank_card_transaction_verify_complete_url);
        if (null != this.is_bank_card_transaction_verify_url)
            o_json.put("bank_card_transaction_verify_url", this.is_bank_card_transaction_verify_url);

        // The token goes under the bare key "token", without the bank_card_transaction_ prefix
        // that every other field here uses. buildFromJSON has no matching read for it.
        if (is_token != null)
            o_json.put("token", this.is_token);

        // Written every time, so false is sent explicitly rather than left out. The recurring
        // indicator below follows the same rule.
        o_json.put("bank_card_transaction_check_secure_code", this.ib_check_secure_code);

        if (this.is_encrypted_track_data != null)
            o_json.put("bank_card_transaction_encrypted_track_data", this.is_encrypted_track_data);

        o_json.put("bank_card_transaction_recurring_indicator", this.ib_recurring_indicator);
        if (this.is_settlement_batch_id != null)
            o_json.put("bank_card_transaction_settlement_batch_id", this.is_settlement_batch_id);

        // Dates
        if (this.io_settlement_date != null)
            o_json.put("bank_card_transaction_settlement_date", o_sdf.format(this.io_settlement_date));
        if (this.io_creation_date != null)
            o_json.put("bank_card_transaction_creation_date", o_sdf.format(this.io_creation_date));

        // Messages
        JSONArray o_messages = new JSONArray();
        for (String s_message : io_messages)
            o_messages.put(s_message);
        // The messages key is always present. When there are no messages it holds an empty array
        // rather than being left out.
        o_json.put("messages", o_messages);

        // Custom fields
        if (getCustomField1() != null) {
            // Each custom field is read through its getter and written only when non-null, so an
            // empty string is still written while an unset field is not.
            o_json.put("bank_card_transaction_custom_field1", getCustomField1());
        }
        if (getCustomField2() != null) {
            o_json.put("bank_card_transaction_custom_field2", getCustomField2());
        }
        if (getCustomField3() != null) {
            o_json.put("bank_card_transaction_custom_field3", getCustomField3());
        }
        if (getCustomField4() != null) {
            o_json.put("bank_card_transaction_custom_field4", getCustomField4());
        }
        if (getCustomField5() != null) {
            o_json.put("bank_card_transaction_custom_field5", getCustomField5());
        }
        if (getCustomField6() != null) {
            o_json.put("bank_card_transaction_custom_field6", getCustomField6());
        }
        if (getCustomField7() != null) {
            o_json.put("bank_card_transaction_custom_field7", getCustomField7());
        }
        if (getCustomField8() != null) {
            o_json.put("bank_card_transaction_custom_field8", getCustomField8());
        }
        if (getCustomField9() != null) {
            o_json.put("bank_card_transaction_custom_field9", getCustomField9());
        }
        if (getCustomField10() != null) {
            o_json.put("bank_card_transaction_custom_field10", getCustomField10());
        }
        // The object is built fresh on each call, so changing it afterwards does not touch this
        // transaction. Editing the address or message list does need a new call before the change
        // shows up in the JSON.
        return o_json;
    }

    /**
     * Every field is listed, including those never serialised to JSON. The card number shows only
     * its last four digits, and the CVV2 and track data only whether they are set.
     */
    @Override
    public String toString() {
        // The address is added through its own toString and the message list prints in ArrayList
        // form, for example [a, b]. Token, encrypted track data, alias and the custom fields are
        // printed unmasked.
        return "BankCardTransaction{" +
                "io_billing_address=" + io_billing_address +
                ", is_type=" + is_type +
                ", is_card_number=" + BankCard.maskNumber(is_card_number) +
                ", is_card_name=" + is_card_name +
                ", is_card_exp_month=" + is_card_exp_month +
                ", is_card_exp_year=" + is_card_exp_year +
                ", is_card_cvv2=" + (is_card_cvv2 == null ? null : "***") +
                ", is_card_track1_data=" + (is_card_track1_data == null ? null : "***") +
                ", is_card_track2_data=" + (is_card_track2_data == null ? null : "***") +
                ", is_ip_address=" + is_ip_address +
                ", is_po_number=" + is_po_number +
                ", is_authorization_code=" + is_authorization_code +
                ", is_response_code=" + is_response_code +
                ", is_status=" + is_status +
                ", is_response_message=" + is_response_message +
                ", is_cvv_response_code=" + is_cvv_response_code +
                ", is_avs_response_code=" + is_avs_response_code +
                ", is_encrypted_track_data=" + is_encrypted_track_data +
                ", id_amount=" + id_amount +
                ", id_tax_amount=" + id_tax_amount +
                ", id_tip_amount=" + id_tip_amount +
                ", is_merchant_transaction_id=" + is_merchant_transaction_id +
                ", in_transaction_id=" + in_transaction_id +
                ", is_bank_card_transaction_verify_complete_url=" + is_bank_card_transaction_verify_complete_url +
                ", is_bank_card_transaction_verify_url=" + is_bank_card_transaction_verify_url +
                ", ib_check_secure_code=" + ib_check_secure_code +
                ", is_basecommerce_3dsecure_url=" + is_basecommerce_3dsecure_url +
                ", is_token=" + is_token +
                ", is_alias=" + is_alias +
                ", ib_recurring_indicator=" + ib_recurring_indicator +
                ", is_settlement_batch_id=" + is_settlement_batch_id +
                ", io_settlement_date=" + io_settlement_date +
                ", io_creation_date=" + io_creation_date +
                ", is_custom_field1=" + is_custom_field1 +
                ", is_custom_field2=" + is_custom_field2 +
                ", is_custom_field3=" + is_custom_field3 +
                ", is_custom_field4=" + is_custom_field4 +
                ", is_custom_field5=" + is_custom_field5 +
                ", is_custom_field6=" + is_custom_field6 +
                ", is_custom_field7=" + is_custom_field7 +
                ", is_custom_field8=" + is_custom_field8 +
                ", is_custom_field9=" + is_custom_field9 +
                ", is_custom_field10=" + is_custom_field10 +
                ", io_messages=" + io_messages +
                '}';
    }
}
