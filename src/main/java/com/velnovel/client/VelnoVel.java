package com.velnovel.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/************************************************************
 *                                                           
 * VelnoVel - Object that holds data that can be used in a request to Deploy A Merchant.
 * 
 ************************************************************/
public class VelnoVel 
{
    /**
     * @var io_account -- Account info for the merchant
     */
    private Account io_account;
    
    /**
     * @var io_locations -- List of merchant locations
     */
    private ArrayList<Location> io_locations = new ArrayList<Location>();
    
    /**
     * @var io_response_messages -- Response Message info
     */
    private Map<String, String> io_response_messages = new HashMap<String, String>();
    
    /**
     * @var in_response_code -- Response Code
     */
    private int in_response_code;
    
    /**
     * @var is_api_version -- The API Version used for this request
     */
    private String is_api_version;
    
    /**
     * @var is_key -- The Key used for this request
     */
    private String is_key;
    
    /**
     * @var in_id -- The Id used for this request
     */
    private int in_id;
    
    /**
     * @var is_code -- The Code used for this request
     */
    private String is_code;

    /**
     * @var is_salesforce_id -- The Salesforce Id
     */
    private String is_salesforce_id;
    
    /**
     * Obtain the account information for the Merchant Application
     * 
     * @return Account
     *      Account Information
     */
    public Account getAccount()
    {
        return io_account;
    }
    
    /**
     * Set the Account information for the Merchant Application
     * 
     * @param vo_account 
     *      Account information
     */
    public void setAccount(Account vo_account)
    {
        io_account = vo_account;
    }
    
    /**
     * Obtain the locations information for the Merchant Application
     * 
     * @return ArrayList<Location>
     *      Locations Information
     */
    public ArrayList<Location> getLocations()
    {
        // Returns the live list, not a copy. Changes made through it change what getJSON writes.
        return io_locations;
    }
    
    /**
     * Add a Location to the locations Array for the Merchant Application
     * 
     * @param vo_location 
     *      Location to add to list
     */
    public void addLocation(Location vo_location)
    {
        // No null check is made here. A null location stored here makes getJSON throw later.
        io_locations.add(vo_location);
    }
    
    /**
     * Obtain the response messages for the Merchant Application
     * 
     * @return Map<String, String>
     *      Response messages by field
     */
    public Map<String, String> getResponseMessages()
    {
        // Returns the live map, not a copy. Entries added or removed through it are what getJSON
        // writes.
        return io_response_messages;
    }
    
    /**
     * Add Message to the messages Array for the Merchant Application
     * 
     * @param vs_field
     *      Field that has the error
     * @param vs_response_message 
     *      Message to add to list
     */
    public void addResponseMessage(String vs_field, String vs_response_message)
    {
        // A second message for the same field replaces the first, so only one message per field is
        // kept.
        io_response_messages.put(vs_field, vs_response_message);
    }
    
    /**
     * Obtain the response code for the Merchant Application
     * 
     * @return int
     *      Response Code
     */
    public int getResponseCode()
    {
        return in_response_code;
    }
    
    /**
     * Set the response code for the Merchant Application
     * 
     * @param vn_response_code 
     *      Response Code
     */
    public void setResponseCode(int vn_response_code)
    {
        in_response_code = vn_response_code;
    }
    
    /**
     * Obtain the API Version used for the Merchant Application
     * 
     * @return String
     *      The API Version used for the Merchant Application
     */
    public String getApiVersion()
    {
        return is_api_version;
    }
    
    /**
     * Set the API Version used for the Merchant Application
     * 
     * @param vs_api_version 
     *      The API Version used for the Merchant Application
     */
    public void setApiVersion(String vs_api_version)
    {
        is_api_version = vs_api_version;
    }
    
    /**
     * Obtain the Key for the Merchant Application
     * 
     * @return String
     *      The Key for the Merchant Application
     */
    public String getKey()
    {
        return is_key;
    }
    
    /**
     * Set the Key for the Merchant Application
     * 
     * @param vs_key 
     *      The Key for the Merchant Application
     */
    public void setKey(String vs_key)
    {
        is_key = vs_key;
    }
    
    /**
     * Obtain the Id for the Merchant Application
     * 
     * @return int
     *      The Id for the Merchant Application
     */
    public int getId()
    {
        return in_id;
    }
    
    /**
     * Set the Id for the Merchant Application
     * 
     * @param vn_id 
     *      The Id for the Merchant Application
     */
    public void setId(int vn_id)
    {
        in_id = vn_id;
    }
    
    /**
     * Obtain the Code for the Merchant Application
     * 
     * @return String
     *      The Code for the Merchant Application
     */
    public String getCode()
    {
        return is_code;
    }
    
    /**
     * Set the Code for the Merchant Application
     * 
     * @param vs_code
     *      The Code for the Merchant Application
     */
    public void setCode(String vs_code)
    {
        is_code = vs_code;
    }
    
    /**
     * Obtain the Salesforce Id for the Merchant Application
     * 
     * @return String
     *      The Salesforce Id for the Merchant Application
     */
    public String getSalesforceID()
    {
        return is_salesforce_id;
    }
    
    /**
     * Set the Salesforce Id for the Merchant Application
     * 
     * @param vs_id
     *      The Salesforce Id for the Merchant Application
     */
    public void setSalesforceID(String vs_id)
    {
        is_salesforce_id = vs_id;
    }

    /**
     * Convert object to JSON object
     * 
     * @return JSONObject
     *      JSONObject that represents the object
     */
    public JSONObject getJSON()
    {
        JSONObject o_json = new JSONObject();
        
        // merchant_application_salesforce_id is put without the null check that the later optional
        // fields get.
        o_json.put("merchant_application_salesforce_id", is_salesforce_id);
        
        // An unset account is left out entirely rather than written as an empty object.
        if (io_account != null)
        {
            o_json.put("merchant_application_account", io_account.getJSON());
        }
        
        // Locations and response messages are always written, as an empty array or an empty object
        // when there are none, so readers can rely on both keys being present.
        JSONArray o_locations = new JSONArray();
        for (Location o_location : io_locations)
        {
            // Every stored location must be non-null because getJSON is called on it. addLocation
            // does not reject null.
            o_locations.put(o_location.getJSON());
        }
        o_json.put("merchant_application_locations", o_locations);
        
        JSONObject o_response_messages = new JSONObject();
        Iterator<Map.Entry<String, String>> o_it = io_response_messages.entrySet().iterator();
        while (o_it.hasNext())
        {
            // Both the field name and the message must be non-null here. toString() is called on
            // each, so a null passed to addResponseMessage throws NullPointerException during
            // serialization.
            Map.Entry<String, String> o_pair = o_it.next();
            o_response_messages.put(o_pair.getKey().toString(), o_pair.getValue().toString());
        }
        
        o_json.put("merchant_application_response_messages", o_response_messages);
        // The response code is always written, so a new object that was never given a code sends
        // 0.
        o_json.put("merchant_application_response_code", in_response_code);
            
        // Version, key and code are left out only when null. An empty string is still written.
        if (is_api_version != null)
        {
            o_json.put("merchant_application_api_version", is_api_version);
        }
        if (is_key != null)
        {
            o_json.put("merchant_application_key", is_key);
        }
        // An id of 0 counts as unset and is left out. buildFromJSON also leaves in_id at 0 when
        // the key is absent, so an id of 0 reads back as 0 either way.
        if (in_id != 0)
        {
            o_json.put("merchant_application_id", in_id);
        }
        if (is_code != null)
        {
            o_json.put("merchant_application_code", is_code);
        }         
        
        return o_json;
    }
    
    /**
     * Create object from JSON object
     * 
     * @param vo_json
     *      JSONObject that represents the object, can be result of getJSON function
     * @return VelnoVel
     *      VelnoVel Object
     */
    public static VelnoVel buildFromJSON(JSONObject vo_json)
    {
        // Every key is optional. An absent key leaves the default: strings stay null, numbers 0,
        // and the location list empty.
        VelnoVel o_merch_app = new VelnoVel();
        
        if (vo_json.has("merchant_application_salesforce_id"))
        {
            o_merch_app.setSalesforceID(vo_json.getString("merchant_application_salesforce_id"));        
        }
        
        if (vo_json.has("merchant_application_account"))
        {
            o_merch_app.setAccount(Account.buildFromJSON(vo_json.getJSONObject("merchant_application_account")));
        }
        
        if (vo_json.has("merchant_application_locations"))
        {
            JSONArray o_locations = vo_json.getJSONArray("merchant_application_locations");
            for (int n_index = 0; n_index < o_locations.length(); n_index++)
            {
                // Locations are appended in array order, so index n of the JSON array becomes
                // index n of getLocations().
                o_merch_app.addLocation(Location.buildFromJSON(o_locations.getJSONObject(n_index)));
            }
        }
        
        if (vo_json.has("merchant_application_response_messages"))
        {
            JSONObject o_response_messages = vo_json.getJSONObject("merchant_application_response_messages");
            
            // Keys are read in sorted order, but they are stored in a HashMap, so that order is
            // not kept on the built object.
            final Iterator<String> o_it = o_response_messages.sortedKeys();
            while (o_it.hasNext())
            {
                final String s_key = o_it.next();
                System.out.println("key = " + s_key);
                System.out.println("value = " + o_response_messages.getString(s_key));
                o_merch_app.addResponseMessage(s_key, o_response_messages.getString(s_key));
            }               
        }
        if (vo_json.has("merchant_application_response_code"))
        {
            o_merch_app.setResponseCode(vo_json.getInt("merchant_application_response_code"));
        }
        if (vo_json.has("merchant_application_api_version"))
        {
            o_merch_app.setApiVersion(vo_json.getString("merchant_application_api_version"));
        }
        if (vo_json.has("merchant_application_key"))
        {
            o_merch_app.setKey(vo_json.getString("merchant_application_key"));
        }
        if (vo_json.has("merchant_application_id"))
        {
            o_merch_app.setId(vo_json.getInt("merchant_application_id"));
        }
        if (vo_json.has("merchant_application_code"))
        {
            o_merch_app.setCode(vo_json.getString("merchant_application_code"));
        }     
        
        return o_merch_app;        
    }

    @Override
    public String toString()
    {
        // Account and location parts come from their own toString, and the message map prints in
        // HashMap order.
        return "VelnoVel{" + "io_account=" + io_account + ", io_locations=" + io_locations + ", io_response_messages=" + io_response_messages + ", in_response_code=" + in_response_code + ", is_api_version=" + is_api_version + ", is_key=" + is_key + ", in_id=" + in_id + ", is_code=" + is_code + ", is_salesforce_id=" + is_salesforce_id + '}';
    }    
}
