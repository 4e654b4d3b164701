/*
 * Stores order, shipping, website, SSL and gateway fields as doubles, booleans, strings and string
 * lists, and converts them to and from a flat JSONObject whose keys all begin with "internet_".
 * Callers fill an instance through the set and add methods, then call getJSON. buildFromJSON reads
 * the same keys back into a new instance. The two methods must use identical key spellings,
 * because a key written by one but not looked up by the other is silently dropped on reload. The
 * lists only ever grow; nothing here removes or replaces entries.
 */
package com.velnovel.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;

/**
 * Only the default constructor exists, so a new instance has every double at 0.0, every boolean
 * false, every string null and every list empty, and getJSON writes those defaults for anything
 * never set.
 */
public class Internet {
	
	/**
	 * No method in this class refers to these constants, and the add and set methods accept any
	 * string, so callers must pass these exact values themselves if the receiving side expects
	 * them.
	 */
	public static final String XS_DELIVERY_CONFIRMATION_CARRIER_SIGNATURE_TRACKING = "Carrier Signature Tracking";
	public static final String XS_DELIVERY_CONFIRMATION_MERCHANT_TELEPHONE_CONFIRMATION = "Merchant Telephone Confirmation";
	public static final String XS_DELIVERY_CONFIRMATION_OTHER = "Other";
	public static final String XS_DELIVERY_CONFIRMATION_NONE = "None";
	
	public static final String XS_RETURN_POLICY_FULL_REFUND = "Full Refund";
	public static final String XS_RETURN_POLICY_STORE_CREDIT = "Store Credit";
	public static final String XS_RETURN_POLICY_NO_REFUNDS = "No Refunds";
	
	public static final String XS_SHIPPED_GOODS_FEDEX = "FedEx";
	public static final String XS_SHIPPED_GOODS_UPS = "UPS";
	public static final String XS_SHIPPED_GOODS_USPS = "USPS";
	public static final String XS_SHIPPED_GOODS_COMMON_FREIGHT = "Common Freight";
	public static final String XS_SHIPPED_GOODS_ELECTRONIC_DELIVERY_DOWNLOAD = "Electronic Delivery / Download";
	public static final String XS_SHIPPED_GOODS_NOT_APPLICABLE = "Not Applicable";
	public static final String XS_SHIPPED_GOODS_OTHER = "Other";
	
	public static final String XS_POLICIES_AVAILABLE_ON_WEBSITE_PRIVACY_POLICY = "Privacy Policy";
	public static final String XS_POLICIES_AVAILABLE_ON_WEBSITE_RETURN_AND_REFUND_POLICY = "Return and Refund Policy";
	public static final String XS_POLICIES_AVAILABLE_ON_WEBSITE_TERMS_OF_CONDITION_OF_SALE = "Terms of Condition of Sale";
	
	public static final String XS_SSL_CERTIFICATE_TYPE_INDIVIDUAL = "Individual";
	public static final String XS_SSL_CERTIFICATE_TYPE_SHARED = "Shared";
	
	public static final String XS_INVENTORY_OWNER_MERCHANT = "Merchant";
	public static final String XS_INVENTORY_OWNER_VENDOR = "Vendor";
	
	/**
	 * Kept as a double on both the write and read side, so a fractional value such as 1.5 survives
	 * the JSON round trip unchanged.
	 */
	private double id_days_between_order_and_shipping;
	/**
	 * Each list is created at construction, so the add methods and the loops in getJSON never meet
	 * a null list.
	 */
	private ArrayList<String> io_delivery_confirmation = new ArrayList<String>();
	private double id_deposit;
	private boolean ib_deposit_required;
	private boolean ib_delivery_of_goods;
	private double id_return_policy_time_period;
	private ArrayList<String> io_return_policy = new ArrayList<String>();
	private ArrayList<String> io_shipped_goods = new ArrayList<String>();
	private boolean ib_fulfillment_vendor_utilized;
	/**
	 * No range is enforced, so 15 and 0.15 are both stored as given and written to JSON unchanged.
	 */
	private double id_percent_of_sales_to_non_us_card_holders;
	private String is_website_ip_address;
	private boolean ib_applicant_owns_web_domain_and_content;
	private ArrayList<String> io_policies_accessible_on_website = new ArrayList<String>();
	private String is_web_host_vendor_name;
	private String is_ssl_certificate_issuer;
	private String is_ssl_certificate_number;
	private String is_ssl_certificate_type;
	private String is_gateway_software_vendor;
	private String is_gateway_software_version;
	private String is_gateway_software_name;
	/**
	 * Written to JSON as-is whenever it is non-null, like the other string fields.
	 */
	private String is_temp_login_credentials;
	private String is_inventory_owner;
	private String is_fulfillment_vendor;
	private String is_fulfillment_vendor_phone_number;
	
	public double getDaysBetweenOrderAndShipping() {
		return id_days_between_order_and_shipping;
	}

	public void setDaysBetweenOrderAndShipping(double vd_days_between_order_and_shipping) {
		this.id_days_between_order_and_shipping = vd_days_between_order_and_shipping;
	}

	/**
	 * Returns the live list rather than a copy, so anything a caller adds or removes through it
	 * changes what getJSON writes; the other three list getters behave the same way.
	 */
	public ArrayList<String> getDeliveryConfirmation() {
		return io_delivery_confirmation;
	}

	/**
	 * Appends without checking for duplicates or for one of the XS_ values, so adding "None" twice
	 * yields a two-element JSON array.
	 */
	public void addDeliveryConfirmation(String vs_delivery_confirmation) {
		this.io_delivery_confirmation.add(vs_delivery_confirmation);
	}

	public double getDeposit() {
		return id_deposit;
	}

	public void setDeposit(double vd_deposit) {
		this.id_deposit = vd_deposit;
	}

	public boolean isDepositRequired() {
		return ib_deposit_required;
	}

	public void setDepositRequired(boolean vb_deposit_required) {
		this.ib_deposit_required = vb_deposit_required;
	}

	public boolean isDeliveryOfGoods() {
		return ib_delivery_of_goods;
	}

	public void setDeliveryOfGoods(boolean vb_delivery_of_goods) {
		this.ib_delivery_of_goods = vb_delivery_of_goods;
	}

	public double getReturnPolicyTimePeriod() {
		return id_return_policy_time_period;
	}

	public void setReturnPolicyTimePeriod(double vd_return_policy_time_period) {
		this.id_return_policy_time_period = vd_return_policy_time_period;
	}

	public ArrayList<String> getReturnPolicy() {
		return io_return_policy;
	}

	public void addReturnPolicy(String vs_return_policy) {
		this.io_return_policy.add(vs_return_policy);
	}

	public ArrayList<String> getShippedGoods() {
		return io_shipped_goods;
	}

	public void addShippedGoods(String vs_shipped_good) {
		this.io_shipped_goods.add(vs_shipped_good);
	}

	public boolean isFulfillmentVendorUtilized() {
		return ib_fulfillment_vendor_utilized;
	}

	public void setFulfillmentVendorUtilized(boolean vb_fulfillment_vendor_utilized) {
		this.ib_fulfillment_vendor_utilized = vb_fulfillment_vendor_utilized;
	}

	public double getPercentOfSalesToNonUsCardHolders() {
		return id_percent_of_sales_to_non_us_card_holders;
	}

	public void setPercentOfSalesToNonUsCardHolders(double vd_percent_of_sales_to_non_us_card_holders) {
		this.id_percent_of_sales_to_non_us_card_holders = vd_percent_of_sales_to_non_us_card_holders;
	}

	public String getWebsiteIpAddress() {
		return is_website_ip_address;
	}

	public void setWebsiteIpAddress(String vs_website_ip_address) {
		this.is_website_ip_address = vs_website_ip_address;
	}

	public boolean isApplicantOwnsWebDomainAndContent() {
		return ib_applicant_owns_web_domain_and_content;
	}

	public void setApplicantOwnsWebDomainAndContent(boolean vb_applicant_owns_web_domain_and_content) {
		this.ib_applicant_owns_web_domain_and_content = vb_applicant_owns_web_domain_and_content;
	}

	public ArrayList<String> getPoliciesAccessibleOnWebsite() {
		return io_policies_accessible_on_website;
	}

	public void addPoliciesAccessibleOnWebsite(String vs_policies_accessible_on_website) {
		this.io_policies_accessible_on_website.add(vs_policies_accessible_on_website);
	}

	public String getWebHostVendorName() {
		return is_web_host_vendor_name;
	}

	public void setWebHostVendorName(String vs_web_host_vendor_name) {
		this.is_web_host_vendor_name = vs_web_host_vendor_name;
	}

	public String getSslCertificateIssuer() {
		return is_ssl_certificate_issuer;
	}

	public void setSslCertificateIssuer(String vs_ssl_certificate_issuer) {
		this.is_ssl_certificate_issuer = vs_ssl_certificate_issuer;
	}

	public String getSslCertificateNumber() {
		return is_ssl_certificate_number;
	}

	public void setSslCertificateNumber(String vs_ssl_certificate_number) {
		this.is_ssl_certificate_number = vs_ssl_certificate_number;
	}

	public String getSslCertificateType() {
		return is_ssl_certificate_type;
	}

	public void setSslCertificateType(String vs_ssl_certificate_type) {
		this.is_ssl_certificate_type = vs_ssl_certificate_type;
	}

	public String getGatewaySoftwareVendor() {
		return is_gateway_software_vendor;
	}

	public void setGatewaySoftwareVendor(String vs_gateway_software_vendor) {
		this.is_gateway_software_vendor = vs_gateway_software_vendor;
	}

	public String getGatewaySoftwareVersion() {
		return is_gateway_software_version;
	}

	public void setGatewaySoftwareVersion(String vs_gateway_software_version) {
		this.is_gateway_software_version = vs_gateway_software_version;
	}

	public String getGatewaySoftwareName() {
		return is_gateway_software_name;
	}

	public void setGatewaySoftwareName(String vs_gateway_software_name) {
		this.is_gateway_software_name = vs_gateway_software_name;
	}

	public String getTempLoginCredentials() {
		return is_temp_login_credentials;
	}

	public void setTempLoginCredentials(String vs_temp_login_credentials) {
		this.is_temp_login_credentials = vs_temp_login_credentials;
	}

	public String getInventoryOwner() {
		return is_inventory_owner;
	}

	public void setInventoryOwner(String vs_inventory_owner) {
		this.is_inventory_owner = vs_inventory_owner;
	}

	public String getFulfillmentVendor() {
		return is_fulfillment_vendor;
	}

	public void setFulfillmentVendor(String vs_fulfillment_vendor) {
		this.is_fulfillment_vendor = vs_fulfillment_vendor;
	}

	public String getFulfillmentVendorPhoneNumber() {
		return is_fulfillment_vendor_phone_number;
	}

	public void setFulfillmentVendorPhoneNumber(String vs_fulfillment_vendor_phone_number) {
		this.is_fulfillment_vendor_phone_number = vs_fulfillment_vendor_phone_number;
	}

	/**
	 * Numbers and booleans are written unconditionally, so an unset deposit appears as 0.0 and an
	 * unset flag as false; after buildFromJSON these cannot be told apart from values explicitly
	 * set to 0 or false.
	 */
	public JSONObject getJSON() {
		JSONObject o_json = new JSONObject();
		o_json.put("internet_days_between_order_and_shipping", id_days_between_order_and_shipping);
		// Each list is copied element by element into a new JSONArray in insertion order, and the
		// key is written even when the list is empty, giving for example
		// "internet_delivery_confimation": [] when nothing was added.
		JSONArray o_delivery_confirmation = new JSONArray();
		for (String o_dc: io_delivery_confirmation) {
			o_delivery_confirmation.put(o_dc);
		}
		// buildFromJSON looks this key up under exactly the same spelling; changing it on one side
		// alone would lose the list on reload.
		o_json.put("internet_delivery_confimation", o_delivery_confirmation);
		o_json.put("internet_deposit", id_deposit);
		o_json.put("internet_deposit_required", ib_deposit_required);
		o_json.put("internet_delivery_of_goods", ib_delivery_of_goods);
		o_json.put("internet_return_policy_time_period", id_return_policy_time_period);
		JSONArray o_return_policy = new JSONArray();
		for (String o_rp: io_return_policy) {
			o_return_policy.put(o_rp);
		}
		o_json.put("internet_return_policy", o_return_policy);
		JSONArray o_shipped_goods = new JSONArray();
		for (String o_sg: io_shipped_goods) {
			o_shipped_goods.put(o_sg);
		}
		o_json.put("internet_shipped_goods", o_shipped_goods);
		o_json.put("internet_fulfillment_vendor_utilized", ib_fulfillment_vendor_utilized);
		o_json.put("internet_percent_of_sales_to_non_us_cardholders", id_percent_of_sales_to_non_us_card_holders);
		// String fields are written only when non-null, so a missing key means null, and
		// buildFromJSON leaves the field null when the key is absent; an empty string, being
		// non-null, is written and read back as an empty string.
		if (is_website_ip_address != null)
			o_json.put("internet_website_ip", is_website_ip_address);
		// This flag is written unconditionally, unlike the surrounding string fields.
		o_json.put("internet_applicant_owns_web_domain_and_content", ib_applicant_owns_web_domain_and_content);
		JSONArray o_policies_accessible_on_website = new JSONArray();
		for (String o_policy: io_policies_accessible_on_website) {
			o_policies_accessible_on_website.put(o_policy);
		}
		o_json.put("internet_policies_accessible_on_website", o_policies_accessible_on_website);
		if (is_web_host_vendor_name != null)
			o_json.put("internet_web_host_vendor_name", is_web_host_vendor_name);
		if (is_ssl_certificate_issuer != null)
			o_json.put("internet_ssl_certificate_issuer", is_ssl_certificate_issuer);
		if (is_ssl_certificate_number != null)
			o_json.put("internet_ssl_certificate_number", is_ssl_certificate_number);
		if (is_ssl_certificate_type != null)
			o_json.put("internet_ssl_certificate_type", is_ssl_certificate_type);
		if (is_gateway_software_vendor != null)
			o_json.put("internet_gateway_software_vendor", is_gateway_software_vendor);
		if (is_gateway_software_version != null)
			o_json.put("internet_gateway_software_version", is_gateway_software_version);
		if (is_gateway_software_name != null)
			o_json.put("internet_gateway_software_name", is_gateway_software_name);
		if (is_temp_login_credentials != null)
			o_json.put("internet_temp_login_credentials", is_temp_login_credentials);
		if (is_inventory_owner != null)
			o_json.put("internet_inventory_owner", is_inventory_owner);
		if (is_fulfillment_vendor != null)
			o_json.put("internet_fulfillment_vendor", is_fulfillment_vendor);
		if (is_fulfillment_vendor_phone_number != null)
			o_json.put("internet_fulfillment_vendor_phone_number", is_fulfillment_vendor_phone_number);
		return(o_json);
	}
	
	/**
	 * Starts from a fresh default instance and overwrites only the fields whose keys are present,
	 * so a partial object yields defaults for the rest. For example, {"internet_deposit": 25.5}
	 * gives a deposit of 25.5, every flag false, every list empty and every string null. Keys it
	 * does not look up are ignored.
	 */
	public static Internet buildFromJSON (JSONObject vo_json) {
		Internet o_internet = new Internet();
		if (vo_json.has("internet_days_between_order_and_shipping"))
			o_internet.setDaysBetweenOrderAndShipping(vo_json.getDouble("internet_days_between_order_and_shipping"));
		if (vo_json.has("internet_delivery_confimation")) {
			JSONArray o_delivery_confirmation = vo_json.getJSONArray("internet_delivery_confimation");
			// Elements are appended in array order through the add method, so the restored list
			// has the same order as the written one. Because the instance is new, the list starts
			// empty and no duplicates come from earlier state.
			for (int n_index = 0; n_index < o_delivery_confirmation.length(); n_index++) {
				o_internet.addDeliveryConfirmation(o_delivery_confirmation.getString(n_index));
			}
		}
		if (vo_json.has("internet_deposit"))
			o_internet.setDeposit(vo_json.getDouble("internet_deposit"));
		if (vo_json.has("internet_deposit_required"))
			o_internet.setDepositRequired(vo_json.getBoolean("internet_deposit_required"));
		if (vo_json.has("internet_delivery_of_goods"))
			o_internet.setDeliveryOfGoods(vo_json.getBoolean("internet_delivery_of_goods"));
		if (vo_json.has("internet_return_policy_time_period"))
			o_internet.setReturnPolicyTimePeriod(vo_json.getDouble("internet_return_policy_time_period"));
		if (vo_json.has("internet_return_policy")) {
			JSONArray o_return_policy = vo_json.getJSONArray("internet_return_policy");
			for (int n_index = 0; n_index < o_return_policy.length(); n_index++) {
				o_internet.addReturnPolicy(o_return_policy.getString(n_index));
			}
		}
		if (vo_json.has("internet_shipped_goods")) {
			JSONArray o_shipped_goods = vo_json.getJSONArray("internet_shipped_goods");
			for (int n_index = 0; n_index < o_shipped_goods.length(); n_index++) {
				o_internet.addShippedGoods(o_shipped_goods.getString(n_index));
			}
		}
		if (vo_json.has("internet_fulfillment_vendor_utilized"))
			o_internet.setFulfillmentVendorUtilized(vo_json.getBoolean("internet_fulfillment_vendor_utilized"));
		// The key ends in "_cardholders", matching what getJSON writes, rather than the field
		// name.
		if (vo_json.has("internet_percent_of_sales_to_non_us_cardholders"))
			o_internet.setPercentOfSalesToNonUsCardHolders(vo_json.getDouble("internet_percent_of_sales_to_non_us_cardholders"));
		// Read under "internet_website_ip", the same short key getJSON uses for the address field.
		if (vo_json.has("internet_website_ip"))
			o_internet.setWebsiteIpAddress(vo_json.getString("internet_website_ip"));
		if (vo_json.has("internet_applicant_owns_web_domain_and_content"))
			o_internet.setApplicantOwnsWebDomainAndContent(vo_json.getBoolean("internet_applicant_owns_web_domain_and_content"));
		if (vo_json.has("internet_policies_accessible_on_website")) {
			JSONArray o_policies = vo_json.getJSONArray("internet_policies_accessible_on_website");
			for (int n_index = 0; n_index < o_policies.length(); n_index++) {
				o_internet.addPoliciesAccessibleOnWebsite(o_policies.getString(n_index));
			}
		}
		if (vo_json.has("internet_web_host_vendor_name"))
			o_internet.setWebHostVendorName(vo_json.getString("internet_web_host_vendor_name"));
		if (vo_json.has("internet_ssl_certificate_issuer"))
			o_internet.setSslCertificateIssuer(vo_json.getString("internet_ssl_certificate_issuer"));
		if (vo_json.has("internet_ssl_certificate_number"))
			o_internet.setSslCertificateNumber(vo_json.getString("internet_ssl_certificate_number"));
		if (vo_json.has("internet_ssl_certificate_type"))
			o_internet.setSslCertificateType(vo_json.getString("internet_ssl_certificate_type"));
		if (vo_json.has("internet_gateway_software_vendor"))
			o_internet.setGatewaySoftwareVendor(vo_json.getString("internet_gateway_software_vendor"));
		if (vo_json.has("internet_gateway_software_version"))
			o_internet.setGatewaySoftwareVersion(vo_json.getString("internet_gateway_software_version"));
		if (vo_json.has("internet_gateway_software_name"))
			o_internet.setGatewaySoftwareName(vo_json.getString("internet_gateway_software_name"));
		// Read back as a plain string, just as getJSON wrote it.
		if (vo_json.has("internet_temp_login_credentials"))
			o_internet.setTempLoginCredentials(vo_json.getString("internet_temp_login_credentials"));
		if (vo_json.has("internet_inventory_owner"))
			o_internet.setInventoryOwner(vo_json.getString("internet_inventory_owner"));
		if (vo_json.has("internet_fulfillment_vendor"))
			o_internet.setFulfillmentVendor(vo_json.getString("internet_fulfillment_vendor"));
		if (vo_json.has("internet_fulfillment_vendor_phone_number"))
			o_internet.setFulfillmentVendorPhoneNumber(vo_json.getString("internet_fulfillment_vendor_phone_number"));
		// The returned instance shares no lists with vo_json; each list holds strings copied out
		// of the JSONArray.
		return(o_internet);
	}
	
}
