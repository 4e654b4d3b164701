/*
 * Holds one bank account as plain mutable fields and converts it to and from the JSON shape the
 * API uses. buildFromJSON creates an empty instance through the implicit no-argument constructor
 * and then fills it through the setters, while getJSON reads the fields back into a new
 * JSONObject. The billing address is delegated to Address for both directions, and a list of
 * message strings is carried alongside. No setter validates its input, so the type and status
 * constants below are conventions for callers rather than rules the class enforces.
 */
package com.dravitix.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;

/**
 *
 *             Object Parameters
 *                 bank_account_name
 *                 bank_account_type (use BankAccount.XS_BA_TYPE_CHECKING or BankAccount.XS_BA_TYPE_SAVINGS)
 *                 bank_account_account_number
 *                 bank_account_routing_number
 *                 bank_account_custom_field1
 *                 bank_account_custom_field2
 *                 bank_account_custom_field3
 *                 bank_account_custom_field4
 *                 bank_account_custom_field5
 *                 bank_account_custom_field6
 *                 bank_account_custom_field7
 *                 bank_account_custom_field8
 *                 bank_account_custom_field9
 *                 bank_account_custom_field10
 *
 *             bank_account_type constants
 *                 BankAccount.XS_BA_TYPE_CHECKING
 *                 BankAccount.XS_BA_TYPE_SAVINGS
 *             bank_account_status constants
 *                 BankAccount.XS_BA_STATUS_ACTIVE
 *                 BankAccount.XS_BA_STATUS_DELETED
 *                 BankAccount.XS_BA_STATUS_FAILED
 *
 *             use getJSON() to get the Json Object to use in API
 */
public class BankAccount {
    /**
     * Values intended for setType and the bank_account_type key; setType stores whatever string it
     * receives, so any other value passes through to getJSON unchanged.
     */
    public static final String XS_BA_TYPE_CHECKING = "CHECKING";
    public static final String XS_BA_TYPE_SAVINGS = "SAVINGS";

    public static final String XS_BA_ENTITY_INDIVIDUAL = "INDIVIDUAL";
    public static final String XS_BA_ENTITY_ORGANIZATION = "ORGANIZATION";

    /**
     * Values intended for setStatus and for comparison through isStatus; the status reaching this
     * class from JSON can arrive in two shapes, handled in buildFromJSON.
     */
    public static final String XS_BA_STATUS_ACTIVE = "ACTIVE";
    public static final String XS_BA_STATUS_DELETED = "DELETED";
    public static final String XS_BA_STATUS_FAILED = "FAILED";
    /**
     * No constructor assigns these fields, so each starts as null until a setter or buildFromJSON
     * sets it, unlike Address, whose constructors fill missing parts with empty strings.
     */
    private String is_name;
    private String is_alias;
    private String is_type;
    private String is_status;
    private String is_account_number;
    private String is_routing_number;
    private String is_token;
    private Address io_address;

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
     * Initialised at declaration so the list is never null, which lets addMessage and the loop in
     * getJSON run without a null check on a fresh instance.
     */
    private ArrayList<String> io_messages = new ArrayList<String>();

    public void setName(String vs_name) {
        is_name = vs_name;
    }
    public String getName() {
        return is_name;
    }

    public void setAlias(String vs_alias) {
        is_alias = vs_alias;
    }
    public String getAlias() {
        return is_alias;
    }

    /**
     *
     * @param vs_type possible values BankAccount.XS_BA_TYPE_CHECKING or BankAccount.XS_BA_TYPE_SAVINGS
     */
    public void setType(String vs_type) {
        is_type = vs_type;
    }
    public String getType() {
        return is_type;
    }

    /**
     *
     * @param vs_status possible values BankAccount.XS_BA_STATUS_ACTIVE or BankAccount.XS_BA_STATUS_DELETED or BankAccount.XS_BA_STATUS_FAILED
     */
    public void setStatus(String vs_status) {
        is_status = vs_status;
    }
    public String getStatus() {
        return is_status;
    }

    /**
     * Checks is_status for null first, so an account whose status was never set returns false
     * instead of throwing; for example, a new BankAccount gives isStatus("ACTIVE") == false, and
     * isStatus(null) is false in every case.
     */
    public boolean isStatus(String vs_status){
        return is_status != null && is_status.equals(vs_status);
    }

    public void setAccountNumber(String vs_account_number) {
        is_account_number = vs_account_number;
    }
    public String getAccountNumber() {
        return is_account_number;
    }

    public void setRoutingNumber(String vs_routing_number) {
        is_routing_number = vs_routing_number;
    }
    public String getRoutingNumber() {
        return is_routing_number;
    }

    public void setToken(String vs_token) {
        is_token = vs_token;
    }
    public String getToken() {
        return is_token;
    }

    /**
     *
     * @param vo_address a BCP Address Object
     */
    public void setBillingAddress(Address vo_address) {
        io_address = vo_address;
    }
    public Address getBillingAddress() {
        return io_address;
    }

    public void setCustomField1(String vs_custom_field1) {
        is_custom_field1 = vs_custom_field1;
    }
    public String getCustomField1() {
        return is_custom_field1;
    }

    public void setCustomField2(String vs_custom_field2) {
        is_custom_field2 = vs_custom_field2;
    }
    public String getCustomField2() {
        return is_custom_field2;
    }

    public void setCustomField3(String vs_custom_field3) {
        is_custom_field3 = vs_custom_field3;
    }
    public String getCustomField3() {
        return is_custom_field3;
    }

    public void setCustomField4(String vs_custom_field4) {
        is_custom_field4 = vs_custom_field4;
    }
    public String getCustomField4() {
        return is_custom_field4;
    }

    public void setCustomField5(String vs_custom_field5) {
        is_custom_field5 = vs_custom_field5;
    }
    public String getCustomField5() {
        return is_custom_field5;
    }

    public void setCustomField6(String vs_custom_field6) {
        is_custom_field6 = vs_custom_field6;
    }
    public String getCustomField6() {
        return is_custom_field6;
    }

    public void setCustomField7(String vs_custom_field7) {
        is_custom_field7 = vs_custom_field7;
    }
    public String getCustomField7() {
        return is_custom_field7;
    }

    public void setCustomField8(String vs_custom_field8) {
        is_custom_field8 = vs_custom_field8;
    }
    public String getCustomField8() {
        return is_custom_field8;
    }

    public void setCustomField9(String vs_custom_field9) {
        is_custom_field9 = vs_custom_field9;
    }
    public String getCustomField9() {
        return is_custom_field9;
    }

    public void setCustomField10(String vs_custom_field10) {
        is_custom_field10 = vs_custom_field10;
    }
    public String getCustomField10() {
        return is_custom_field10;
    }

    /**
     * Returns the field itself rather than a copy, so a caller adding to or clearing this list
     * changes the messages array that getJSON later writes.
     */
    public ArrayList<String> getMessages() {
        return io_messages;
    }

    /**
     *
     * @param vs_message a Message
     */
    public void addMessage(String vs_message) {
        // Appends in call order and keeps duplicates; getJSON writes the messages in this same
        // order.
        io_messages.add(vs_message);
    }

    /**
     * Each key is optional: a missing key leaves that field null instead of defaulting it to an
     * empty string. A key that is present but holds a value getString cannot return as a string
     * makes the JSONException propagate, and no partly built account is returned.
     */
    public static BankAccount buildFromJSON(JSONObject vo_json) throws JSONException {
        BankAccount o_bank_account = new BankAccount();
        if( vo_json.has("bank_account_name") ) o_bank_account.setName(vo_json.getString("bank_account_name"));
        if( vo_json.has("bank_account_alias") ) o_bank_account.setAlias(vo_json.getString("bank_account_alias"));
        if( vo_json.has("bank_account_type") ) o_bank_account.setType(vo_json.getString("bank_account_type"));
        if( vo_json.has("bank_account_account_number") ) o_bank_account.setAccountNumber(vo_json.getString("bank_account_account_number"));
        if( vo_json.has("bank_account_routing_number") ) o_bank_account.setRoutingNumber(vo_json.getString("bank_account_routing_number"));
        if( vo_json.has("bank_account_token") ) o_bank_account.setToken(vo_json.getString("bank_account_token"));

        // The status is accepted either nested or flat.
        // {"bank_account_status":{"bank_account_status_name":"FAILED"}} yields FAILED, and
        // {"bank_account_status":"ACTIVE"} yields ACTIVE. A nested object without
        // bank_account_status_name leaves the status null.
        if( vo_json.has("bank_account_status") ){
            if( vo_json.get("bank_account_status") instanceof JSONObject) {
                JSONObject o_status_json = vo_json.getJSONObject("bank_account_status");
                if( o_status_json.has("bank_account_status_name") ) o_bank_account.setStatus(o_status_json.getString("bank_account_status_name"));
            } else {
                o_bank_account.setStatus(vo_json.getString("bank_account_status"));
            }
        }

        // The nested object is parsed by Address.buildFromJSON, so any address keys missing inside
        // it become empty strings, while the billing address itself stays null when this key is
        // absent.
        if( vo_json.has("bank_account_billing_address") ){
            Address o_billing_address = Address.buildFromJSON(vo_json.getJSONObject("bank_account_billing_address"));
            o_bank_account.setBillingAddress(o_billing_address);
        }

        // The instance is new, so its list starts empty and ends up holding exactly the array's
        // elements, read as strings in index order.
        if( vo_json.has("messages") ){
            JSONArray o_messages = vo_json.getJSONArray("messages");
            for(int n_index=0; n_index < o_messages.length(); n_index++) {
                o_bank_account.addMessage(o_messages.getString(n_index));
            }
        }

        if( vo_json.has("bank_account_custom_field1") ) o_bank_account.setCustomField1(vo_json.getString("bank_account_custom_field1"));
        if( vo_json.has("bank_account_custom_field2") ) o_bank_account.setCustomField2(vo_json.getString("bank_account_custom_field2"));
        if( vo_json.has("bank_account_custom_field3") ) o_bank_account.setCustomField3(vo_json.getString("bank_account_custom_field3"));
        if( vo_json.has("bank_account_custom_field4") ) o_bank_account.setCustomField4(vo_json.getString("bank_account_custom_field4"));
        if( vo_json.has("bank_account_custom_field5") ) o_bank_account.setCustomField5(vo_json.getString("bank_account_custom_field5"));
        if( vo_json.has("bank_account_custom_field6") ) o_bank_account.setCustomField6(vo_json.getString("bank_account_custom_field6"));
        if( vo_json.has("bank_account_custom_field7") ) o_bank_account.setCustomField7(vo_json.getString("bank_account_custom_field7"));
        if( vo_json.has("bank_account_custom_field8") ) o_bank_account.setCustomField8(vo_json.getString("bank_account_custom_field8"));
        if( vo_json.has("bank_account_custom_field9") ) o_bank_account.setCustomField9(vo_json.getString("bank_account_custom_field9"));
        if( vo_json.has("bank_account_custom_field10") ) o_bank_account.setCustomField10(vo_json.getString("bank_account_custom_field10"));

        return o_bank_account;
    }

    /**
     * The reverse of buildFromJSON, with two asymmetries. The status is always written as a flat
     * string, so a nested status read in comes back out in the flat form. The messages key is
     * written on every call, as an empty array when there are no messages.
     */
    public JSONObject getJSON() throws JSONException {
        JSONObject o_json = new JSONObject();
        o_json.put("bank_account_name", is_name);
        o_json.put("bank_account_alias", is_alias);
        o_json.put("bank_account_type", is_type);
        o_json.put("bank_account_status", is_status);

        o_json.put("bank_account_account_number", is_account_number);
        o_json.put("bank_account_routing_number", is_routing_number);
        o_json.put("bank_account_token", is_token);
        // The address is included only when one has been set, and it is serialised through
        // Address.getJSON, which writes all seven of its keys.
        if(io_address != null) o_json.put("bank_account_billing_address", io_address.getJSON());

        JSONArray o_messages = new JSONArray();
        for (String s_message : io_messages) {
            o_messages.put(s_message);
        }
        o_json.put("messages", o_messages);

        // Custom fields are put only when non-null, so custom fields that were never set, or were
        // absent from the source JSON, are left out of the output rather than passed to put as
        // null. The core fields above get no such check.
        if(getCustomField1() != null) o_json.put("bank_account_custom_field1", getCustomField1());
        if(getCustomField2() != null) o_json.put("bank_account_custom_field2", getCustomField2());
        if(getCustomField3() != null) o_json.put("bank_account_custom_field3", getCustomField3());
        if(getCustomField4() != null) o_json.put("bank_account_custom_field4", getCustomField4());
        if(getCustomField5() != null) o_json.put("bank_account_custom_field5", getCustomField5());
        if(getCustomField6() != null) o_json.put("bank_account_custom_field6", getCustomField6());
        if(getCustomField7() != null) o_json.put("bank_account_custom_field7", getCustomField7());
        if(getCustomField8() != null) o_json.put("bank_account_custom_field8", getCustomField8());
        if(getCustomField9() != null) o_json.put("bank_account_custom_field9", getCustomField9());
        if(getCustomField10() != null) o_json.put("bank_account_custom_field10", getCustomField10());
        return o_json;
    }
}
