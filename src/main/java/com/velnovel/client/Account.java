/*
 * Holds the profile of a business account as plain mutable fields and converts it to and from a
 * JSONObject. Callers fill an Account either through the setters or through the static
 * buildFromJSON, then read it back through the getters or getJSON. getJSON writes each non-null
 * string, and the legal address, under keys that start with "account_", and it writes the four
 * boolean flags every time. buildFromJSON reads the same keys back, sets only the ones that are
 * present and leaves every other field at its default. Both methods depend on one shared set of
 * key names, and no method validates, trims or cross-checks any value.
 */
package com.velnovel.client;

import com.dravitix.client.Address;
import com.dravitix.client.json.JSONObject;

//////////////////////////////////////////////////////////
// Name: Account
//////////////////////////////////////////////////////////


public class Account
  {
    ///////////////////////////////////////////////////////////////////////////////
    // DEFINES
    ///////////////////////////////////////////////////////////////////////////////

    public static final String XS_ENTITY_TYPE_CORP = "Corporation";
    /**
     * These labels, together with the corporation label above, are plain strings meant for the
     * entity type field. Nothing in this class compares a value against them, so setEntityType and
     * buildFromJSON accept any text, and a caller who wants one of these labels must pass the
     * constant itself or an equal string.
     */
    public static final String XS_ENTITY_TYPE_PARTNERSHIP = "Partnership";
    public static final String XS_ENTITY_TYPE_SOLE_PROPRIETOR = "Sole Proprietor";
    public static final String XS_ENTITY_TYPE_NON_PROFIT_501C = "Non-Profit 501(c)";
    public static final String XS_ENTITY_TYPE_NON_PROFIT = "Non-Profit";
    public static final String XS_ENTITY_TYPE_LLC = "LLC";
    public static final String XS_ENTITY_TYPE_GOV = "Government";
    public static final String XS_ENTITY_TYPE_PRIVATE_UTILITY = "Private Utility";
    public static final String XS_ENTITY_TYPE_PUBLIC_UTILITY = "Public Utility";

    /**
     * Every reference field below starts as null and stays null until its setter runs. A null
     * field is what makes getJSON leave the matching key out, so passing null to a setter also
     * removes that key from any JSON produced afterwards.
     */
    private String is_account_name;
    /**
     * Kept as an object, not a string: getJSON nests the output of this object's own getJSON, and
     * buildFromJSON rebuilds it through Address.buildFromJSON.
     */
    private Address io_legal_address;
    private String is_account_phone_number;
    private String is_referral_partner_id;
    private String is_customer_service_phone_number;
    private String is_dba;

    /**
     * The dda group holds account name, number, bank name and routing number as four separate
     * strings. buildFromJSON reads the account name well after the other three, which does no harm
     * because each key is handled independently of the others.
     */
    private String is_dda_account_name;
    private String is_dda_account_number;
    private String is_dda_bank_name;
    private String is_dda_routing_number;
    private String is_entity_type;
    private String is_association_number;
    private String is_conga_template_id;
    private String is_ein;
    private String is_ip_address_of_app_submission;
    private String is_website;
    /**
     * This flag and the two after it start false, as Java booleans do. Unlike the string fields,
     * getJSON always writes them, so the JSON output cannot tell a flag that was never set from
     * one set to false.
     */
    private boolean ib_test_account;
    private boolean ib_accept_ach;
    private boolean ib_accept_bc;
    /**
     * The settlement group, and the fee group further down, each keep a bank name, account name,
     * account number, routing number and bank phone as separate strings. No method copies one
     * group into the other.
     */
    private String is_settlement_account_bank_name;
    private String is_settlement_account_name;
    private String is_settlement_account_number;
    private String is_settlement_account_bank_phone;
    private String is_settlement_account_routing_number;
    /**
     * This is the only field with a start value other than the Java default. A new Account, and
     * any Account built from JSON that lacks "account_settlement_same_as_fee_account", reports
     * true. The flag is stored apart from the settlement and fee groups and never fills or clears
     * either of them.
     */
    private boolean ib_settlement_same_as_fee_account = true;
    private String is_fee_account_bank_name;
    private String is_fee_account_name;
    private String is_fee_account_number;
    private String is_fee_account_routing_number;
    private String is_fee_account_bank_phone;




    /////////////////////////////////////////////////////////
    // Name: getAccountName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getAccountName() 
      {
        return is_account_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setAccountName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setAccountName(String forAccountName)
      {
        // Assigns the value with no checks. A null argument is allowed and clears the name, which
        // then drops "account_name" from getJSON output.
        is_account_name = forAccountName;
      }





    /////////////////////////////////////////////////////////
    // Name: getLegalAddress
    // Description: Getter
    /////////////////////////////////////////////////////////
    public Address getLegalAddress() 
      {
        // Returns the stored reference, or null if no address was ever set or none was present in
        // the JSON given to buildFromJSON.
        return io_legal_address;
      }





    /////////////////////////////////////////////////////////
    // Name: setLegalAddress
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setLegalAddress(Address forAddress)
      {
        // Keeps the caller's Address reference rather than a copy, so the caller and this Account
        // share one object, and getLegalAddress hands back that same object.
        io_legal_address = forAddress;
      }






    /////////////////////////////////////////////////////////
    // Name: getAccountPhoneNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getAccountPhoneNumber() 
      {
        return is_account_phone_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setAccountPhoneNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setAccountPhoneNumber(String forAccountPhoneNumber)
      {
        is_account_phone_number = forAccountPhoneNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getReferralPartnerID
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getReferralPartnerID() 
      {
        return is_referral_partner_id;
      }





    /////////////////////////////////////////////////////////
    // Name: setReferralPartnerID
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setReferralPartnerID(String forReferralPartnerID)
      {
        is_referral_partner_id = forReferralPartnerID;
      }





    /////////////////////////////////////////////////////////
    // Name: getCustomerServicePhoneNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getCustomerServicePhoneNumber() 
      {
        return is_customer_service_phone_number;
      }





    /////////////////////////////////////////////////////////
    // Name: setCustomerServicePhoneNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setCustomerServicePhoneNumber(String forCustomerServicePhoneNumber)
      {
        is_customer_service_phone_number = forCustomerServicePhoneNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getDBA
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getDBA() 
      {
        return is_dba;
      }




    /////////////////////////////////////////////////////////
    // Name: setDBA
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setDBA(String forDBA)
      {
        // Stored as given. getJSON writes it under "account_dba", the key buildFromJSON reads
        // back.
        is_dba = forDBA;
      }







    /////////////////////////////////////////////////////////
    // Name: getDdaAccountNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getDdaAccountNumber() 
      {
        return is_dda_account_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setDdaAccountNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setDdaAccountNumber(String forDdaAccountNumber)
      {
        is_dda_account_number = forDdaAccountNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getDdaBankName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getDdaBankName() 
      {
        return is_dda_bank_name;
      }





    /////////////////////////////////////////////////////////
    // Name: setDdaBankName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setDdaBankName(String forDdaBankName)
      {
        is_dda_bank_name = forDdaBankName;
      }






    /////////////////////////////////////////////////////////
    // Name: getDdaRoutingNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getDdaRoutingNumber() 
      {
        return is_dda_routing_number;
      }



    /////////////////////////////////////////////////////////
    // Name: setDdaRoutingNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setDdaRoutingNumber(String forDdaRoutingNumber)
      {
        is_dda_routing_number = forDdaRoutingNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getEntityType
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getEntityType() 
      {
        // Returns whatever text was last stored, which need not be one of the XS_ENTITY_TYPE
        // constants.
        return is_entity_type;
      }




    /////////////////////////////////////////////////////////
    // Name: setEntityType
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setEntityType(String forEntityType)
      {
        // Takes any string. For example, setEntityType("LLC") and
        // setEntityType(XS_ENTITY_TYPE_LLC) store equal values, while a misspelt label is stored
        // exactly as passed.
        is_entity_type = forEntityType;
      }






    /////////////////////////////////////////////////////////
    // Name: getAssociationNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getAssociationNumber() 
      {
        return is_association_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setAssociationNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setAssociationNumber(String forAssociationNumber)
      {
        is_association_number = forAssociationNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getCongaTemplateId
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getCongaTemplateId() 
      {
        return is_conga_template_id;
      }



    /////////////////////////////////////////////////////////
    // Name: setCongaTemplateId
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setCongaTemplateId(String forCongaTemplateId)
      {
        is_conga_template_id = forCongaTemplateId;
      }







    /////////////////////////////////////////////////////////
    // Name: getEIN
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getEIN() 
      {
        // Returns the string as stored. No format is enforced, so punctuation or spacing is kept
        // exactly as it was supplied.
        return is_ein;
      }




    /////////////////////////////////////////////////////////
    // Name: setEIN
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setEIN(String forEIN)
      {
        is_ein = forEIN;
      }





    /////////////////////////////////////////////////////////
    // Name: getIpAddressofAppSubmission
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getIpAddressofAppSubmission() 
      {
        // The getter spells "of" in lower case while the setter uses "Of". Both names work with
        // the one field, which getJSON writes under the shorter key "account_ip_address".
        return is_ip_address_of_app_submission;
      }




    /////////////////////////////////////////////////////////
    // Name: setIpAddressOfAppSubmission
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setIpAddressOfAppSubmission(String forIpAddressOfAppSubmission)
      {
        // buildFromJSON fills this field from the key "account_ip_address" rather than a key built
        // from the field name, so renaming that key means changing it here and in getJSON.
        is_ip_address_of_app_submission = forIpAddressOfAppSubmission;
      }





    /////////////////////////////////////////////////////////
    // Name: getDdaAccountName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getDdaAccountName() 
      {
        return is_dda_account_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setDdaAccountName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setDdaAccountName(String forDdaAccountName)
      {
        is_dda_account_name = forDdaAccountName;
      }




    /////////////////////////////////////////////////////////
    // Name: getWebsite
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getWebsite() 
      {
        return is_website;
      }



    /////////////////////////////////////////////////////////
    // Name: setWebsite
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setWebsite(String forWebsite)
      {
        // Stored without a check, so no URL form is required.
        is_website = forWebsite;
      }




    /////////////////////////////////////////////////////////
    // Name: isTestAccount
    /////////////////////////////////////////////////////////
    public boolean isTestAccount()
      {
        // Returns false on a fresh Account until setTestAccount(true) is called or buildFromJSON
        // finds the key set to true.
        return ib_test_account;
      }



    /////////////////////////////////////////////////////////
    // Name: setTestAccount
    /////////////////////////////////////////////////////////
    public void setTestAccount(boolean forTestAccount)
      {
        ib_test_account = forTestAccount;
      }





    /////////////////////////////////////////////////////////
    // Name: isAcceptACH
    /////////////////////////////////////////////////////////
    public boolean isAcceptACH()
      {
        // Returns false unless it was set, following the same rule as the other flags that default
        // to false.
        return ib_accept_ach;
      }



    /////////////////////////////////////////////////////////
    // Name: setAcceptACH
    /////////////////////////////////////////////////////////
    public void setAcceptACH(boolean forAcceptACH)
      {
        ib_accept_ach = forAcceptACH;
      }






    /////////////////////////////////////////////////////////
    // Name: isAcceptBC
    /////////////////////////////////////////////////////////
    public boolean isAcceptBC()
      {
        // Returns false unless it was set. getJSON writes its key on every call.
        return ib_accept_bc;
      }



    /////////////////////////////////////////////////////////
    // Name: setAcceptBC
    /////////////////////////////////////////////////////////
    public void setAcceptBC(boolean forAcceptBC)
      {
        ib_accept_bc = forAcceptBC;
      }






    /////////////////////////////////////////////////////////
    // Name: getSettlementAccountBankName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getSettlementAccountBankName() 
      {
        return is_settlement_account_bank_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setSettlementAccountBankName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setSettlementAccountBankName(String forSettlementAccountBankName)
      {
        // Each settlement setter changes only its own field. Setting these does not change
        // isSettlementSameAsFeeAccount, and that flag does not change these fields.
        is_settlement_account_bank_name = forSettlementAccountBankName;
      }






    /////////////////////////////////////////////////////////
    // Name: getSettlementAccountName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getSettlementAccountName() 
      {
        return is_settlement_account_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setSettlementAccountName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setSettlementAccountName(String forSettlementAccountName)
      {
        is_settlement_account_name = forSettlementAccountName;
      }






    /////////////////////////////////////////////////////////
    // Name: getSettlementAccountNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getSettlementAccountNumber() 
      {
        return is_settlement_account_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setSettlementAccountNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setSettlementAccountNumber(String forSettlementAccountNumber)
      {
        // Account numbers are held as strings, so leading zeros and other non-digit characters
        // survive unchanged in the JSON output.
        is_settlement_account_number = forSettlementAccountNumber;
      }





    /////////////////////////////////////////////////////////
    // Name: getSettlementAccountBankPhone
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getSettlementAccountBankPhone() 
      {
        return is_settlement_account_bank_phone;
      }




    /////////////////////////////////////////////////////////
    // Name: setSettlementAccountBankPhone
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setSettlementAccountBankPhone(String forSettlementAccountBankPhone)
      {
        is_settlement_account_bank_phone = forSettlementAccountBankPhone;
      }






    /////////////////////////////////////////////////////////
    // Name: getSettlementAccountRoutingNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getSettlementAccountRoutingNumber() 
      {
        return is_settlement_account_routing_number;
      }





    /////////////////////////////////////////////////////////
    // Name: setSettlementAccountRoutingNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setSettlementAccountRoutingNumber(String forSettlementAccountRoutingNumber)
      {
        // Routing numbers are strings as well, and no length or checksum test is applied.
        is_settlement_account_routing_number = forSettlementAccountRoutingNumber;
      }









    /////////////////////////////////////////////////////////
    // Name: isSettlementSameAsFeeAccount
    /////////////////////////////////////////////////////////
    public boolean isSettlementSameAsFeeAccount()
      {
        // Returns true on a fresh Account even though no setter has been called, because of the
        // field's start value.
        return ib_settlement_same_as_fee_account;
      }



    /////////////////////////////////////////////////////////
    // Name: setSettlementSameAsFeeAccount
    /////////////////////////////////////////////////////////
    public void setSettlementSameAsFeeAccount(boolean forSettlementSameAsFeeAccount)
      {
        // Changes only the flag. The settlement and fee fields keep whatever values they held
        // before.
        ib_settlement_same_as_fee_account = forSettlementSameAsFeeAccount;
      }







      /////////////////////////////////////////////////////////
    // Name: getFeeAccountBankName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getFeeAccountBankName() 
      {
        // Like the settlement group, each fee field is read and written on its own, with no link
        // to the settlement values.
        return is_fee_account_bank_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setFeeAccountBankName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setFeeAccountBankName(String forFeeAccountBankName)
      {
        is_fee_account_bank_name = forFeeAccountBankName;
      }







      /////////////////////////////////////////////////////////
    // Name: getFeeAccountName
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getFeeAccountName() 
      {
        return is_fee_account_name;
      }




    /////////////////////////////////////////////////////////
    // Name: setFeeAccountName
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setFeeAccountName(String forFeeAccountName)
      {
        // Assigns the value with no checks. A null argument clears the name and removes
        // "account_fee_account_name" from later JSON.
        is_fee_account_name = forFeeAccountName;
      }







      /////////////////////////////////////////////////////////
    // Name: getFeeAccountNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getFeeAccountNumber() 
      {
        return is_fee_account_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setFeeAccountNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setFeeAccountNumber(String forFeeAccountNumber)
      {
        is_fee_account_number = forFeeAccountNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getFeeAccountRoutingNumber
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getFeeAccountRoutingNumber() 
      {
        // Returns the fee routing number as stored, or null if it was never set.
        return is_fee_account_routing_number;
      }




    /////////////////////////////////////////////////////////
    // Name: setFeeAccountRoutingNumber
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setFeeAccountRoutingNumber(String forFeeAccountRoutingNumber)
      {
        is_fee_account_routing_number = forFeeAccountRoutingNumber;
      }






    /////////////////////////////////////////////////////////
    // Name: getFeeAccountBankPhone
    // Description: Getter
    /////////////////////////////////////////////////////////
    public String getFeeAccountBankPhone() 
      {
        return is_fee_account_bank_phone;
      }




    /////////////////////////////////////////////////////////
    // Name: setFeeAccountBankPhone
    // Description: Setter
    /////////////////////////////////////////////////////////
    public void setFeeAccountBankPhone(String forFeeBankPhone)
      {
        // The parameter name is shorter than the field name, but the value goes to the fee account
        // bank phone field.
        is_fee_account_bank_phone = forFeeBankPhone;
      }








    /////////////////////////////////////////////////////////
    // Name: getJSON()
    /////////////////////////////////////////////////////////
    public JSONObject getJSON()
      {
        JSONObject         o_json;

        // Creates a new JSONObject on each call and fills it from the current field values. The
        // string and boolean values are captured as they stand at this moment, so later setter
        // calls do not change an object already returned.
        o_json = new JSONObject();

        // Every string is guarded by a null check, so an unset field produces no key at all rather
        // than a JSON null. buildFromJSON then sees the key missing and leaves that field null,
        // which keeps null values null across a round trip.
        if (is_account_name != null) o_json.put("account_name", is_account_name);

        // The address is nested as a single object under one key instead of being spread across
        // separate "account_" keys.
        if (io_legal_address != null) o_json.put("account_legal_address", io_legal_address.getJSON());

        if (is_account_phone_number != null) o_json.put("account_phone_number", is_account_phone_number);

        if (is_referral_partner_id != null) o_json.put("account_referral_partner_id", is_referral_partner_id);

        if (is_customer_service_phone_number != null) o_json.put("account_customer_service_phone_number", is_customer_service_phone_number);

        // The trailing whitespace on this line has no effect. Each put is independent, and the
        // order of these statements does not change which keys end up in the object.
        if (is_dba != null) o_json.put("account_dba", is_dba);        

        if (is_dda_account_name != null) o_json.put("account_dda_account_name", is_dda_account_name);

        if (is_dda_account_number != null) o_json.put("account_dda_account_number", is_dda_account_number);

        if (is_dda_bank_name != null) o_json.put("account_dda_bank_name", is_dda_bank_name);

        if (is_dda_routing_number != null) o_json.put("account_dda_routing_number", is_dda_routing_number);

        if (is_entity_type != null) o_json.put("account_entity_type", is_entity_type);

        if (is_association_number != null) o_json.put("account_association_number", is_association_number);

        if (is_conga_template_id != null) o_json.put("account_conga_template_id", is_conga_template_id);

        if (is_ein != null) o_json.put("account_ein", is_ein);

        // This key name does not follow the field name. buildFromJSON reads the same
        // "account_ip_address" key, so both places must change together.
        if (is_ip_address_of_app_submission != null) o_json.put("account_ip_address", is_ip_address_of_app_submission);

        if (is_website != null) o_json.put("account_website", is_website);

        // This flag, the two that follow and the settlement-same-as-fee flag are put without a
        // guard. Even an empty Account therefore yields four keys: test account false, accept ach
        // false, accept bc false and settlement same as fee account true.
        o_json.put("account_test_account", ib_test_account);

        o_json.put("account_accept_ach", ib_accept_ach);

        o_json.put("account_accept_bc", ib_accept_bc);

        if (is_settlement_account_bank_name != null) o_json.put("account_settlement_account_bank_name", is_settlement_account_bank_name);

        if (is_settlement_account_name != null) o_json.put("account_settlement_account_name", is_settlement_account_name);

        if (is_settlement_account_number != null) o_json.put("account_settlement_account_number", is_settlement_account_number);

        if (is_settlement_account_bank_phone != null) o_json.put("account_settlement_account_bank_phone", is_settlement_account_bank_phone);

        if (is_settlement_account_routing_number != null) o_json.put("account_settlement_account_routing_number", is_settlement_account_routing_number);

        // This flag is written between the settlement and fee groups, but nothing in the output
        // ties its value to the contents of either group.
        o_json.put("account_settlement_same_as_fee_account", ib_settlement_same_as_fee_account);

        if (is_fee_account_bank_name != null) o_json.put("account_fee_account_bank_name", is_fee_account_bank_name);

        if (is_fee_account_name != null) o_json.put("account_fee_account_name", is_fee_account_name);

        if (is_fee_account_number != null) o_json.put("account_fee_account_number", is_fee_account_number);

        if (is_fee_account_routing_number != null) o_json.put("account_fee_account_routing_number", is_fee_account_routing_number);

        if (is_fee_account_bank_phone != null) o_json.put("account_fee_account_bank_phone", is_fee_account_bank_phone);

        // Returns the filled object. Its keys match the ones buildFromJSON checks, so passing this
        // result to buildFromJSON gives back the same string and boolean values.
        return o_json;
      }



    /////////////////////////////////////////////////////////
    // Name: buildFromJSON
    //////////////////////////////////////////////////////////
    public static Account buildFromJSON(JSONObject vo_json)
      {
        Account            o_account;
        Address            o_legal_address;

        // Starts from a default Account, so any key that is absent leaves false flags, a true
        // settlement-same-as-fee flag and null everywhere else. Passing null as vo_json fails with
        // a NullPointerException at the first has call below.
        o_account = new Account();

        // Each field is guarded only by has, which checks whether the key is present. Converting
        // the value is left to getString, so no type check happens here.
        if (vo_json.has("account_name")) o_account.setAccountName(vo_json.getString("account_name"));

        if (vo_json.has("account_legal_address"))
          {
            // The nested object is rebuilt by Address.buildFromJSON and then stored through the
            // setter, so the Account keeps the Address built from this JSON.
            o_legal_address = Address.buildFromJSON(vo_json.getJSONObject("account_legal_address"));
            o_account.setLegalAddress(o_legal_address);
          }

        if (vo_json.has("account_phone_number")) o_account.setAccountPhoneNumber(vo_json.getString("account_phone_number"));

        if (vo_json.has("account_referral_partner_id")) o_account.setReferralPartnerID(vo_json.getString("account_referral_partner_id"));

        if (vo_json.has("account_customer_service_phone_number")) o_account.setCustomerServicePhoneNumber(vo_json.getString("account_customer_service_phone_number"));

        if (vo_json.has("account_dba")) o_account.setDBA(vo_json.getString("account_dba"));

        // Keys are read in a slightly different order from getJSON, with the dda account name
        // further down. This does not matter, because no step depends on another field having been
        // set first.
        if (vo_json.has("account_dda_account_number")) o_account.setDdaAccountNumber(vo_json.getString("account_dda_account_number"));

        if (vo_json.has("account_dda_bank_name")) o_account.setDdaBankName(vo_json.getString("account_dda_bank_name"));

        if (vo_json.has("account_dda_routing_number")) o_account.setDdaRoutingNumber(vo_json.getString("account_dda_routing_number"));

        if (vo_json.has("account_entity_type")) o_account.setEntityType(vo_json.getString("account_entity_type"));

        if (vo_json.has("account_association_number")) o_account.setAssociationNumber(vo_json.getString("account_association_number"));

        if (vo_json.has("account_conga_template_id")) o_account.setCongaTemplateId(vo_json.getString("account_conga_template_id"));

        if (vo_json.has("account_ein")) o_account.setEIN(vo_json.getString("account_ein"));

        if (vo_json.has("account_ip_address")) o_account.setIpAddressOfAppSubmission(vo_json.getString("account_ip_address"));

        if (vo_json.has("account_dda_account_name")) o_account.setDdaAccountName(vo_json.getString("account_dda_account_name"));

        if (vo_json.has("account_website")) o_account.setWebsite(vo_json.getString("account_website"));

        // The flags are read with getBoolean. A missing key keeps the false default instead of
        // resetting anything.
        if (vo_json.has("account_test_account")) o_account.setTestAccount(vo_json.getBoolean("account_test_account"));

        if (vo_json.has("account_accept_ach")) o_account.setAcceptACH(vo_json.getBoolean("account_accept_ach"));

        if (vo_json.has("account_accept_bc")) o_account.setAcceptBC(vo_json.getBoolean("account_accept_bc"));

        if (vo_json.has("account_settlement_account_bank_name")) o_account.setSettlementAccountBankName(vo_json.getString("account_settlement_account_bank_name"));

        if (vo_json.has("account_settlement_account_name")) o_account.setSettlementAccountName(vo_json.getString("account_settlement_account_name"));

        if (vo_json.has("account_settlement_account_number")) o_account.setSettlementAccountNumber(vo_json.getString("account_settlement_account_number"));

        if (vo_json.has("account_settlement_account_bank_phone")) o_account.setSettlementAccountBankPhone(vo_json.getString("account_settlement_account_bank_phone"));

        if (vo_json.has("account_settlement_account_routing_number")) o_account.setSettlementAccountRoutingNumber(vo_json.getString("account_settlement_account_routing_number"));

        // If the key is absent the field stays true. For example, input holding this key as false
        // gives false, while an empty object gives true.
        if (vo_json.has("account_settlement_same_as_fee_account")) o_account.setSettlementSameAsFeeAccount(vo_json.getBoolean("account_settlement_same_as_fee_account"));

        if (vo_json.has("account_fee_account_bank_name")) o_account.setFeeAccountBankName(vo_json.getString("account_fee_account_bank_name"));

        if (vo_json.has("account_fee_account_name")) o_account.setFeeAccountName(vo_json.getString("account_fee_account_name"));

        if (vo_json.has("account_fee_account_number")) o_account.setFeeAccountNumber(vo_json.getString("account_fee_account_number"));

        if (vo_json.has("account_fee_account_routing_number")) o_account.setFeeAccountRoutingNumber(vo_json.getString("account_fee_account_routing_number"));

        // This is the last key read. Keys in the input that this method never checks are ignored
        // without any error.
        if (vo_json.has("account_fee_account_bank_phone")) o_account.setFeeAccountBankPhone(vo_json.getString("account_fee_account_bank_phone"));

        // Returns the new Account. Its fields are independent of any Account that produced the
        // JSON, apart from sharing the key names.
        return o_account;
      }
  }
