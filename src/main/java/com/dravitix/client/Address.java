package com.dravitix.client;

import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

/**
 *
 *             Object Parameters
 *                 address_name
 *                 address_line1
 *                 address_zipcode
 *                 address_line2
 *                 address_city
 *                 address_state
 *                 address_country
 *             use getJSON() to get the Json Object to use in API
 */
public class Address {
    /**
     * Values for the address name. is() compares against them exactly, so case matters.
     */
    public static final String XS_ADDRESS_NAME_HOME  = "HOME";
    public static final String XS_ADDRESS_NAME_WORK  = "WORK";
    public static final String XS_ADDRESS_NAME_MAILING  = "MAILING";
    public static final String XS_ADDRESS_NAME_SHIPPING  = "SHIPPING";
    public static final String XS_ADDRESS_NAME_BILLING  = "BILLING";
    public static final String XS_ADDRESS_NAME_DBA  = "DBA";
    public static final String XS_ADDRESS_NAME_LEGAL  = "LEGAL";

    private String is_name;
    private String is_line1;
    private String is_line2;
    private String is_city;
    private String is_state;
    private String is_zipcode;
    private String is_country;

    private Address() {

    }

    /**
     *
     * @param vs_name of the address to type of New Address
     * @param vs_line1 the first line of address
     * @param vs_line2 the line 2
     * @param vs_city the city from the address
     * @param vs_state the state from the address
     * @param vs_zipcode the zip code from the address
     * @param vs_country the country from the address
     */
    public Address(String vs_name, String vs_line1, String vs_line2, String vs_city, String vs_state, String vs_zipcode, String vs_country) {
        is_name = vs_name;
        is_line1 = vs_line1;
        is_line2 = vs_line2;
        is_city = vs_city;
        is_state = vs_state;
        is_zipcode = vs_zipcode;
        is_country = vs_country;
    }

    /**
     *
     * @param vs_name of the address to type of New Address
     * @param vs_address the address
     * @param vs_city the city from the address
     * @param vs_state the state from the address
     * @param vs_zipcode the zip code from the address
     */
    public Address(String vs_name, String vs_address, String vs_city, String vs_state, String vs_zipcode){
        // Line 2 and country are set to empty strings rather than left null.
        this(vs_name, vs_address,"", vs_city, vs_state, vs_zipcode, "");
    }

    /**
     *
     * @param vs_name of the address to type of New Address
     * @param vs_address the address
     * @param vs_zipcode the zip code from the address
     */
    public Address(String vs_name, String vs_address, String vs_zipcode){
        // Only name, line 1 and zip code are given; the other four fields become empty strings.
        this(vs_name, vs_address, "", "", "", vs_zipcode, "");
    }

    /**
     * @param vs_name of the address to type of New Address
     */
    public Address(String vs_name){
        // Every field except the name starts as an empty string; fill them in with the setters.
        this(vs_name, "", "", "", "", "", "");
    }

    public void setName(String vs_name) {
        is_name = vs_name;
    }

    public String getName() {
        return is_name;
    }

    public void setLine1(String vs_line1) {
        is_line1 = vs_line1;
    }

    public String getLine1() {
        return is_line1;
    }

    public void setLine2(String vs_line2) {
        is_line2 = vs_line2;
    }

    public String getLine2() {
        return is_line2;
    }

    public void setCity(String vs_city) {
        is_city = vs_city;
    }

    public String getCity() {
        return is_city;
    }

    public void setState(String vs_state) {
        is_state = vs_state;
    }

    public String getState() {
        return is_state;
    }

    public void setZipcode(String vs_zipcode) {
        is_zipcode = vs_zipcode;
    }

    public String getZipcode() {
        return is_zipcode;
    }

    public void setCountry(String vs_country) {
        is_country = vs_country;
    }

    public String getCountry() {
        return is_country;
    }

    public boolean is(String vs_name){
        // Compares the stored name with the given one, case-sensitively, for example against the
        // XS_ADDRESS_NAME_ constants. The argument must not be null, since equals is called on it;
        // a null stored name simply yields false.
        return vs_name.equals(is_name);
    }

    /**
     * Writes all seven fields under the same keys that buildFromJSON reads, so an address keeps
     * its values through a round trip to JSON and back.
     */
    public JSONObject getJSON() throws JSONException {
        JSONObject o_json = new JSONObject();
        o_json.put("address_name", is_name);
        o_json.put("address_line1", is_line1);
        o_json.put("address_line2", is_line2);
        o_json.put("address_city", is_city);
        o_json.put("address_state", is_state);
        o_json.put("address_zipcode", is_zipcode);
        o_json.put("address_country", is_country);
        return o_json;
    }

    /**
     * Any key missing from the object leaves its field as an empty string rather than null, so a
     * partial response still yields an Address whose getters all return strings.
     */
    public static Address buildFromJSON(JSONObject vo_json) throws JSONException {
        String s_name = "";
        String s_line1 = "";
        String s_line2 = "";
        String s_city = "";
        String s_state = "";
        String s_zipcode = "";
        String s_country = "";
        if(vo_json.has("address_name")) {
            s_name =  vo_json.getString("address_name");
        }
        if(vo_json.has("address_line1")) {
            s_line1 =  vo_json.getString("address_line1");
        }
        if(vo_json.has("address_line2")) {
            s_line2 =  vo_json.getString("address_line2");
        }
        if(vo_json.has("address_city")) {
            s_city =  vo_json.getString("address_city");
        }
        if(vo_json.has("address_state")) {
            s_state =  vo_json.getString("address_state");
        }
        if(vo_json.has("address_zipcode")) {
            s_zipcode =  vo_json.getString("address_zipcode");
        }
        if(vo_json.has("address_country")) {
            s_country =  vo_json.getString("address_country");
        }

        return new Address(s_name, s_line1, s_line2, s_city, s_state, s_zipcode, s_country);
    }

    @Override
    public String toString() {
        return "Address{" +
                "is_name=" + is_name +
                ", is_line1=" + is_line1 +
                ", is_line2=" + is_line2 +
                ", is_city=" + is_city +
                ", is_state=" + is_state +
                ", is_zipcode=" + is_zipcode +
                ", is_country=" + is_country +
                '}';
    }
}
