/*
 * Holds one location's application data and converts it to and from a flat JSON object whose keys
 * all start with "location_". The data is scalar fields, a list of lead-source strings, lists of
 * terminals and principal contacts, a DBA address, and up to five payment-channel sub-objects.
 * getJSON always writes the primitive fields and the three list arrays, but writes strings, the
 * date and the sub-objects only when they are non-null. buildFromJSON does the reverse: it starts
 * from a fresh instance and sets only the keys present, and it hands each nested object or array
 * element to that type's own buildFromJSON. Both methods build a SimpleDateFormat with the same
 * pattern, so a start date written by one can be read by the other.
 */
package com.velnovel.client;

import com.dravitix.client.Address;
import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A mutable bean with only the implicit no-argument constructor: primitives start at 0 or false,
 * strings, the date and the sub-objects start null, and the three lists start empty, so the add
 * methods never meet a null list.
 */
public class Location {

    // region FIELDS

    // Business Characteristic Enums
    public final static String XS_INDUSTRY_AGRICULTURE = "Agriculture";
    /**
     * These industry values, like every other constant group below, are plain strings. Nothing in
     * this class checks that setIndustry receives one of them; whatever string is set is written
     * as location_industry unchanged.
     */
    public final static String XS_INDUSTRY_APPAREL = "Apparel";
    public final static String XS_INDUSTRY_BANKING = "Banking";
    public final static String XS_INDUSTRY_BIOTECHNOLOGY = "Biotechnology";
    public final static String XS_INDUSTRY_CHEMICALS = "Chemicals";
    public final static String XS_INDUSTRY_COMMUNICATIONS = "Communications";
    public final static String XS_INDUSTRY_CONSTRUCTION = "Construction";
    public final static String XS_INDUSTRY_CONSULTING = "Consulting";
    public final static String XS_INDUSTRY_EDUCATION = "Education";
    public final static String XS_INDUSTRY_ELECTRONICS = "Electronics";
    public final static String XS_INDUSTRY_ENERGY = "Energy";
    public final static String XS_INDUSTRY_ENGINEERING = "Engineering";
    public final static String XS_INDUSTRY_ENTERTAINMENT = "Entertainment";
    public final static String XS_INDUSTRY_ENVIRONMENT = "Environment";
    public final static String XS_INDUSTRY_FINANCE = "Finance";
    public final static String XS_INDUSTRY_FOOD_AND_BEVERAGE = "Food & Beverage";
    public final static String XS_INDUSTRY_GOVERNMENT = "Government";
    public final static String XS_INDUSTRY_HEALTHCARE = "Healthcare";
    public final static String XS_INDUSTRY_HOSPITALITY = "Hospitality";
    public final static String XS_INDUSTRY_INSURANCE = "Insurance";
    public final static String XS_INDUSTRY_MACHINERY = "Machinery";
    public final static String XS_INDUSTRY_MANUFACTURING = "Manufacturing";
    public final static String XS_INDUSTRY_MEDIA = "Media";
    public final static String XS_INDUSTRY_RECREATION = "Recreation";
    public final static String XS_INDUSTRY_RETAIL = "Retail";
    public final static String XS_INDUSTRY_SHIPPING = "Shipping";
    public final static String XS_INDUSTRY_TECHNOLOGY = "Technology";
    public final static String XS_INDUSTRY_TELECOMMUNICATIONS = "Telecommunications";
    public final static String XS_INDUSTRY_TRANSPORTATION = "Transportation";
    public final static String XS_INDUSTRY_UTILITIES = "Utilities";
    public final static String XS_INDUSTRY_OTHER = "Other";

    /**
     * Ownership values for setOwnership. "Other" is the same string as XS_INDUSTRY_OTHER and
     * XS_LEAD_SOURCE_OTHER, so comparing a field to these constants cannot tell the groups apart;
     * only the field it sits in does.
     */
    public final static String XS_OWNERSHIP_PUBLIC = "Public";
    public final static String XS_OWNERSHIP_PRIVATE = "Private";
    public final static String XS_OWNERSHIP_SUBSIDIARY = "Subsidiary";
    public final static String XS_OWNERSHIP_OTHER = "Other";

    // Lead Sources
    public final static String XS_LEAD_SOURCE_3RD_PARTY = "3rd Party";
    /**
     * Values meant for addLeadSource. A location may hold several of them, and the list keeps
     * duplicates and insertion order.
     */
    public final static String XS_LEAD_SOURCE_OUTBOUND_MARKETING = "Outbound Marketing";
    public final static String XS_LEAD_SOURCE_MERCHANT_REFERRAL = "Merchant Referral";
    public final static String XS_LEAD_SOURCE_RESELLER_PARTNERS = "Reseller Partners";
    public final static String XS_LEAD_SOURCE_ONLINE = "Online";
    public final static String XS_LEAD_SOURCE_OTHER = "Other";
    public final static String XS_LEAD_SOURCE_REFERRAL_PARTNER = "Referral Partner";

    /**
     * Values for setDescription. XS_DESCRIPTION_OTHER is the upper-case "OTHER" while the other
     * groups use "Other"; String.equals is case-sensitive, so code matching one against the other
     * will not see them as equal.
     */
    public final static String XS_DESCRIPTION_ACCOUNTING = "Accounting";
    public final static String XS_DESCRIPTION_APPAREL = "Apparel";
    public final static String XS_DESCRIPTION_ART_PHOTO_FILM = "Art / Photo / Film";
    public final static String XS_DESCRIPTION_BARBER_HAIR_SALON = "Barber / Hair Salon";
    public final static String XS_DESCRIPTION_CATERING = "Catering";
    public final static String XS_DESCRIPTION_CLEANING_SERVICES = "Cleaning Services";
    public final static String XS_DESCRIPTION_COMPUTER_SERVICES = "Computer Services";
    public final static String XS_DESCRIPTION_CONSULTING = "Consulting";
    public final static String XS_DESCRIPTION_CONSTRUCTION = "Construction";
    public final static String XS_DESCRIPTION_DENTISTRY = "Dentistry";
    public final static String XS_DESCRIPTION_FOOD_GROCERY = "Food / Grocery";
    public final static String XS_DESCRIPTION_HEALTH_CARE = "Health Care";
    public final static String XS_DESCRIPTION_LANDSCAPING = "Landscaping";
    public final static String XS_DESCRIPTION_LEGAL_SERVICES = "Legal Services";
    public final static String XS_DESCRIPTION_MEMBERSHIP_ORGANIZATION = "Membership Organization";
    public final static String XS_DESCRIPTION_OTHER = "OTHER";
    public final static String XS_DESCRIPTION_PERSONAL_SERVICES = "Personal Services";
    public final static String XS_DESCRIPTION_REAL_ESTATE = "Real Estate";
    public final static String XS_DESCRIPTION_REPAIR_SERVICS = "Repair Services";
    public final static String XS_DESCRIPTION_RESTAURANT_BAR = "Restaurant / Bar";
    public final static String XS_DESCRIPTION_RETAIL = "Retail";
    public final static String XS_DESCRIPTION_SHIPPING = "Shipping";
    public final static String XS_DESCRIPTION_TAXI_LIMO = "Taxi / Limo";
    public final static String XS_DESCRIPTION_TRADE_CONTRACTOR = "Trade Contractor";
    public final static String XS_DESCRIPTION_VETERINARY = "Veterinary";
    public final static String XS_DESCRIPTION_WEB_DESIGN_DEVELOPMENT = "Web Design / Development";
    /**
     * The new Visa utility acceptor flag is a three-way string rather than a boolean, so "Not
     * Applicable" can be stored alongside yes and no.
     */
    public final static String XS_NEW_VISA_UTILITY_ACCEPTOR_YES = "Yes";
    public final static String XS_NEW_VISA_UTILITY_ACCEPTOR_NO = "No";
    public final static String XS_NEW_VISA_UTILITY_ACCEPTOR_NOT_APPLICABLE = "Not Applicable";
    /**
     * Utility ownership shares its two strings with the first two ownership constants but is
     * stored and serialized separately as location_utility_ownership.
     */
    public final static String XS_UTILITY_OWNERSHIP_PUBLIC = "Public";
    public final static String XS_UTILITY_OWNERSHIP_PRIVATE = "Private";


    // Field Variables
    private int in_annual_revenue;
    private String is_contact_name;
    private String is_contact_email;
    private String is_e_fax;
    private String is_contact_mobile;
    private String is_contact_title;
    /**
     * Always written by getJSON; false and "not given" look the same to a reader.
     */
    private boolean ib_contact_same_as_owner;
    private String is_fax;
    private String is_industry;
    private String is_ownership;
    private String is_description;
    /**
     * Held as a double, so fractional years such as 2.5 survive the round trip through getDouble.
     */
    private double id_years_in_business;
    private String is_organization_mission;
    /**
     * Serialized with second precision only, so milliseconds are lost when the value goes through
     * getJSON and back through buildFromJSON.
     */
    private Date io_entity_start_date;
    private String is_entity_state;
    private String is_alternative_fax;
    /**
     * Kept as a String, not a number, so it is copied to and from JSON without any numeric check.
     */
    private String is_year_incorporated;
    private String is_description_of_products_and_services;
    private String is_length_of_current_ownership;
    /**
     * Set through setQuantityOfLocation, whose name differs from the getter; the JSON key is
     * location_quantity_of_locations.
     */
    private int in_quantity_of_locations;
    private String is_waive_pg;
    private String is_partner_biller_id;
    private String is_partner_reseller_id;
    private String is_partner_sub_account_id;
    private String is_program_pricing;
    private String is_program_details;
    /**
     * Created at construction so addLeadSource and the serialization loop can use it without null
     * checks.
     */
    private ArrayList<String> io_lead_sources = new ArrayList<String>();
    private String is_sales_agent_name;
    private String is_parent_id;
    private String is_additional_description;
    private String is_new_visa_utility_acceptor;
    private boolean ib_tax_exempt;
    private int in_total_customers;
    private String is_utility_ownership;

    /**
     * The DBA address and the five detail objects below stay null until set, and getJSON leaves
     * their keys out while they are null.
     */
    private Address io_dba_address;
    /**
     * Terminals and principal contacts follow the lead-source pattern: eagerly created lists that
     * grow only through their add methods.
     */
    private ArrayList<Terminal> io_terminals = new ArrayList<Terminal>();
    private ArrayList<PrincipalContact> io_principal_contacts = new ArrayList<PrincipalContact>();
    private BankCardDetails io_bank_card_details;
    private ACHDetails io_ach_details;
    private MOTO io_moto;
    private Internet io_internet;
    private POS io_pos;

    //endregion

    //region GETTERS AND SETTERS

    public int getAnnualRevenue() {
        return in_annual_revenue;
    }

    public void setAnnualRevenue(int vn_annual_revenue) {
        this.in_annual_revenue = vn_annual_revenue;
    }

    public String getContactName() {
        return is_contact_name;
    }

    public void setContactName(String vs_contact_name) {
        this.is_contact_name = vs_contact_name;
    }

    public String getContactEmail() {
        return is_contact_email;
    }

    public void setContactEmail(String vs_contact_email) {
        this.is_contact_email = vs_contact_email;
    }

    public String getEFax() {
        return is_e_fax;
    }

    public void setEFax(String vs_e_fax) {
        this.is_e_fax = vs_e_fax;
    }

    public String getContactMobile() {
        return is_contact_mobile;
    }

    public void setContactMobile(String vs_contact_mobile) {
        this.is_contact_mobile = vs_contact_mobile;
    }

    public String getContactTitle() {
        return is_contact_title;
    }

    public void setContactTitle(String vs_contact_title) {
        this.is_contact_title = vs_contact_title;
    }

    public boolean getContactSameAsOwner() {
        return ib_contact_same_as_owner;
    }

    public void setContactSameAsOwner(boolean vb_contact_same_as_owner) {
        this.ib_contact_same_as_owner = vb_contact_same_as_owner;
    }

    public String getFax() {
        return is_fax;
    }

    public void setFax(String vs_fax) {
        this.is_fax = vs_fax;
    }

    public String getIndustry() {
        return is_industry;
    }

    public void setIndustry(String vs_industry) {
        this.is_industry = vs_industry;
    }

    public String getOwnership() {
        return is_ownership;
    }

    public void setOwnership(String vs_ownership) {
        this.is_ownership = vs_ownership;
    }

    public String getDescription() {
        return is_description;
    }

    public void setDescription(String vs_description) {
        this.is_description = vs_description;
    }

    public double getYearsInBusiness() {
        return id_years_in_business;
    }

    public void setYearsInBusiness(double vd_years_in_business) {
        this.id_years_in_business = vd_years_in_business;
    }

    public String getOrganizationMission() {
        return is_organization_mission;
    }

    public void setOrganizationMission(String vs_org_mission) {
        this.is_organization_mission = vs_org_mission;
    }

    public Date getEntityStartDate() {
        return io_entity_start_date;
    }

    public void setEntityStartDate(Date vo_entity_start_date) {
        this.io_entity_start_date = vo_entity_start_date;
    }

    public String getEntityState() {
        return is_entity_state;
    }

    public void setEntityState(String vs_entity_state) {
        this.is_entity_state = vs_entity_state;
    }

    public String getAlternativeFax() {
        return is_alternative_fax;
    }

    public void setAlternativeFax(String vs_alt_fax) {
        this.is_alternative_fax = vs_alt_fax;
    }

    public String getYearIncorporated() {
        return is_year_incorporated;
    }

    public void setYearIncorporated(String vs_year_incorporated) {
        this.is_year_incorporated = vs_year_incorporated;
    }

    public String getDescriptionOfProductsAndServices() {
        return is_description_of_products_and_services;
    }

    public void setDescriptionOfProductsAndServices(String vs_description_of_products_and_services) {
        this.is_description_of_products_and_services = vs_description_of_products_and_services;
    }

    public String getLengthOfCurrentOwnership() {
        return is_length_of_current_ownership;
    }

    public void setLengthOfCurrentOwnership(String vs_length_of_current_ownership) {
        this.is_length_of_current_ownership = vs_length_of_current_ownership;
    }

    public int getQuantityOfLocations() {
        return in_quantity_of_locations;
    }

    /**
     * Singular name, unlike getQuantityOfLocations; buildFromJSON calls it under this name.
     */
    public void setQuantityOfLocation(int vn_quantity_of_locations) {
        this.in_quantity_of_locations = vn_quantity_of_locations;
    }

    public String getWaivePg() {
        return is_waive_pg;
    }

    public void setWaivePg(String vs_waive_pg) {
        this.is_waive_pg = vs_waive_pg;
    }

    public String getPartnerBillerId() {
        return is_partner_biller_id;
    }

    public void setPartnerBillerId(String vs_partner_biller_id) {
        this.is_partner_biller_id = vs_partner_biller_id;
    }

    public String getPartnerResellerId() {
        return is_partner_reseller_id;
    }

    public void setPartnerResellerId(String vs_partner_reseller_id) {
        this.is_partner_reseller_id = vs_partner_reseller_id;
    }

    public String getPartnerSubAccountId() {
        return is_partner_sub_account_id;
    }

    public void setPartnerSubAccountId(String vs_partner_sub_account_id) {
        this.is_partner_sub_account_id = vs_partner_sub_account_id;
    }

    public String getProgramPricing() {
        return is_program_pricing;
    }

    public void setProgramPricing(String vs_program_pricing) {
        this.is_program_pricing = vs_program_pricing;
    }

    public String getProgramDetails() {
        return is_program_details;
    }

    public void setProgramDetails(String vs_program_details) {
        this.is_program_details = vs_program_details;
    }

    /**
     * Returns the live list rather than a copy, so items added or removed through it change what
     * getJSON writes.
     */
    public ArrayList<String> getLeadSources() {
        return io_lead_sources;
    }

    /**
     * Appends without checking for duplicates or membership in the lead-source constants; calling
     * it twice with the same value yields two entries in the JSON array.
     */
    public void addLeadSource(String vs_lead_source) {
        this.io_lead_sources.add(vs_lead_source);
    }

    public String getSalesAgentName() {
        return is_sales_agent_name;
    }

    public void setSalesAgentName(String vs_sales_agent_name) {
        this.is_sales_agent_name = vs_sales_agent_name;
    }

    public String getParentId() {
        return is_parent_id;
    }

    public void setParentId(String vs_parent_id) {
        this.is_parent_id = vs_parent_id;
    }

    public String getAdditionalDescription() {
        return is_additional_description;
    }

    public void setAdditionalDescription(String vs_additional_description) {
        this.is_additional_description = vs_additional_description;
    }

    public String getNewVisaUtilityAcceptor() {
        return is_new_visa_utility_acceptor;
    }

    public void setNewVisaUtilityAcceptor(String vs_new_visa_utility_acceptor) {
        this.is_new_visa_utility_acceptor = vs_new_visa_utility_acceptor;
    }

    public boolean isTaxExempt() {
        return ib_tax_exempt;
    }

    public void setTaxExempt(boolean vb_tax_exempt) {
        this.ib_tax_exempt = vb_tax_exempt;
    }

    public int getTotalCustomers() {
        return in_total_customers;
    }

    public void setTotalCustomers(int vn_total_customers) {
        this.in_total_customers = vn_total_customers;
    }

    public String getUtilityOwnership() {
        return is_utility_ownership;
    }

    public void setUtilityOwnership(String vs_utility_ownership) {
        this.is_utility_ownership = vs_utility_ownership;
    }

    public Address getDBAAddress() {
        return io_dba_address;
    }

    public void setDBAAddress(Address vo_dba_address) {
        this.io_dba_address = vo_dba_address;
    }

    /**
     * Returns the backing list itself; callers may edit it, and getJSON serializes whatever it
     * holds at call time.
     */
    public ArrayList<Terminal> getTerminals() {
        return io_terminals;
    }

    /**
     * Each added terminal is later serialized by calling its own getJSON, in insertion order.
     */
    public void addTerminal(Terminal vo_terminal) {
        this.io_terminals.add(vo_terminal);
    }

    public ArrayList<PrincipalContact> getPrincipalContacts() {
        return io_principal_contacts;
    }

    /**
     * Contacts are serialized in the order they were added, one JSON object per call here.
     */
    public void addPrincipalContact(PrincipalContact vo_principal_contact) {
        this.io_principal_contacts.add(vo_principal_contact);
    }

    public BankCardDetails getBankCardDetails() {
        return io_bank_card_details;
    }

    public void setBankCardDetails(BankCardDetails vo_bank_card_details) {
        this.io_bank_card_details = vo_bank_card_details;
    }

    public ACHDetails getAchDetails() {
        return io_ach_details;
    }

    public void setAchDetails(ACHDetails vo_ach_details) {
        this.io_ach_details = vo_ach_details;
    }

    public MOTO getMoto() {
        return io_moto;
    }

    public void setMoto(MOTO vo_moto) {
        this.io_moto = vo_moto;
    }

    public Internet getInternet() {
        return io_internet;
    }

    public void setInternet(Internet vo_internet) {
        this.io_internet = vo_internet;
    }

    public POS getPos() {
        return io_pos;
    }

    public void setPos(POS vo_pos) {
        this.io_pos = vo_pos;
    }

    //endregion

    //region ACTION METHODS

    public JSONObject getJSON() {
        // A fresh formatter per call, because a SimpleDateFormat instance keeps parsing state and
        // is not meant to be shared across threads. The pattern puts the month first, then the
        // day, a four-digit year and 24-hour time, and it must stay identical to the one in
        // buildFromJSON or saved dates stop parsing.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        JSONObject o_json = new JSONObject();

        // Numbers and booleans are written unconditionally, because a primitive has no null to
        // test for.
        o_json.put("location_annual_revenue", this.in_annual_revenue);

        // Only null strings are skipped; an empty string is still written as an empty value.
        if (this.is_contact_name != null)
            o_json.put("location_contact_name", this.is_contact_name);

        if (this.is_contact_email != null)
            o_json.put("location_contact_email", this.is_contact_email);

        if (this.is_e_fax != null)
            o_json.put("location_efax", this.is_e_fax);

        if (this.is_contact_mobile != null)
            o_json.put("location_contact_mobile", this.is_contact_mobile);

        if (this.is_contact_title != null)
            o_json.put("location_contact_title", this.is_contact_title);

        // Written every time, so a reader always finds this key even when the setter was never
        // called.
        o_json.put("location_contact_same_as_owner", this.ib_contact_same_as_owner);

        if (this.is_fax != null)
            o_json.put("location_fax", this.is_fax);

        if (this.is_industry != null)
            o_json.put("location_industry", this.is_industry);

        if (this.is_ownership != null)
            o_json.put("location_ownership", this.is_ownership);

        // Written as a double even when the value is whole; buildFromJSON reads it back with
        // getDouble.
        o_json.put("location_years_in_business", this.id_years_in_business);

        if (this.is_organization_mission != null)
            o_json.put("location_organization_mission", this.is_organization_mission);

        // format uses the formatter's default time zone, that of the running JVM, so the text is
        // local wall-clock time with no zone marker.
        if (this.io_entity_start_date != null)
            o_json.put("location_entity_start_date", o_sdf.format(this.io_entity_start_date));

        if (this.is_entity_state != null)
            o_json.put("location_entity_state", this.is_entity_state);

        if (this.is_alternative_fax != null)
            o_json.put("location_alternative_fax", this.is_alternative_fax);

        if (this.is_year_incorporated != null)
            o_json.put("location_year_incorporated", this.is_year_incorporated);

        if (this.is_description_of_products_and_services != null)
            o_json.put("location_description_of_products_and_services", this.is_description_of_products_and_services);

        if (this.is_length_of_current_ownership != null)
            o_json.put("location_length_of_current_ownership", this.is_length_of_current_ownership);

        // Always present, and 0 when the count was never set.
        o_json.put("location_quantity_of_locations", this.in_quantity_of_locations);

        if (this.is_waive_pg != null)
            o_json.put("location_waive_pg", this.is_waive_pg);

        if (this.is_partner_biller_id != null)
            o_json.put("location_partner_biller_id", this.is_partner_biller_id);

        if (this.is_partner_reseller_id != null)
            o_json.put("location_partner_reseller_id", this.is_partner_reseller_id);

        if (this.is_partner_sub_account_id != null)
            o_json.put("location_partner_sub_account_id", this.is_partner_sub_account_id);

        if (this.is_program_pricing != null)
            o_json.put("location_program_pricing", this.is_program_pricing);

        if (this.is_program_details != null)
            o_json.put("location_program_details", this.is_program_details);

        // The lead-source array is always emitted, as an empty array when the list is empty, so
        // consumers never see the key missing. Entries keep list order.
        JSONArray o_lead_sources = new JSONArray();
        for (String o_lead_source : this.io_lead_sources) {
            o_lead_sources.put(o_lead_source);
        }
        o_json.put("location_lead_sources", o_lead_sources);

        if (this.is_sales_agent_name != null)
            o_json.put("location_sales_agent_name", this.is_sales_agent_name);

        if (this.is_parent_id != null)
            o_json.put("location_parent_id", this.is_parent_id);

        if (this.is_additional_description != null)
            o_json.put("location_additional_description", this.is_additional_description);

        // The description is written here, after the other text fields, but a JSON object's key
        // order carries no meaning, so readers must look it up by key.
        if (this.is_description != null)
            o_json.put("location_description", this.is_description);

        if (this.is_new_visa_utility_acceptor != null)
            o_json.put("location_new_visa_utility_acceptor", this.is_new_visa_utility_acceptor);

        // Both of these primitives are always emitted, with false and 0 as their untouched
        // defaults.
        o_json.put("location_tax_exempt", this.ib_tax_exempt);

        o_json.put("location_total_customers", this.in_total_customers);

        if (this.is_utility_ownership != null)
            o_json.put("location_utility_ownership", this.is_utility_ownership);

        // Each terminal contributes the object returned by its own getJSON. With no terminals the
        // key still appears holding an empty array.
        JSONArray o_terminals = new JSONArray();
        for (Terminal o_terminal : this.io_terminals) {
            o_terminals.put(o_terminal.getJSON());
        }
        o_json.put("location_terminals", o_terminals);

        // Same pattern for principal contacts: one object per contact, always under
        // location_principal_contacts, possibly empty.
        JSONArray o_contacts = new JSONArray();
        for (PrincipalContact o_contact : this.io_principal_contacts) {
            o_contacts.put(o_contact.getJSON());
        }
        o_json.put("location_principal_contacts", o_contacts);

        // Nested objects are included only when set, each converted by its own getJSON; the
        // bank-card details go under the shorter key location_bc_details.
        if (this.io_dba_address != null)
            o_json.put("location_dba_address", this.io_dba_address.getJSON());

        if (this.io_bank_card_details != null)
            o_json.put("location_bc_details", this.io_bank_card_details.getJSON());

        if (this.io_ach_details != null)
            o_json.put("location_ach_details", this.io_ach_details.getJSON());

        if (this.io_moto != null)
            o_json.put("location_moto", this.io_moto.getJSON());

        if (this.io_internet != null)
            o_json.put("location_internet", this.io_internet.getJSON());

        if (this.io_pos != null)
            o_json.put("location_pos", this.io_pos.getJSON());

        // Each call builds and returns a new JSONObject, so changing the result does not touch
        // this Location.
        return o_json;
    }

    /**
     * Builds a new Location from a JSON object shaped like getJSON's output. Any key that is
     * absent leaves the default: 0, false, null or an empty list. A malformed entry date is turned
     * into a JSONException, which must be unchecked because the method declares no throws clause.
     */
    public static Location buildFromJSON(JSONObject vo_json) {
        // Must match the pattern at the top of getJSON. SimpleDateFormat parses leniently by
        // default, so an out-of-range month such as 13 rolls into January of the following year
        // instead of failing.
        SimpleDateFormat o_sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        Location o_location = new Location();

        // Address.buildFromJSON is handed the nested object directly. Every setter here writes its
        // own field, so the order of these blocks does not change the result.
        if (vo_json.has("location_dba_address")) {
            Address o_dba_address = Address.buildFromJSON(vo_json.getJSONObject("location_dba_address"));
            o_location.setDBAAddress(o_dba_address);
        }

        // Each block checks has first, so a missing key never reaches the typed getter.
        if (vo_json.has("location_annual_revenue"))
            o_location.setAnnualRevenue(vo_json.getInt("location_annual_revenue"));

        if (vo_json.has("location_contact_name"))
            o_location.setContactName(vo_json.getString("location_contact_name"));

        if (vo_json.has("location_contact_email"))
            o_location.setContactEmail(vo_json.getString("location_contact_email"));

        if (vo_json.has("location_efax"))
            o_location.setEFax(vo_json.getString("location_efax"));

        if (vo_json.has("location_contact_mobile"))
            o_location.setContactMobile(vo_json.getString("location_contact_mobile"));

        if (vo_json.has("location_contact_title"))
            o_location.setContactTitle(vo_json.getString("location_contact_title"));

        // Read with getBoolean, matching the boolean that getJSON always writes.
        if (vo_json.has("location_contact_same_as_owner"))
            o_location.setContactSameAsOwner(vo_json.getBoolean("location_contact_same_as_owner"));

        if (vo_json.has("location_fax"))
            o_location.setFax(vo_json.getString("location_fax"));

        if (vo_json.has("location_industry"))
            o_location.setIndustry(vo_json.getString("location_industry"));

        if (vo_json.has("location_ownership"))
            o_location.setOwnership(vo_json.getString("location_ownership"));

        // getDouble accepts the whole-number or fractional value that getJSON writes.
        if (vo_json.has("location_years_in_business"))
            o_location.setYearsInBusiness(vo_json.getDouble("location_years_in_business"));

        if (vo_json.has("location_organization_mission"))
            o_location.setOrganizationMission(vo_json.getString("location_organization_mission"));

        // The date string is parsed with the shared formatter. On a ParseException the original
        // exception is dropped and only a generic message is raised, so the bad input text does
        // not appear in the error.
        if (vo_json.has("location_entity_start_date")) {
            try {
                // The parsed Date is read in the JVM default time zone, as it was written; a
                // different default zone on the reading side shifts the instant.
                o_location.setEntityStartDate(o_sdf.parse(vo_json.getString("location_entity_start_date")));
            } catch (ParseException ve_e) {
                throw new JSONException("Internal Server Error, please contact customer support.");
            }
        }

        if (vo_json.has("location_entity_state"))
            o_location.setEntityState(vo_json.getString("location_entity_state"));

        if (vo_json.has("location_alternative_fax"))
            o_location.setAlternativeFax(vo_json.getString("location_alternative_fax"));

        if (vo_json.has("location_year_incorporated"))
            o_location.setYearIncorporated(vo_json.getString("location_year_incorporated"));

        if (vo_json.has("location_description_of_products_and_services"))
            o_location.setDescriptionOfProductsAndServices(vo_json.getString("location_description_of_products_and_services"));

        if (vo_json.has("location_length_of_current_ownership"))
            o_location.setLengthOfCurrentOwnership(vo_json.getString("location_length_of_current_ownership"));

        // Goes through the singular-named setter, the only way to set this count.
        if (vo_json.has("location_quantity_of_locations"))
            o_location.setQuantityOfLocation(vo_json.getInt("location_quantity_of_locations"));

        if (vo_json.has("location_waive_pg"))
            o_location.setWaivePg(vo_json.getString("location_waive_pg"));

        if (vo_json.has("location_partner_biller_id"))
            o_location.setPartnerBillerId(vo_json.getString("location_partner_biller_id"));

        if (vo_json.has("location_partner_reseller_id"))
            o_location.setPartnerResellerId(vo_json.getString("location_partner_reseller_id"));

        if (vo_json.has("location_partner_sub_account_id"))
            o_location.setPartnerSubAccountId(vo_json.getString("location_partner_sub_account_id"));

        if (vo_json.has("location_program_pricing"))
            o_location.setProgramPricing(vo_json.getString("location_program_pricing"));

        if (vo_json.has("location_program_details"))
            o_location.setProgramDetails(vo_json.getString("location_program_details"));

        // Strings are appended one by one in array order onto the new instance's empty list, so
        // the result mirrors the JSON array exactly, duplicates included.
        if (vo_json.has("location_lead_sources")) {
            JSONArray o_lead_sources = vo_json.getJSONArray("location_lead_sources");
            for (int n_index = 0; n_index < o_lead_sources.length(); n_index++) {
                o_location.addLeadSource(o_lead_sources.getString(n_index));
            }
        }

        if (vo_json.has("location_sales_agent_name"))
            o_location.setSalesAgentName(vo_json.getString("location_sales_agent_name"));

        if (vo_json.has("location_parent_id"))
            o_location.setParentId(vo_json.getString("location_parent_id"));

        if (vo_json.has("location_additional_description"))
            o_location.setAdditionalDescription(vo_json.getString("location_additional_description"));

        if (vo_json.has("location_description"))
            o_location.setDescription(vo_json.getString("location_description"));

        if (vo_json.has("location_new_visa_utility_acceptor"))
            o_location.setNewVisaUtilityAcceptor(vo_json.getString("location_new_visa_utility_acceptor"));

        // Read with getBoolean, matching the boolean getJSON always writes; if the key is absent
        // the flag stays false.
        if (vo_json.has("location_tax_exempt"))
            o_location.setTaxExempt(vo_json.getBoolean("location_tax_exempt"));

        if (vo_json.has("location_total_customers"))
            o_location.setTotalCustomers(vo_json.getInt("location_total_customers"));

        if (vo_json.has("location_utility_ownership"))
            o_location.setUtilityOwnership(vo_json.getString("location_utility_ownership"));

        // Each array element must be an object; it is rebuilt through Terminal.buildFromJSON and
        // appended, keeping the array's order.
        if (vo_json.has("location_terminals")) {
            JSONArray o_terminals = vo_json.getJSONArray("location_terminals");
            for (int n_index = 0; n_index < o_terminals.length(); n_index++) {
                o_location.addTerminal(Terminal.buildFromJSON(o_terminals.getJSONObject(n_index)));
            }
        }

        // Principal contacts are rebuilt the same way, each element passed to
        // PrincipalContact.buildFromJSON in order.
        if (vo_json.has("location_principal_contacts")) {
            JSONArray o_contacts = vo_json.getJSONArray("location_principal_contacts");
            for (int n_index = 0; n_index < o_contacts.length(); n_index++) {
                o_location.addPrincipalContact(PrincipalContact.buildFromJSON(o_contacts.getJSONObject(n_index)));
            }
        }

        // Each nested detail object is rebuilt only if its key exists, otherwise the field stays
        // null; the key names must match the ones getJSON writes.
        if (vo_json.has("location_bc_details"))
            o_location.setBankCardDetails(BankCardDetails.buildFromJSON(vo_json.getJSONObject("location_bc_details")));

        if (vo_json.has("location_ach_details"))
            o_location.setAchDetails(ACHDetails.buildFromJSON(vo_json.getJSONObject("location_ach_details")));

        if (vo_json.has("location_moto"))
            o_location.setMoto(MOTO.buildFromJSON(vo_json.getJSONObject("location_moto")));

        if (vo_json.has("location_internet"))
            o_location.setInternet(Internet.buildFromJSON(vo_json.getJSONObject("location_internet")));

        if (vo_json.has("location_pos"))
            o_location.setPos(POS.buildFromJSON(vo_json.getJSONObject("location_pos")));

        // The instance returned is fully built, and nothing else holds a reference to it.
        return o_location;
    }

    //endregion
}
