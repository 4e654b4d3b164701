package com.velnovel.client;

import com.dravitix.client.json.JSONObject;

/************************************************************
 *                                                           
 *  POS - Holds data relevant to the POS. 
 * 
 ************************************************************/
public class POS 
{
    /**
     * Possible values for the POS type
     */
    public static final String XS_TYPE_GATEWAY = "Gateway";
    public static final String XS_TYPE_ENCRYPTION = "Encryption";
    public static final String XS_TYPE_SOFTWARE = "Software";
    
    /**
     * @var is_vendor_name -- Name of POS vendor 
     */
    private String is_vendor_name;
	  
     /**
     * @var is_make -- Make of POS 
     */
    private String is_make;
	  
    /**
     * @var is_model -- Model of POS  
     */
    private String is_model;
    
    /**
     * @var is_vendor_contact_name -- Name of contact for vendor 
     */
    private String is_vendor_contact_name;
    
    /**
     * @var is_version -- Version of POS 
     */
    private String is_version;
	  
    /**
     * @var is_type -- Type of POS 
     */
    private String is_type;
    
    /**
     * @var is_vendor_phone_number -- Phone number of vendor 
     */
    private String is_vendor_phone_number;
    
    /**
     * Obtain the vendor name info
     * 
     * @return String
     *      vendor name info
     */
    public String getVendorName()
    {
        return is_vendor_name;
    }
	  
    /**
     * Set the vendor name info
     * 
     * @param vs_vendor_name 
     *      name of the vendor
     */
    public void setVendorName(String vs_vendor_name)
    {
        // Stored as given. Null means unset and is left out of getJSON.
        is_vendor_name = vs_vendor_name;
    }
    
     /**
     * Obtain the make info
     * 
     * @return String
     *      make info
     */
    public String getMake()
    {
        return is_make;
    }
    
    /**
     * Set the make info
     * 
     * @param vs_make
     *      make of the POS
     */
    public void setMake(String vs_make)
    {
        is_make = vs_make;
    }
    
    /**
     * Obtain the Model info
     * 
     * @return String
     *      model info
     */
    public String getModel()
    {
        return is_model;
    }
    
    /**
     * Set the model info
     * 
     * @param vs_model
     *      model of the pos
     */
    public void setModel(String vs_model)
    {
        is_model = vs_model;
    }
    
    /**
     * Obtain the vendor contact name info
     * 
     * @return String
     *      vendor contact name info
     */
    public String getVendorContactName()
    {
        return is_vendor_contact_name;
    }
    
    /**
     * Set the vendor contact name info
     * 
     * @param vs_vendor_contact_name 
     *      name of the contact for the vendor
     */
    public void setVendorContactName(String vs_vendor_contact_name)
    {
        is_vendor_contact_name = vs_vendor_contact_name;
    }
    
    /**
     * Obtain the version info
     * 
     * @return String
     *      version info
     */
    public String getVersion()
    {
        return is_version;
    }
    
    /**
     * Set the version info
     * 
     * @param vs_version
     *      version of the POS
     */
    public void setVersion(String vs_version)
    {
        is_version = vs_version;
    }
     
    /**
     * Obtain the type info
     * 
     * @return String
     *      type info
     */
    public String getType()
    {
        return is_type;
    }
    
     /**
     * Set the type info
     * 
     * @param vs_type 
     *      type of POS, could be gateway, encryption, software
     */
    public void setType(String vs_type)
    {
        // Any string is accepted. The XS_TYPE_ constants are not checked, so a value outside them,
        // or one with different case, is stored and serialized exactly as given.
        is_type = vs_type;
    }
	 
    /**
     * Obtain the vendor phone number info
     * 
     * @return String
     *      vendor phone number info
     */
    public String getVendorPhoneNumber()
    {
        return is_vendor_phone_number;
    }
    
    /**
     * Set the vendor phone number info
     * 
     * @param vs_vendor_phone_number 
     *      vendor phone number
     */
    public void setVendorPhoneNumber(String vs_vendor_phone_number)
    {
        // The phone number is kept as the given text. No format or length is checked.
        is_vendor_phone_number = vs_vendor_phone_number;
    }
   
    
    
    /**
     * Convert object to JSON object
     * 
     * @return JSONObject
     *      JSONObject that represents the object
     */
    public JSONObject getJSON()
    {
        // The key names written here must match those read in buildFromJSON exactly. Otherwise a
        // round trip loses that field without any error.
        JSONObject o_json = new JSONObject();
        
        // Each field is written only when non-null, so an unset field is absent from the output
        // rather than present as null. An empty string is still written.
        if (is_vendor_name != null)
        {
            o_json.put("pos_vendor_name", is_vendor_name);
        }
        if (is_make != null)
        {
            o_json.put("pos_make", is_make);
        }
        if (is_model != null)
        {
            o_json.put("pos_model", is_model);
        }
        if (is_vendor_contact_name != null)
        {
            o_json.put("pos_vendor_contact_name", is_vendor_contact_name);
        }
        if (is_version != null)
        {
            o_json.put("pos_version", is_version);
        }
        if (is_type != null)
        {
            o_json.put("pos_type", is_type);
        }
        if (is_vendor_phone_number != null)
        {
            o_json.put("pos_vendor_phone_number", is_vendor_phone_number);
        }
        
        return o_json;
    }
    
    /**
     * Create object from JSON object
     * 
     * @param vo_json
     *      JSONObject that represents the object, can be result of getJSON function
     * @return POS
     *      POS Object
     */
    public static POS buildFromJSON(JSONObject vo_json)
    {
        // Every key is optional. A missing key leaves the matching field null, which getJSON again
        // omits, so a round trip keeps set and unset fields apart.
        POS o_pos = new POS();
        
        if (vo_json.has("pos_vendor_name"))
        {
            o_pos.setVendorName(vo_json.getString("pos_vendor_name"));
        }
        if (vo_json.has("pos_make"))
        {
            o_pos.setMake(vo_json.getString("pos_make"));
        }
        if (vo_json.has("pos_model"))
        {
            o_pos.setModel(vo_json.getString("pos_model"));
        }
        if (vo_json.has("pos_vendor_contact_name"))
        {
            o_pos.setVendorContactName(vo_json.getString("pos_vendor_contact_name"));
        }
        if (vo_json.has("pos_version"))
        {
            o_pos.setVersion(vo_json.getString("pos_version"));
        }
        if (vo_json.has("pos_type"))
        {
            o_pos.setType(vo_json.getString("pos_type"));
        }
        if (vo_json.has("pos_vendor_phone_number"))
        {
            o_pos.setVendorPhoneNumber(vo_json.getString("pos_vendor_phone_number"));
        }
        
        return o_pos;        
    }
}
