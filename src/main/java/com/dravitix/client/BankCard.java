package com.dravitix.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *
 * <pre>
 *
 * USE PUBLIC FUNCTION TO BUILD BankCard :
 * 	public BankCard()
 *	public void setName(String vs_name)
 * 	public void setNumber(String vs_number)
 * 	public void setAlias(String vs_alias)
 * 	public void setToken(String vs_token)
 *	public void setExpirationMonth(String vs_expiration_month)
 * 	public void setExpirationYear(String vs_expiration_year)
 * 	public void setStatus(String vs_status)
 *	public void setBillingAddress(Address vo_address)
 * 	public JSONObject getJSON()
 * 	public static  BankCard buildFromJSON(JSONObject vo_json) 
 * </pre>
 */
public class BankCard {

    /**
     * ACTIVE bank card status.
     */
    public static final String XS_BC_STATUS_ACTIVE = "ACTIVE";
    /**
     * DELETED bank card status.
     */
    public static final String XS_BC_STATUS_DELETED = "DELETED";
    /**
     * FAILED bank card status.
     */
    public static final String XS_BC_STATUS_FAILED = "FAILED";
    /**
     * Bank card name
     */
    private String is_name = null;
    /**
     * Bank card number
     */
    private String is_number = null;
    /**
     * bank card alias
     */
    private String is_alias = null;
    /**
     * Expiration month
     */
    private String is_expiration_month = null;
    /**
     * Expiration year
     */
    private String is_expiration_year = null;
    /**
     * Bank card status
     */
    private String is_status = null;
    /**
     * Bank card Billing address
     */
    private Address io_address = null;
    /**
     * Gateway token for this credit card
     */
    private String is_token = null;
    /**
     * Date bank card has been created
     */
    private Date io_creation_date = null;
    /**
     * Date bank card has been used last time 
     */
    private Date io_last_used_date = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field1 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field2 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field3 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field4 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field5 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field6 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field7 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field8 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field9 = null;
    /**
     * Optional Free text custom field
     */
    private String is_custom_field10 = null;
    /**
     * Error or status messages
     */
    private ArrayList<String> io_messages = new ArrayList<>();

    /**
     * void setName(String vs_name) Sets the name for this bank card.
     *
     * @param vs_name String name of bank card.
     */
    public void setName(String vs_name) {
        this.is_name = vs_name;
    }//setName(String vs_name)

    /**
     * public String getName() Return the bank card name
     *
     *
     * @return String
     */
    public String getName() {
        return this.is_name;
    }//getName()

    /**
     * void setNumber(String vs_number) Sets the number for this bank card.
     *
     * @param vs_number String the bank card number
     */
    public void setNumber(String vs_number) {
        this.is_number = vs_number;
    }//setNumber(String vs_number)

    /**
     * Return the bank card number
     *
     * @return String
     */
    public String getNumber() {
        return this.is_number;
    }//getNumber()

       /**
     * void setAlias(String vs_alias) Sets the alias for this
     * bank card.
     *
     * @param vs_alias String the alias
     */
    public void setAlias(String vs_alias) {
        this.is_alias = vs_alias;
    }//setAlias(String vs_alias)

    /**
     * Return the bank card alias
     *
     * @return String
     */
    public String getAlias() {
        return this.is_alias;
    }//getAlias()

    /**
     * void setToken(String vs_token) Sets the token for this bank card.
     *
     * @param vs_token String token of bank card
     */
    public void setToken(String vs_token) {
        this.is_token = vs_token;
    }//setToken(String vs_token)

    /**
     * Return the bank card token
     *
     * @return String
     */
    public String getToken() {
        return this.is_token;
    }//getToken()

    /**
     * void setExpirationMonth(String vs_expiration_month)
     * Sets the expiration month for this bank card.
     *
     * @param vs_expiration_month String expiration_month of bank card
     */
    public void setExpirationMonth(String vs_expiration_month) {
        // Stored as given, with no check that the value is a month from 01 to 12. The text form is
        // kept, so "7" and "07" are different values.
        this.is_expiration_month = vs_expiration_month;
    }//setExpirationMonth(String vs_expiration_month)

    /**
     * String getExpirationMonth() Return the bank card expiration month
     *
     * @return String
     */
    public String getExpirationMonth() {
        return this.is_expiration_month;
    }//getExpirationMonth()

    /**
     * void setExpirationYear(String vs_expiration_year) 
     * Sets the expiration year for this bank card.
     *
     * @param vs_expiration_year String expiration year of bank card
     */
    public void setExpirationYear(String vs_expiration_year) {
        this.is_expiration_year = vs_expiration_year;
    }//setExpirationYear(String vs_expiration_year)

    /**
     * String getExpirationYear() Return the bank card expiration year
     *
     * @return String
     */
    public String getExpirationYear() {
        return this.is_expiration_year;
    }//getExpirationYear()

    /**
     * void setStatus(String vs_status) Sets the status of the bankcard.
     *
     * @param vs_status String XS_BC_STATUS_ACTIVE, XS_BC_STATUS_DELETED or
     * XS_BC_STATUS_FAILED
     */
    public void setStatus(String vs_status) {
        // Any string is stored; nothing here limits the value to the three XS_BC_STATUS_
        // constants, so isStatus is the only place the value is compared.
        this.is_status = vs_status;
    }//setStatus(String vs_status)

    /**
     * String getStatus() Return the status of the bank card
     *
     * @return String Status of the bank card
     */
    public String getStatus() {
        return this.is_status;
    }//getStatus()

    /**
     * boolean isStatus(String vs_status) Return true if given String vs_status
     * is equal to the current bank card status
     *
     * @param vs_status String
     *
     * @return boolean
     */
    public boolean isStatus(String vs_status) {
        // When no status has been set, this returns false for every argument, including null. The
        // match is exact and case-sensitive, so compare against the XS_BC_STATUS_ constants.
        return this.is_status != null && this.is_status.equals(vs_status);
    }//isStatus(String vs_status)

    /**
     * void setBillingAddress(Address vo_address) 
     * Sets the billing address of the bank card
     * @param vo_address Address
     */
    public void setBillingAddress(Address vo_address) {
        this.io_address = vo_address;
    }//setBillingAddress(Address vo_address)

    /**
     * Address getBillingAddress() Return the billing address for the bank
     * card
     *
     * @return Address
     */
    public Address getBillingAddress() {
        return this.io_address;
    }//getBillingAddress()

    /**
     * void setCreationDate(Date vo_creation_date) 
     * Sets the bank card creation date
     *
     * @param vo_creation_date Date date of the creation for this bank card
     */
    public void setCreationDate(Date vo_creation_date) {
        // Stores the given Date object itself, so later changes to that object also change this
        // card's creation date and what getJSON writes.
        this.io_creation_date = vo_creation_date;
    }//setCreationDate(Date vo_creation_date)

    /**
     * Date getCreationDate() Return the creation date.
     *
     * @return Date
     */
    public Date getCreationDate() {
        return this.io_creation_date;
    }//getCreationDate()

    /**
     * void setLastUsedDate(Date vo_last_used_date) 
     * Sets the bank card last used date
     *
     * @param vo_last_used_date Date date of the last use of this bank card
     */
    public void setLastUsedDate(Date vo_last_used_date) {
        // As with setCreationDate, the Date object itself is kept, not a copy.
        this.io_last_used_date = vo_last_used_date;
    }//setLastUsedDate(Date vo_last_used_date)

    /**
     * Date getLastUsedDate() Return the last used date.
     *
     * @return Date
     */
    public Date getLastUsedDate() {
        return this.io_last_used_date;
    }//getLastUsedDate()

    /**
     * void setCustomField1(String vs_custom_field1)
     * Optional Free text custom field 1 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field1 String Optional free text custom field 1
     */
    public void setCustomField1(String vs_custom_field1) {
        this.is_custom_field1 = vs_custom_field1;
    }//setCustomField1(String vs_custom_field1)

    /**
     * String getCustomField1() Return custom_field1.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField1() {
        return this.is_custom_field1;
    }//getCustomField1()

    /**
     * void setCustomField2(String vs_custom_field2)
     * Optional Free text custom field 2 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field2 String Optional free text custom field 2
     */
    public void setCustomField2(String vs_custom_field2) {
        this.is_custom_field2 = vs_custom_field2;
    }//setCustomField2(String vs_custom_field2)

    /**
     * String getCustomField2() Return custom_field2.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField2() {
        return this.is_custom_field2;
    }//getCustomField2()

    /**
     * void setCustomField3(String vs_custom_field3)
     * Optional Free text custom field 3 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field3 String Optional free text custom field 3
     */
    public void setCustomField3(String vs_custom_field3) {
        this.is_custom_field3 = vs_custom_field3;
    }//setCustomField3(String vs_custom_field3)

    /**
     * String getCustomField3() Return custom_field3.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField3() {
        return this.is_custom_field3;
    }//getCustomField3()

    /**
     * void setCustomField4(String vs_custom_field4)
     * Optional Free text custom field 4 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field4 String Optional free text custom field 4
     */
    public void setCustomField4(String vs_custom_field4) {
        this.is_custom_field4 = vs_custom_field4;
    }//setCustomField4(String vs_custom_field4)

    /**
     * String getCustomField4() Return custom_field4.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField4() {
        return this.is_custom_field4;
    }//getCustomField4()

    /**
     * void setCustomField5(String vs_custom_field5)
     * Optional Free text custom field 5 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field5 String Optional free text custom field 5
     */
    public void setCustomField5(String vs_custom_field5) {
        this.is_custom_field5 = vs_custom_field5;
    }//setCustomField5(String vs_custom_field5)

    /**
     * String getCustomField5() Return custom_field5.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField5() {
        return this.is_custom_field5;
    }//getCustomField5()

    /**
     * void setCustomField6(String vs_custom_field6)
     * Optional Free text custom field 6 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field6 String Optional free text custom field 6
     */
    public void setCustomField6(String vs_custom_field6) {
        this.is_custom_field6 = vs_custom_field6;
    }//setCustomField6(String vs_custom_field6)

    /**
     * String getCustomField6() Return custom_field6.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField6() {
        return this.is_custom_field6;
    }//getCustomField6()

    /**
     * void setCustomField7(String vs_custom_field7)
     * Optional Free text custom field 7 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field7 String Optional free text custom field 7
     */
    public void setCustomField7(String vs_custom_field7) {
        this.is_custom_field7 = vs_custom_field7;
    }//setCustomField7(String vs_custom_field7)

    /**
     * String getCustomField7() Return custom_field7.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField7() {
        return this.is_custom_field7;
    }//getCustomField7()

    /**
     * void setCustomField8(String vs_custom_field8)
     * Optional Free text custom field 8 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field8 String Optional free text custom field 8
     */
    public void setCustomField8(String vs_custom_field8) {
        this.is_custom_field8 = vs_custom_field8;
    }//setCustomField8(String vs_custom_field8)

    /**
     * String getCustomField8() Return custom_field8.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField8() {
        return this.is_custom_field8;
    }//getCustomField8()

    /**
     * void setCustomField9(String vs_custom_field9)
     * Optional Free text custom field 9 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field9 String Optional free text custom field 9
     */
    public void setCustomField9(String vs_custom_field9) {
        this.is_custom_field9 = vs_custom_field9;
    }//setCustomField9(String vs_custom_field9)

    /**
     * String getCustomField9() Return custom_field9.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField9() {
        return this.is_custom_field9;
    }//getCustomField9()

    /**
     * void setCustomField10(String vs_custom_field10)
     * Optional Free text custom field 10 which you may use to store information
     * of your choice.
     *
     * @param vs_custom_field10 String Optional free text custom field 10
     */
    public void setCustomField10(String vs_custom_field10) {
        this.is_custom_field10 = vs_custom_field10;
    }//setCustomField10(String vs_custom_field10)

    /**
     * String getCustomField10() Return custom_field10.
     *
     * @return String Optional Free text custom field
     */
    public String getCustomField10() {
        return this.is_custom_field10;
    }//getCustomField10()

    /**
     * ArrayList<String> getMessages() Returns the error or status messages.
     *
     * @return ArrayList<String>
     */
    public ArrayList<String> getMessages() {
        // Returns the card's own list, not a copy, so entries the caller adds or removes change
        // what getJSON later writes under "messages".
        return this.io_messages;
    }//getMessages()

    /**
     * void addMessage(String vs_message) Add a message to the error or
     * status messages.
     *
     * @param vs_message String
     */
    public void addMessage(String vs_message) {
        // Duplicates are kept and the order of addition is preserved; getJSON writes the messages
        // in this order.
        this.io_messages.add(vs_message);
    }//addMessage(String vs_message)

    /**
     * JSONObject getJSON() Return a JSONObject object representing the data
     *
     * @return JSONObject object representing the data
     * @throws JSONException
     */
    public JSONObject getJSON()
            throws JSONException {

        // The pattern must match the one in buildFromJSON so that a card written here reads back
        // with the same dates; dates are formatted in the default time zone of the running JVM.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        JSONObject o_json = new JSONObject();

        o_json.put("bank_card_name", this.is_name);
        o_json.put("bank_card_alias", this.is_alias);
        o_json.put("bank_card_number", this.is_number);
        o_json.put("bank_card_token", this.is_token);
        o_json.put("bank_card_expiration_month", this.is_expiration_month);
        o_json.put("bank_card_expiration_year", this.is_expiration_year);
        o_json.put("bank_card_status", this.is_status);

        // The address key is written only when an address is set; buildFromJSON checks for the key
        // before building an Address, so a card with no address round-trips with a null address.
        if (this.io_address != null) {
            o_json.put("bank_card_billing_address", this.io_address.getJSON());
        }

        if (this.io_creation_date != null) {
            o_json.put("bank_card_creation_date", o_sdf.format(this.io_creation_date));
        }
        if (this.io_last_used_date != null) {
            o_json.put("bank_card_last_used_date", o_sdf.format(this.io_last_used_date));
        }
        // The messages array is always written, even when empty, so readers get an empty array
        // rather than a missing key; buildFromJSON accepts either.
        JSONArray o_messages = new JSONArray();
        for (String s_message : this.io_messages) {
            o_messages.put(s_message);
        }
        o_json.put("messages", o_messages);
        // custom field
        if (this.getCustomField1() != null) {
            o_json.put("bank_card_custom_field1", this.getCustomField1());
        }
        if (this.getCustomField2() != null) {
            o_json.put("bank_card_custom_field2", this.getCustomField2());
        }
        if (this.getCustomField3() != null) {
            o_json.put("bank_card_custom_field3", this.getCustomField3());
        }
        if (this.getCustomField4() != null) {
            o_json.put("bank_card_custom_field4", this.getCustomField4());
        }
        if (this.getCustomField5() != null) {
            o_json.put("bank_card_custom_field5", this.getCustomField5());
        }
        if (this.getCustomField6() != null) {
            o_json.put("bank_card_custom_field6", this.getCustomField6());
        }
        if (this.getCustomField7() != null) {
            o_json.put("bank_card_custom_field7", this.getCustomField7());
        }
        if (this.getCustomField8() != null) {
            o_json.put("bank_card_custom_field8", this.getCustomField8());
        }
        if (this.getCustomField9() != null) {
            o_json.put("bank_card_custom_field9", this.getCustomField9());
        }
        if (this.getCustomField10() != null) {
            o_json.put("bank_card_custom_field10", this.getCustomField10());
        }
        return o_json;
    }//getJSON()

    /**
     * BankCard buildFromJSON(JSONObject vo_json) build a BankCard from a
     * JSONObject object representing the data.
     *
     * @param vo_json JSONObject object representing the data
     */
    public static BankCard buildFromJSON(JSONObject vo_json) {
        // Must use the same pattern as getJSON, or the dates it writes will not parse back. A new
        // formatter is made on each call because SimpleDateFormat keeps state while parsing and is
        // not synchronized, so one instance must not be shared across threads.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        BankCard o_bank_card = new BankCard();
        Address o_billing_address;
        // vo_json must not be null, since it is dereferenced here first. Every key is checked with
        // has before it is read, so a missing key leaves that field at its initial null. The order
        // of these reads does not matter, because each one sets a separate field.
        if (vo_json.has("bank_card_billing_address")) {
            // The nested object is handed to Address.buildFromJSON, and whatever that method
            // throws on a malformed address propagates out of this method unchanged.
            o_billing_address = Address.buildFromJSON(vo_json.getJSONObject("bank_card_billing_address"));
            o_bank_card.setBillingAddress(o_billing_address);
        }
        if (vo_json.has("bank_card_creation_date")) {
            try {
                o_bank_card.setCreationDate(o_sdf.parse(vo_json.getString("bank_card_creation_date")));
            } catch (ParseException ve_e) {
                // Any unparseable date aborts the whole build, not just this field. The
                // ParseException is dropped, and callers see only a JSONException with a generic
                // message. buildFromJSON declares no throws clause, so JSONException is unchecked
                // here.
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }
        if (vo_json.has("bank_card_last_used_date")) {
            try {
                o_bank_card.setLastUsedDate(o_sdf.parse(vo_json.getString("bank_card_last_used_date")));
            } catch (ParseException ve_e) {
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }
        if (vo_json.has("bank_card_expiration_month")) {
            o_bank_card.setExpirationMonth(vo_json.getString("bank_card_expiration_month"));
        }
        if (vo_json.has("bank_card_expiration_year")) {
            o_bank_card.setExpirationYear(vo_json.getString("bank_card_expiration_year"));
        }
        if (vo_json.has("bank_card_name")) {
            o_bank_card.setName(vo_json.getString("bank_card_name"));
        }
        if (vo_json.has("bank_card_alias")) {
            o_bank_card.setAlias(vo_json.getString("bank_card_alias"));
        }

        // status may come as a plain string or as an object holding its name
        if (vo_json.has("bank_card_status")) {
            // Of a status sent as an object only its bank_card_status_name value is kept; without
            // that key the status stays null rather than falling back to the plain form.
            if(vo_json.get("bank_card_status") instanceof JSONObject){
                JSONObject o_status_json = vo_json.getJSONObject("bank_card_status");
                if(o_status_json.has("bank_card_status_name"))
                    o_bank_card.setStatus(o_status_json.getString("bank_card_status_name"));
            }
            else{
                o_bank_card.setStatus(vo_json.getString("bank_card_status"));
            }
        }
        if (vo_json.has("messages")) {
            JSONArray o_messages = vo_json.getJSONArray("messages");
            // The new card starts with no messages, so the list matches the array one-to-one and
            // in order, duplicates included.
            for (int n_index = 0; n_index < o_messages.length(); n_index++) {
                o_bank_card.addMessage(o_messages.getString(n_index));
            }
        }
        if (vo_json.has("bank_card_number")) {
            o_bank_card.setNumber(vo_json.getString("bank_card_number"));
        }
        if (vo_json.has("bank_card_token")) {
            o_bank_card.setToken(vo_json.getString("bank_card_token"));
        }
        //custom field
        if (vo_json.has("bank_card_custom_field1")) {
            o_bank_card.setCustomField1(vo_json.getString("bank_card_custom_field1"));
        }
        if (vo_json.has("bank_card_custom_field2")) {
            o_bank_card.setCustomField2(vo_json.getString("bank_card_custom_field2"));
        }
        if (vo_json.has("bank_card_custom_field3")) {
            o_bank_card.setCustomField3(vo_json.getString("bank_card_custom_field3"));
        }
        if (vo_json.has("bank_card_custom_field4")) {
            o_bank_card.setCustomField4(vo_json.getString("bank_card_custom_field4"));
        }
        if (vo_json.has("bank_card_custom_field5")) {
            o_bank_card.setCustomField5(vo_json.getString("bank_card_custom_field5"));
        }
        if (vo_json.has("bank_card_custom_field6")) {
            o_bank_card.setCustomField6(vo_json.getString("bank_card_custom_field6"));
        }
        if (vo_json.has("bank_card_custom_field7")) {
            o_bank_card.setCustomField7(vo_json.getString("bank_card_custom_field7"));
        }
        if (vo_json.has("bank_card_custom_field8")) {
            o_bank_card.setCustomField8(vo_json.getString("bank_card_custom_field8"));
        }
        if (vo_json.has("bank_card_custom_field9")) {
            o_bank_card.setCustomField9(vo_json.getString("bank_card_custom_field9"));
        }
        if (vo_json.has("bank_card_custom_field10")) {
            o_bank_card.setCustomField10(vo_json.getString("bank_card_custom_field10"));
        }
        return o_bank_card;
    }//buildFromJSON(JSONObject vo_json)

    /**
     * maskNumber(String vs_number) Return a card number as it may be shown: "****" and its last
     * four digits, or null for no number
     *
     * @param vs_number String the card number
     */
    static String maskNumber(String vs_number) {
        return vs_number == null ? null : "****" + vs_number.substring(Math.max(0, vs_number.length() - 4));
    }//maskNumber(String vs_number)

    /**
     * toString() Return a String representation of this BankCard object
     *
     * @return String string representation of this BankCard object
     */
    @Override
    public String toString() {
        // Status and messages are not part of this text, so two cards that differ only in those
        // print the same. The address is shown through its own toString, the number only by its
        // last four digits, and null fields print as "null".
        return "BankCard{"
                + "is_name=" + this.is_name
                + ", is_number=" + maskNumber(this.is_number)
                + ", is_alias=" + this.is_alias
                + ", is_expiration_month=" + this.is_expiration_month
                + ", is_expiration_year=" + this.is_expiration_year
                + ", io_address=" + this.io_address
                + ", is_token=" + this.is_token
                + ", io_creation_date=" + this.io_creation_date
                + ", io_last_used_date=" + this.io_last_used_date
                + ", is_custom_field1=" + this.is_custom_field1
                + ", is_custom_field2=" + this.is_custom_field2
                + ", is_custom_field3=" + this.is_custom_field3
                + ", is_custom_field4=" + this.is_custom_field4
                + ", is_custom_field5=" + this.is_custom_field5
                + ", is_custom_field6=" + this.is_custom_field6
                + ", is_custom_field7=" + this.is_custom_field7
                + ", is_custom_field8=" + this.is_custom_field8
                + ", is_custom_field9=" + this.is_custom_field9
                + ", is_custom_field10=" + this.is_custom_field10 + '}';
    }//toString()

}//BankCard
