package com.velnovel.client;

import com.dravitix.client.Address;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/************************************************************
 *                                                           
 * PrincipalContact - Object that holds data relevant to a Contact (Principal / Authorized User / Owner)
 * 
 ************************************************************/
public class PrincipalContact
{

    /**
     * @var XS_CONTACT_TYPE_OWNER -- public constant value to specify contact type for the PrincipalContact object
     */
    public static final String XS_CONTACT_TYPE_OWNER = "Owner";
    
    /**
     * @var XS_CONTACT_TYPE_OFFICER -- public constant value to specify contact type for the PrincipalContact object
     */
    public static final String XS_CONTACT_TYPE_OFFICER = "Officer";
    

    /**
     * @var is_contact_id -- Id of the contact 
     */
    private String is_contact_id;
    
    /**
     * @var is_account_id -- Id of the account associated with the contact 
     */
    private String is_account_id;
    
    /**
     * @var is_last_name -- Last name of the contact 
     */
    private String is_last_name;
    
    /**
     * @var is_first_name -- First name of the contact 
     */
    private String is_first_name;
    
    /**
     * @var io_mailing_address -- Mailing address of the contact 
     */
    private Address io_mailing_address;
    
    /**
     * @var is_phone_number -- Phone number of the contact 
     */
    private String is_phone_number;
    
    /**
     * @var is_fax -- Fax number of the contact 
     */
    private String is_fax;
    
    /**
     * @var is_mobile_phone_number -- Mobile phone number of the contact 
     */
    private String is_mobile_phone_number;
    
    /**
     * @var is_email -- Email of the contact 
     */
    private String is_email;
    
    /**
     * @var is_title -- Title of the contact 
     */
    private String is_title;
    
    /**
     * @var io_birthdate -- Birthdate of the contact 
     */
    private Date io_birthdate;
    
    /**
     * @var ib_authorized_user -- True if the contact is an authorized user 
     */
    private boolean ib_authorized_user;
    
    /**
     * @var ib_account_signer -- True if the contact is an account signer 
     */
    private boolean ib_account_signer;
    
    /**
     * @var id_ownership_percentage -- Ownership percentage of the contact 
     */
    private double id_ownership_percentage;
    
    /**
     * @var is_contact_type -- Contact type, Owner or Officer 
     */
    private String is_contact_type;
    
    /**
     * @var is_driver_license -- Driver license of the contact 
     */
    private String is_driver_license;
    
    /**
     * @var is_license_state -- State of the driver license 
     */
    private String is_license_state;
    
    /**
     * @var is_ssn -- SSN of the contact 
     */
    private String is_ssn;
    
    /**
     * @var ib_is_primary -- True if the primary contact 
     */
    private boolean ib_is_primary;
    
    /**
     * Obtain the contact id info
     * 
     * @return String
     *      contact id info
     */
    public String getContactId()
    {
        return is_contact_id;
    }
    
    /**
     * Set the contact id info
     * 
     * @param vs_contact_id 
     *      Contact id info
     */
    public void setContactId(String vs_contact_id)
    {
        is_contact_id = vs_contact_id;
    }
    
    /**
     * Obtain the Account id info
     * 
     * @return String
     *      Account id info
     */
    public String getAccountId()
    {
        return is_account_id;
    }
    
    /**
     * Set the account id info
     * 
     * @param vs_account_id 
     *      ID for account associated with Principal Contact
     */
    public void setAccountId(String vs_account_id)
    {
        is_account_id = vs_account_id;
    }
    
    /**
     * Obtain the last name info
     * 
     * @return String
     *      last name info
     */
    public String getLastName()
    {
        return is_last_name;
    }
    
    /**
     * Set the last name info
     * 
     * @param vs_last_name 
     *      last name for the contact
     */
    public void setLastName(String vs_last_name)
    {
        is_last_name = vs_last_name;
    }
    
    /**
     * Obtain the first name info
     * 
     * @return String
     *      first name info
     */
    public String getFirstName()
    {
        return is_first_name;
    }
    
    /**
     * Set the first name info
     * 
     * @param vs_first_name 
     *      first name for the contact
     */
    public void setFirstName(String vs_first_name)
    {
        is_first_name = vs_first_name;
    }
    
    /**
     * Obtain the mailing address info
     * 
     * @return Address
     *      mailing address info
     */
    public Address getMailingAddress()
    {
        return io_mailing_address;
    }
    
    /**
     * Set the mailing address info
     * 
     * @param vo_mailing_address 
     *      mailing address for the contact
     */
    public void setMailingAddress(Address vo_mailing_address)
    {
        io_mailing_address = vo_mailing_address;
    }
    
    /**
     * Obtain the phone number info
     * 
     * @return String
     *      phone number info
     */
    public String getPhoneNumber()
    {
        return is_phone_number;
    }
    
    /**
     * Set the phone number info
     * 
     * @param vs_phone_number 
     *      phone number for the contact
     */
    public void setPhoneNumber(String vs_phone_number)
    {
        is_phone_number = vs_phone_number;
    }
    
    /**
     * Obtain the fax info
     * 
     * @return String
     *      fax info
     */
    public String getFax()
    {
        return is_fax;
    }
    
    /**
     * Set the fax info
     * 
     * @param vs_fax 
     *      fax number for the contact
     */
    public void setFax(String vs_fax)
    {
        is_fax = vs_fax;
    }
    
    /**
     * Obtain the mobile phone number info
     * 
     * @return String
     *      mobile phone number info
     */
    public String getMobilePhoneNumber()
    {
        return is_mobile_phone_number;
    }
    
    /**
     * Set the mobile phone number info
     * 
     * @param vs_mobile_phone_number 
     *      mobile phone number for the contact
     */
    public void setMobilePhoneNumber(String vs_mobile_phone_number)
    {
        is_mobile_phone_number = vs_mobile_phone_number;
    }
    
    /**
     * Obtain the email info
     * 
     * @return String
     *      email info
     */
    public String getEmail()
    {
        return is_email;
    }
    
    /**
     * Set the email info
     * 
     * @param vs_email 
     *      email for the contact
     */
    public void setEmail(String vs_email)
    {
        is_email = vs_email;
    }
    
    /**
     * Obtain the title info
     * 
     * @return String
     *      title info
     */
    public String getTitle()
    {
        return is_title;
    }
    
    /**
     * Set the title info
     * 
     * @param vs_title 
     *      title for the contact
     */
    public void setTitle(String vs_title)
    {
        is_title = vs_title;
    }
    
    /**
     * Obtain the birthdate info
     * 
     * @return Date
     *      birthdate info
     */
    public Date getBirthdate()
    {
        // Returns the stored Date itself. Date is mutable, so a caller changing it changes the
        // birthdate this object will serialize.
        return io_birthdate;
    }
    
    /**
     * Set the birthdate info
     * 
     * @param vo_birthdate 
     *      birthdate for the contact
     */
    public void setBirthdate(Date vo_birthdate)
    {
        // Keeps the caller's Date without copying. Later changes to that Date show up here and in
        // getJSON.
        io_birthdate = vo_birthdate;
    }
    
    /**
     * Obtain the authorized user info
     * 
     * @return boolean
     *      true if authorized user
     */
    public boolean isAuthorizedUser()
    {
        return ib_authorized_user;
    }
    
    /**
     * Set the authorized user info
     * 
     * @param vb_authorized_user 
     *      true if authorized user
     */
    public void setAuthorizedUser(boolean vb_authorized_user)
    {
        ib_authorized_user = vb_authorized_user;
    }
    
    /**
     * Obtain the account signer info
     * 
     * @return boolean
     *      true if account signer
     */
    public boolean isAccountSigner()
    {
        return ib_account_signer;
    }
    
    /**
     * Set the account signer info
     * 
     * @param vb_account_signer 
     *      true if account_signer
     */
    public void setAccountSigner(boolean vb_account_signer)
    {
        ib_account_signer = vb_account_signer;
    }
    
    /**
     * Obtain the ownership percentage info
     * 
     * @return double
     *      ownership percentage info
     */
    public double getOwnershipPercentage()
    {
        return id_ownership_percentage;
    }
    
    /**
     * Set the ownership percentage info
     * 
     * @param vd_ownership_percentage 
     *      ownership percentage for owner
     */
    public void setOwnershipPercentage(double vd_ownership_percentage)
    {
        // Any double is accepted. Nothing here limits its range or ties a percentage to the Owner
        // contact type.
        id_ownership_percentage = vd_ownership_percentage;
    }
    
    /**
     * Obtain the contact type info
     * 
     * @return String
     *      contact type info
     */
    public String getContactType()
    {
        return is_contact_type;
    }
    
    /**
     * Set the contact type info
     * 
     * @param vs_contact_type 
     *      contact type, could be either Owner or Officer
     */
    public void setContactType(String vs_contact_type)
    {
        // Any string is stored. The XS_CONTACT_TYPE_ constants are not enforced, so other values
        // or different case pass through unchanged.
        is_contact_type = vs_contact_type;
    }
    
    /**
     * Obtain the driver license info
     * 
     * @return String
     *      driver license info
     */
    public String getDriverLicenseId()
    {
        return is_driver_license;
    }
    
    /**
     * Set the driver license info
     * 
     * @param vs_driver_license 
     *      driver license for the contact
     */
    public void setDriverLicenseId(String vs_driver_license)
    {
        // Stored as given. The license state is a separate field and is not checked against it.
        is_driver_license = vs_driver_license;
    }
    
    /**
     * Obtain the license state info
     * 
     * @return String
     *      license state info
     */
    public String getLicenseState()
    {
        return is_license_state;
    }
    
    /**
     * Set the license state info
     * 
     * @param vs_license_state 
     *      state the contact is authorized to drive under with the provided drivers license
     */
    public void setLicenseState(String vs_license_state)
    {
        is_license_state = vs_license_state;
    }
    
    /**
     * Obtain the ssn info
     * 
     * @return String
     *      ssn info
     */
    public String getSSN()
    {
        return is_ssn;
    }
    
    /**
     * Set the ssn info
     * 
     * @param vs_ssn 
     *              ssn for the contact
     */
    public void setSSN(String vs_ssn)
    {
        // Kept as the given text. No format or length is checked, and getJSON writes it whenever
        // it is non-null.
        is_ssn = vs_ssn;
    }
    
    /**
     * Obtain the primary contact info
     * 
     * @return boolean
     *      true if the primary contact
     */
    public boolean isPrimary()
    {
        return ib_is_primary;
    }
    
    /**
     * Set the primary contact info
     * 
     * @param vb_is_primary 
     *      true if the primary contact
     */
    public void setIsPrimary(boolean vb_is_primary)
    {
        // Nothing in this class limits how many contacts are marked primary.
        ib_is_primary = vb_is_primary;
    }

    /**
     * Convert object to JSON object
     * 
     * @return JSONObject
     *      JSONObject that represents the object
     */
    public JSONObject getJSON()
    {
        // A new SimpleDateFormat is made on each call because SimpleDateFormat is not thread-safe,
        // and a shared instance could garble concurrent calls. This pattern must stay identical to
        // the one in buildFromJSON, or birthdates written here fail to parse there. Both methods
        // use the JVM default time zone, so the written and parsed instants agree only when both
        // ends run with the same default zone.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        
        JSONObject o_json = new JSONObject();
        
        // Each optional text field is written only when non-null. An empty string is still sent.
        if (is_contact_id != null)
        {
            o_json.put("principal_contact_id", is_contact_id);
        }
        if (is_account_id != null)
        {
            o_json.put("principal_contact_account_id", is_account_id);
        }
        if (is_last_name != null)
        {
            o_json.put("principal_contact_last_name", is_last_name);
        }
        if (is_first_name != null)
        {
            o_json.put("principal_contact_first_name", is_first_name);
        }
        if (io_mailing_address != null)
        {
            o_json.put("principal_contact_mailing_address", io_mailing_address.getJSON());
        }
        if (is_phone_number != null)
        {
            o_json.put("principal_contact_phone_number", is_phone_number);
        }
        if (is_fax != null)
        {
            o_json.put("principal_contact_fax", is_fax);
        }
        if (is_mobile_phone_number != null)
        {
            o_json.put("principal_contact_mobile_phone_number", is_mobile_phone_number);
        }
        if (is_email != null)
        {
            o_json.put("principal_contact_email", is_email);
        }
        if (is_title != null)
        {
            o_json.put("principal_contact_title", is_title);
        }
        // Omitted when null. Otherwise the date part is written month first, so 14 March 1980
        // starts as "03/14/1980 " followed by the time.
        if (io_birthdate != null)
        {
            o_json.put("principal_contact_birthdate", o_sdf.format(io_birthdate));
        }
        // The authorized-user flag, the signer flag, the ownership percentage and is_primary are
        // always written, even at their defaults. An untouched contact therefore still sends
        // false, false, 0.0 and false.
        o_json.put("principal_contact_authorized_user", ib_authorized_user);
        o_json.put("principal_contact_account_signer", ib_account_signer);
        o_json.put("principal_contact_ownership_percentage", id_ownership_percentage);
        if (is_contact_type != null)
        {
            o_json.put("principal_contact_contact_type", is_contact_type);
        }
        if (is_driver_license != null)
        {
            o_json.put("principal_contact_driver_license", is_driver_license);
        }
        if (is_license_state != null)
        {
            o_json.put("principal_contact_license_state", is_license_state);
        }
        if (is_ssn != null)
        {
            o_json.put("principal_contact_ssn", is_ssn);
        }
        o_json.put("principal_contact_is_primary", ib_is_primary);
        
        return o_json;
    }
    
    /**
     * Create object from JSON object
     * 
     * @param vo_json
     *      JSONObject that represents the object, can be result of getJSON function
     * @return PrincipalContact
     *      PrincipalContact Object
     */
    public static PrincipalContact buildFromJSON(JSONObject vo_json)
    {
        // Uses the same pattern as getJSON. Parsing is lenient by default, so an out-of-range
        // value such as 13/01/1980 00:00:00 rolls over into January 1981 instead of failing.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        PrincipalContact o_principal_contact = new PrincipalContact();
        
        // Every key is optional. An absent key leaves the default: strings, address and birthdate
        // null, booleans false, percentage 0.0. Since getJSON always writes the booleans and the
        // percentage, those come back exactly. The nullable fields come back null only when they
        // were null on the way out.
        if (vo_json.has("principal_contact_id"))
        {
            o_principal_contact.setContactId(vo_json.getString("principal_contact_id"));
        }
        if (vo_json.has("principal_contact_account_id"))
        {
            o_principal_contact.setAccountId(vo_json.getString("principal_contact_account_id"));
        }
        if (vo_json.has("principal_contact_last_name"))
        {
            o_principal_contact.setLastName(vo_json.getString("principal_contact_last_name"));
        }
        if (vo_json.has("principal_contact_first_name"))
        {
            o_principal_contact.setFirstName(vo_json.getString("principal_contact_first_name"));
        }
        if (vo_json.has("principal_contact_mailing_address"))
        {
            // The nested object is handed whole to Address.buildFromJSON, the reading counterpart
            // of the Address getJSON call used when writing.
            Address o_mailing_address = Address.buildFromJSON(vo_json.getJSONObject("principal_contact_mailing_address"));
            o_principal_contact.setMailingAddress(o_mailing_address);
        }
        if (vo_json.has("principal_contact_phone_number"))
        {
            o_principal_contact.setPhoneNumber(vo_json.getString("principal_contact_phone_number"));
        }
        if (vo_json.has("principal_contact_fax"))
        {
            o_principal_contact.setFax(vo_json.getString("principal_contact_fax"));
        }
        if (vo_json.has("principal_contact_mobile_phone_number"))
        {
            o_principal_contact.setMobilePhoneNumber(vo_json.getString("principal_contact_mobile_phone_number"));
        }
        if (vo_json.has("principal_contact_email"))
        {
            o_principal_contact.setEmail(vo_json.getString("principal_contact_email"));
        }
        if (vo_json.has("principal_contact_title"))
        {
            o_principal_contact.setTitle(vo_json.getString("principal_contact_title"));
        }
        if (vo_json.has("principal_contact_birthdate"))
        {
            try
            {
                // A birthdate that cannot be parsed abandons the whole contact with a
                // JSONException carrying a generic message, and the ParseException detail is
                // dropped. No throws clause is needed, so JSONException is unchecked.
                o_principal_contact.setBirthdate(o_sdf.parse(vo_json.getString("principal_contact_birthdate")));
            }
            catch (ParseException ve_e)
            {
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }
        if (vo_json.has("principal_contact_authorized_user"))
        {
            o_principal_contact.setAuthorizedUser(vo_json.getBoolean("principal_contact_authorized_user"));
        }
        if (vo_json.has("principal_contact_account_signer"))
        {
            o_principal_contact.setAccountSigner(vo_json.getBoolean("principal_contact_account_signer"));
        }
        if (vo_json.has("principal_contact_ownership_percentage"))
        {
            // The number is stored as read, with no range check.
            o_principal_contact.setOwnershipPercentage(vo_json.getDouble("principal_contact_ownership_percentage"));
        }
        if (vo_json.has("principal_contact_contact_type"))
        {
            o_principal_contact.setContactType(vo_json.getString("principal_contact_contact_type"));
        }
        if (vo_json.has("principal_contact_driver_license"))
        {
            o_principal_contact.setDriverLicenseId(vo_json.getString("principal_contact_driver_license"));
        }
        if (vo_json.has("principal_contact_license_state"))
        {
            o_principal_contact.setLicenseState(vo_json.getString("principal_contact_license_state"));
        }
        if (vo_json.has("principal_contact_ssn"))
        {
            o_principal_contact.setSSN(vo_json.getString("principal_contact_ssn"));
        }
        if (vo_json.has("principal_contact_is_primary"))
        {
            o_principal_contact.setIsPrimary(vo_json.getBoolean("principal_contact_is_primary"));
        }
        
        return o_principal_contact;        
    }    
}
