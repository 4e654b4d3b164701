/*
 * Holds one merchant's bank-card figures and answers (fees, rates, volumes, sales-channel
 * percentages, yes/no flags and five lists of requested card brands) and converts them to and from
 * a flat JSONObject. Callers fill an instance through the set and add methods, and getJSON then
 * writes each field under a key that starts with bank_card_details_. buildFromJSON reads those
 * same keys into a new instance, and every key written on one side has a matching read on the
 * other. The two methods share only the literal key strings, so a key renamed in one method must
 * be renamed in the other.
 */
package com.velnovel.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;

/**
 * Setters store whatever they are given, with no range, sign or null checks, so a percentage of
 * 250 or a negative fee is kept and serialized as is; any validation has to happen in callers.
 */
public class BankCardDetails {
    /**
     * Candidate values for the cardholder_charged string; setCardholderCharged accepts any string
     * and nothing here compares it against these constants.
     */
    public static final String XS_CARDHOLDER_CHARGED_PURCHASE        = "Purchase";
    public static final String XS_CARDHOLDER_CHARGED_SHIPMENT        = "Shipment";

    /**
     * Values for the debit signature card list filled by addDebitSignatureCardsRequested; the add
     * method takes any string, so these are not enforced.
     */
    public static final String XS_DEBIT_SIGNATURE_CARDS_REQUESTED_VISA        = "Visa Signature Debit";
    public static final String XS_DEBIT_SIGNATURE_CARDS_REQUESTED_MASTERCARD  = "Mastercard Signature Debit";
    public static final String XS_DEBIT_SIGNATURE_CARDS_REQUESTED_DISCOVER    = "Discover Signature Debit";

    /**
     * Values for the list filled by addOtherBrandsRequested; as with the other groups, the list
     * accepts strings outside this set.
     */
    public static final String XS_OTHER_BRANDS_REQUESTED_AMERICAN_EXPRESS     = "American Express";
    public static final String XS_OTHER_BRANDS_REQUESTED_PIN_DEBIT            = "Pin Debit";
    public static final String XS_OTHER_BRANDS_REQUESTED_EBT                  = "EBT";

    /**
     * Values for the list filled by addDebitBrandsRequested, written to JSON exactly as stored.
     */
    public static final String XS_DEBIT_BRANDS_REQUESTED_VISA                 = "Visa Debit";
    public static final String XS_DEBIT_BRANDS_REQUESTED_MASTERCARD           = "MasterCard Debit";
    public static final String XS_DEBIT_BRANDS_REQUESTED_DISCOVER             = "Discover Debit";

    /**
     * The Visa value here is the same string as XS_CREDIT_REQUESTED_VISA_CREDIT, so a "Visa
     * Credit" entry alone does not show which of the two credit lists it came from.
     */
    public static final String XS_CREDIT_SIGNATURE_CARDS_REQUESTED_VISA_CREDIT        = "Visa Credit";
    public static final String XS_CREDIT_SIGNATURE_CARDS_REQUESTED_MASTERCARD_CREDIT  = "MasterCard Credit";
    public static final String XS_CREDIT_SIGNATURE_CARDS_REQUESTED_DISCOVER_NETWORK_CREDIT = "Discover Network Credit";

    /**
     * "Mastercard Credit" here differs in case from "MasterCard Credit" in the signature group,
     * and String.equals is case-sensitive, so code that matches entries must use the constant for
     * the right list.
     */
    public static final String XS_CREDIT_REQUESTED_VISA_CREDIT = "Visa Credit";
    public static final String XS_CREDIT_REQUESTED_MASTERCARD_CREDIT = "Mastercard Credit";
    public static final String XS_CREDIT_REQUESTED_DISCOVER_CREDIT = "Discover Credit";

    /**
     * One of five String fields: each starts as null, and getJSON omits its key while null, so
     * null and absent mean the same thing in the JSON.
     */
    private String is_fee_other;

    /**
     * Boolean fields start false and getJSON always writes them, so an answer never set and an
     * explicit false produce the same JSON.
     */
    private boolean ib_currently_accept_amex;

    /**
     * Double fields start at 0.0 and are always written, so after a round trip an unset amount
     * cannot be told apart from a real zero.
     */
    private double id_amex_average_monthly_volume;
    private double id_amex_average_ticket_amount;
    /**
     * The two Amex numbers are kept as text rather than as doubles, so any formatting in them,
     * such as leading zeros, passes through unchanged.
     */
    private String is_amex_cap_number;
    private String is_amex_current_number;
    private double id_amex_max_high_ticket_amount;
    private double id_amex_max_monthly_volume;
    private double id_amex_transaction_fee;
    private double id_avs;
    private double id_average_monthly_volume;
    /**
     * Serialized under the key bank_card_details_average_ticket_amount, not a key built from this
     * field's name; both JSON methods use that longer key.
     */
    private double id_average_ticket;
    private double id_batch_settlement;
    private double id_card_present_percentage;
    private double id_chargeback_fee;
    private double id_flat_rate;
    private double id_gateway_access;
    private double id_gateway_transaction;
    private double id_internet_percentage;
    private double id_max_ticket;
    private double id_max_monthly_volume;
    private double id_mid_qual_rate;
    private double id_minimum_discount;
    private double id_monthly_fee;
    private double id_non_qual_rate;
    /**
     * Its JSON key spells out online_statement_fee, while the field and its accessors use the
     * shorter stmt form.
     */
    private double id_online_stmt_fee;
    private double id_pci_compliance_monthly;
    private double id_pass_through_plus;
    private double id_pin_debit_atm_transaction;
    /**
     * Serialized only when non-null, like the other String fields.
     */
    private String is_payment_url;
    private double id_qual_rate;
    private boolean ib_recurring;
    private double id_transaction_fee;
    private double id_wireless_fee;
    /**
     * Its value is free text; the XS_CARDHOLDER_CHARGED_ constants give two possible values but
     * are not checked here.
     */
    private String is_cardholder_charged;
    private boolean ib_cardholder_data_stored_locally;
    /**
     * The five lists are created at declaration and no method replaces them, so they are never
     * null and getJSON can loop over them without a null check.
     */
    private ArrayList<String> io_debit_signature_cards_requested = new ArrayList<String>();
    /**
     * Its JSON key is abbreviated to bank_card_details_prev_term_as_a_visa_mc_merchant; both
     * methods use that exact spelling.
     */
    private boolean ib_previously_terminated_as_visa_mastercard_merchant;
    private boolean ib_visa_mastercard_signage;
    /**
     * Its JSON key keeps the leading digit: bank_card_details_3rd_party_access_to_cardholder_data.
     */
    private boolean ib_3rd_party_access_to_cardholder_data;
    private ArrayList<String> io_other_brands_requested = new ArrayList<String>();
    private double id_mail_order_percentage;
    private double id_telephone_order_percentage;
    private boolean ib_duplicates;
    private ArrayList<String> io_debit_brands_requested = new ArrayList<String>();
    private ArrayList<String> io_credit_signature_cards_requested = new ArrayList<String>();
    private ArrayList<String> io_credit_requested= new ArrayList<String>();
    private double id_unpaid_item_fee;
    private double id_authorization_fee;
    private double id_amex_authorization_fee;
    private double id_retrieval_fee;

    /**
     * Does nothing itself: the field initializers give null strings, 0.0 numbers, false flags and
     * empty lists, and buildFromJSON relies on these defaults for every key the input lacks.
     */
    public BankCardDetails() {
    }

    public String getFeeOther() {
        return is_fee_other;
    }

    public void setFeeOther(String vs_fee_other) {
        this.is_fee_other = vs_fee_other;
    }

    /**
     * Reads the flag that setCurrentlyAcceptAmex writes; this pair is written to JSON as
     * bank_card_details_currently_accept_amex.
     */
    public boolean isCurrenltAcceptAmex() {
        return ib_currently_accept_amex;
    }

    public void setCurrentlyAcceptAmex(boolean vb_accept_amex) {
        this.ib_currently_accept_amex = vb_accept_amex;
    }

    public double getAmexAverageMonthlyVolume() {
        return id_amex_average_monthly_volume;
    }

    public void setAmexAverageMonthlyVolume(double vd_amex_average_monthly_volume) {
        this.id_amex_average_monthly_volume = vd_amex_average_monthly_volume;
    }

    public double getAmexAverageTicketAmount() {
        return id_amex_average_ticket_amount;
    }

    public void setAmexAverageTicketAmount(double vd_amex_average_ticket_amount) {
        this.id_amex_average_ticket_amount = vd_amex_average_ticket_amount;
    }

    public String getAmexCapNumber() {
        return is_amex_cap_number;
    }

    public void setAmexCapNumber(String vs_amex_cap_number) {
        this.is_amex_cap_number = vs_amex_cap_number;
    }

    public String getAmexCurrentNumber() {
        return is_amex_current_number;
    }

    public void setAmexCurrentNumber(String vs_amex_current_number) {
        this.is_amex_current_number = vs_amex_current_number;
    }

    public double getAmexMaxHighTicketAmount() {
        return id_amex_max_high_ticket_amount;
    }

    public void setAmexMaxHighTicketAmount(double vd_amex_max_high_ticket_amount) {
        this.id_amex_max_high_ticket_amount = vd_amex_max_high_ticket_amount;
    }

    public double getAmexMaxMonthlyVolume() {
        return id_amex_max_monthly_volume;
    }

    public void setAmexMaxMonthlyVolume(double vd_amex_max_monthly_volume) {
        this.id_amex_max_monthly_volume = vd_amex_max_monthly_volume;
    }

    public double getAmexTransactionFee() {
        return id_amex_transaction_fee;
    }

    public void setAmexTransactionFee(double vd_amex_transaction_fee) {
        this.id_amex_transaction_fee = vd_amex_transaction_fee;
    }

    public double getAvs() {
        return id_avs;
    }

    public void setAvs(double vd_avs) {
        this.id_avs = vd_avs;
    }

    public double getAverageMonthlyVolume() {
        return id_average_monthly_volume;
    }

    public void setAverageMonthlyVolume(double vd_average_monthly_volume) {
        this.id_average_monthly_volume = vd_average_monthly_volume;
    }

    public double getAverageTicket() {
        return id_average_ticket;
    }

    public void setAverageTicket(double vd_average_ticket) {
        this.id_average_ticket = vd_average_ticket;
    }

    public double getBatchSettlement() {
        return id_batch_settlement;
    }

    public void setBatchSettlement(double vd_batch_settlement) {
        this.id_batch_settlement = vd_batch_settlement;
    }

    public double getCardPresentPercentage() {
        return id_card_present_percentage;
    }

    public void setCardPresentPercentage(double vd_card_present_percentage) {
        this.id_card_present_percentage = vd_card_present_percentage;
    }

    public double getChargebackFee() {
        return id_chargeback_fee;
    }

    public void setChargebackFee(double vd_chargeback_fee) {
        this.id_chargeback_fee = vd_chargeback_fee;
    }

    public double getFlatRate() {
        return id_flat_rate;
    }

    public void setFlatRate(double vd_flat_rate) {
        this.id_flat_rate = vd_flat_rate;
    }

    public double getGatewayAccess() {
        return id_gateway_access;
    }

    public void setGatewayAccess(double vd_gateway_access) {
        this.id_gateway_access = vd_gateway_access;
    }

    public double getGatewayTransaction() {
        return id_gateway_transaction;
    }

    public void setGatewayTransaction(double vd_gateway_transaction) {
        this.id_gateway_transaction = vd_gateway_transaction;
    }

    public double getInternetPercentage() {
        return id_internet_percentage;
    }

    public void setInternetPercentage(double vd_internet_percentage) {
        this.id_internet_percentage = vd_internet_percentage;
    }

    public double getMaxTicket() {
        return id_max_ticket;
    }

    public void setMaxTicket(double vd_max_ticket) {
        this.id_max_ticket = vd_max_ticket;
    }

    public double getMaxMonthlyVolume() {
        return id_max_monthly_volume;
    }

    public void setMaxMonthlyVolume(double vd_max_monthly_volume) {
        this.id_max_monthly_volume = vd_max_monthly_volume;
    }

    public double getMidQualRate() {
        return id_mid_qual_rate;
    }

    public void setMidQualRate(double vd_mid_qual_rate) {
        this.id_mid_qual_rate = vd_mid_qual_rate;
    }

    public double getMinimumDiscount() {
        return id_minimum_discount;
    }

    public void setMinimumDiscount(double vd_minimum_discount) {
        this.id_minimum_discount = vd_minimum_discount;
    }

    public double getMonthlyFee() {
        return id_monthly_fee;
    }

    public void setMonthlyFee(double vd_monthly_fee) {
        this.id_monthly_fee = vd_monthly_fee;
    }

    public double getNonQualRate() {
        return id_non_qual_rate;
    }

    public void setNonQualRate(double vd_non_qual_rate) {
        this.id_non_qual_rate = vd_non_qual_rate;
    }

    public double getOnlineStmtFee() {
        return id_online_stmt_fee;
    }

    public void setOnlineStmtFee(double vd_online_stmt_fee) {
        this.id_online_stmt_fee = vd_online_stmt_fee;
    }

    public double getPciComplianceMonthly() {
        return id_pci_compliance_monthly;
    }

    public void setPciComplianceMonthly(double vd_pci_compliance_monthly) {
        this.id_pci_compliance_monthly = vd_pci_compliance_monthly;
    }

    public double getPassThroughPlus() {
        return id_pass_through_plus;
    }

    public void setPassThroughPlus(double vd_pass_through_plus) {
        this.id_pass_through_plus = vd_pass_through_plus;
    }

    public double getPinDebitAtmTransaction() {
        return id_pin_debit_atm_transaction;
    }

    public void setPinDebitAtmTransaction(double vd_pin_debit_atm_transaction) {
        this.id_pin_debit_atm_transaction = vd_pin_debit_atm_transaction;
    }

    public String getPaymentUrl() {
        return is_payment_url;
    }

    public void setPaymentUrl(String vs_payment_url) {
        this.is_payment_url = vs_payment_url;
    }

    public double getQualRate() {
        return id_qual_rate;
    }

    public void setQualRate(double vd_qual_rate) {
        this.id_qual_rate = vd_qual_rate;
    }

    public boolean isRecurring() {
        return ib_recurring;
    }

    public void setRecurring(boolean vb_recurring) {
        this.ib_recurring = vb_recurring;
    }

    public double getTransactionFee() {
        return id_transaction_fee;
    }

    public void setTransactionFee(double vd_transaction_fee) {
        this.id_transaction_fee = vd_transaction_fee;
    }

    public double getWirelessFee() {
        return id_wireless_fee;
    }

    public void setWirelessFee(double vd_wireless_fee) {
        this.id_wireless_fee = vd_wireless_fee;
    }

    public String getCardholderCharged() {
        return is_cardholder_charged;
    }

    public void setCardholderCharged(String vs_cardholder_charged) {
        this.is_cardholder_charged = vs_cardholder_charged;
    }

    public boolean isCardholderDataStoredLocally() {
        return ib_cardholder_data_stored_locally;
    }

    public void setCardholderDataStoredLocally(boolean vb_cardholder_data_stored_locally) {
        this.ib_cardholder_data_stored_locally = vb_cardholder_data_stored_locally;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds, removes or clears through
     * it changes what getJSON later writes; this is the only way to remove an entry.
     */
    public ArrayList<String> getDebitSignatureCardsRequested() {
        return io_debit_signature_cards_requested;
    }

    /**
     * Appends at the end with no duplicate check, so adding "Visa Signature Debit" twice gives a
     * two-element JSON array with that value twice, in insertion order.
     */
    public void addDebitSignatureCardsRequested(String vs_debit_signature_cards_requested) {
        this.io_debit_signature_cards_requested.add(vs_debit_signature_cards_requested);
    }

    public boolean isPreviouslyTerminatedAsVisaMastercardMerchant() {
        return ib_previously_terminated_as_visa_mastercard_merchant;
    }

    public void setPreviouslyTerminatedAsVisaMastercardMerchant(boolean vb_previously_terminated_as_visa_mastercard_merchant) {
        this.ib_previously_terminated_as_visa_mastercard_merchant = vb_previously_terminated_as_visa_mastercard_merchant;
    }

    public boolean isVisaMastercardSignage() {
        return ib_visa_mastercard_signage;
    }

    public void setVisaMastercardSignage(boolean vb_visa_mastercard_signage) {
        this.ib_visa_mastercard_signage = vb_visa_mastercard_signage;
    }

    public boolean is3rdPartyAccessToCardholderData() {
        return ib_3rd_party_access_to_cardholder_data;
    }

    public void set3rdPartyAccessToCardholderData(boolean vb_3rd_party_access_to_cardholder_data) {
        this.ib_3rd_party_access_to_cardholder_data = vb_3rd_party_access_to_cardholder_data;
    }

    /**
     * Returns the live list, so changes made through the returned reference change this object's
     * state.
     */
    public ArrayList<String> getOtherBrandsRequested() {
        return io_other_brands_requested;
    }

    /**
     * Appends in call order and keeps duplicates, matching how buildFromJSON replays array
     * elements.
     */
    public void addOtherBrandsRequested(String vs_other_brands_requested) {
        this.io_other_brands_requested.add(vs_other_brands_requested);
    }

    public double getMailOrderPercentage() {
        return id_mail_order_percentage;
    }

    public void setMailOrderPercentage(double vd_mail_order_percentage) {
        this.id_mail_order_percentage = vd_mail_order_percentage;
    }

    public double getTelephoneOrderPercentage() {
        return id_telephone_order_percentage;
    }

    public void setTelephoneOrderPercentage(double vd_telephone_order_percentage) {
        this.id_telephone_order_percentage = vd_telephone_order_percentage;
    }

    public boolean isDuplicates() {
        return ib_duplicates;
    }

    public void setDuplicates(boolean vb_duplicates) {
        this.ib_duplicates = vb_duplicates;
    }

    /**
     * Live list, not a copy; edits through it appear in the next getJSON call.
     */
    public ArrayList<String> getDebitBrandsRequested() {
        return io_debit_brands_requested;
    }

    /**
     * Appends without checking the value against the XS_DEBIT_BRANDS_REQUESTED_ constants.
     */
    public void addDebitBrandsRequested(String vs_bank_card_debit_brands_requested) {
        this.io_debit_brands_requested.add(vs_bank_card_debit_brands_requested);
    }

    /**
     * Returns the live credit signature list; mutations through it are visible to getJSON.
     */
    public ArrayList<String> getCreditSignatureCardsRequested() {
        return io_credit_signature_cards_requested;
    }

    /**
     * Appends in call order; duplicates and values outside the constants are kept.
     */
    public void addCreditSignatureCardsRequested(String vs_credit_signature_cards_requested) {
        this.io_credit_signature_cards_requested.add(vs_credit_signature_cards_requested);
    }

    /**
     * Returns the live credit list held in io_credit_requested.
     */
    public ArrayList<String> getCreditRequested() {
        return io_credit_requested;
    }

    /**
     * Appends one entry; there is no matching remove or set method.
     */
    public void addCreditRequested(String vs_bank_card_credit_requested) {
        this.io_credit_requested.add(vs_bank_card_credit_requested);
    }

    public double getUnpaidItemFee() {
        return id_unpaid_item_fee;
    }

    public void setUnpaidItemFee(double vd_unpaid_item_fee) {
        this.id_unpaid_item_fee = vd_unpaid_item_fee;
    }

    public double getAuthorizationFee() {
        return id_authorization_fee;
    }

    public void setAuthorizationFee(double vd_authorization_fee) {
        this.id_authorization_fee = vd_authorization_fee;
    }

    public double getAmexAuthorizationFee() {
        return id_amex_authorization_fee;
    }

    public void setAmexAuthorizationFee(double vd_amex_authorization_fee) {
        this.id_amex_authorization_fee = vd_amex_authorization_fee;
    }

    public double getRetrievalFee() {
        return id_retrieval_fee;
    }

    public void setRetrievalFee(double vd_retrieval_fee) {
        this.id_retrieval_fee = vd_retrieval_fee;
    }

    /**
     * Builds a new JSONObject on every call from the current field values, so later changes to the
     * instance do not reach an object returned earlier. A fresh instance gives 46 keys: 34 numbers
     * at 0.0, 7 flags at false and 5 empty arrays; each non-null String field adds one key, up to
     * 51.
     */
    public JSONObject getJSON() {
        JSONObject o_json = new JSONObject();

        // String fields are written only when non-null, so buildFromJSON later finds no key and
        // leaves the field null; an empty string is non-null and is written.
        if (this.is_fee_other != null) 
            o_json.put("bank_card_details_fee_other", this.is_fee_other);

        // Flags and numbers are written without a guard, so their keys are always present even
        // when never set.
        o_json.put("bank_card_details_currently_accept_amex", this.ib_currently_accept_amex);
        o_json.put("bank_card_details_amex_average_monthly_volume", this.id_amex_average_monthly_volume);
        o_json.put("bank_card_details_amex_average_ticket_amount", this.id_amex_average_ticket_amount);

        // Amex cap and current numbers follow the same null rule as the other strings.
        if (this.is_amex_cap_number != null) 
                o_json.put("bank_card_details_amex_cap_number", this.is_amex_cap_number);
 
        if (this.is_amex_current_number != null) 
                o_json.put("bank_card_details_amex_current_number", this.is_amex_current_number);

        o_json.put("bank_card_details_amex_max_high_ticket_amount", this.id_amex_max_high_ticket_amount);
        o_json.put("bank_card_details_amex_max_monthly_volume", this.id_amex_max_monthly_volume);
        o_json.put("bank_card_details_amex_transaction_fee", this.id_amex_transaction_fee);
        o_json.put("bank_card_details_avs", this.id_avs);
        o_json.put("bank_card_details_average_monthly_volume", this.id_average_monthly_volume);
        // The key has the _amount suffix although the field is id_average_ticket; buildFromJSON
        // reads the same key back into setAverageTicket.
        o_json.put("bank_card_details_average_ticket_amount", this.id_average_ticket);
        o_json.put("bank_card_details_batch_settlement", this.id_batch_settlement);
        o_json.put("bank_card_details_card_present_percentage", this.id_card_present_percentage);
        o_json.put("bank_card_details_chargeback_fee", this.id_chargeback_fee);
        o_json.put("bank_card_details_flat_rate", this.id_flat_rate);
        o_json.put("bank_card_details_gateway_access", this.id_gateway_access);
        o_json.put("bank_card_details_gateway_transaction", this.id_gateway_transaction);
        o_json.put("bank_card_details_internet_percentage", this.id_internet_percentage);
        o_json.put("bank_card_details_max_ticket", this.id_max_ticket);
        o_json.put("bank_card_details_max_monthly_volume", this.id_max_monthly_volume);
        o_json.put("bank_card_details_mid_qual_rate", this.id_mid_qual_rate);
        o_json.put("bank_card_details_minimum_discount", this.id_minimum_discount);
        o_json.put("bank_card_details_monthly_fee", this.id_monthly_fee);
        o_json.put("bank_card_details_non_qual_rate", this.id_non_qual_rate);
        // Key spelled online_statement_fee; buildFromJSON uses that spelling too, so changing
        // either side alone would drop the value on the way back.
        o_json.put("bank_card_details_online_statement_fee", this.id_online_stmt_fee);
        o_json.put("bank_card_details_pci_compliance_monthly", this.id_pci_compliance_monthly);
        o_json.put("bank_card_details_pass_through_plus", this.id_pass_through_plus);
        o_json.put("bank_card_details_pin_debit_atm_transaction", this.id_pin_debit_atm_transaction);
        
        // Payment URL is written only when set, so a null URL stays null after a round trip.
        if (this.is_payment_url != null) 
            o_json.put("bank_card_details_payment_url", this.is_payment_url);

        o_json.put("bank_card_details_qual_rate", this.id_qual_rate);
        o_json.put("bank_card_details_recurring", this.ib_recurring);
        o_json.put("bank_card_details_transaction_fee", this.id_transaction_fee);
        o_json.put("bank_card_details_wireless_fee", this.id_wireless_fee);

        // Written as a plain string; its value is not checked against the XS_CARDHOLDER_CHARGED_
        // constants.
        if (this.is_cardholder_charged != null) {
            o_json.put("bank_card_details_cardholder_charged", this.is_cardholder_charged);
        }

        o_json.put("bank_card_details_cardholder_data_stored_locally", this.ib_cardholder_data_stored_locally);

        // Each list is copied element by element into a new JSONArray; an empty list still
        // produces the key with an empty array, unlike a null String field, which produces no key.
        JSONArray o_debit_signature_cards_requested = new JSONArray();
        for (String o_card : io_debit_signature_cards_requested) {
            o_debit_signature_cards_requested.put(o_card);
        }
        o_json.put("bank_card_details_debit_signature_cards_requested", o_debit_signature_cards_requested);
        

        // Short key names for these three flags; buildFromJSON reads the same names.
        o_json.put("bank_card_details_prev_term_as_a_visa_mc_merchant", this.ib_previously_terminated_as_visa_mastercard_merchant);
        o_json.put("bank_card_details_visa_mc_signage", this.ib_visa_mastercard_signage);
        o_json.put("bank_card_details_3rd_party_access_to_cardholder_data", this.ib_3rd_party_access_to_cardholder_data);

        // Same copy pattern: order follows the list and duplicates are kept.
        JSONArray o_other_brands_requested = new JSONArray();
        for (String o_brand : io_other_brands_requested) {
            o_other_brands_requested.put(o_brand);
        }
        o_json.put("bank_card_details_other_brands_requested", o_other_brands_requested);

        o_json.put("bank_card_details_mail_order_percentage", this.id_mail_order_percentage);
        o_json.put("bank_card_details_telephone_order_percentage", this.id_telephone_order_percentage);
        o_json.put("bank_card_details_duplicates", this.ib_duplicates);

        // Debit brand list copied in insertion order into its own array.
        JSONArray o_debit_brands_requested = new JSONArray();
        for (String o_brand : io_debit_brands_requested) {
            o_debit_brands_requested.put(o_brand);
        }
        o_json.put("bank_card_details_debit_brands_requested", o_debit_brands_requested);


        // Credit signature list copied the same way; the key is always written.
        JSONArray o_credit_signature_cards_requested = new JSONArray();
        for (String o_card : io_credit_signature_cards_requested) {
            o_credit_signature_cards_requested.put(o_card);
        }
        o_json.put("bank_card_details_credit_signature_cards_requested", o_credit_signature_cards_requested);


        // Credit list copied last among the arrays; an empty list gives an empty array.
        JSONArray o_credit_requested = new JSONArray();
        for (String o_credit : io_credit_requested) {
            o_credit_requested.put(o_credit);
        }
        o_json.put("bank_card_details_credit_requested", o_credit_requested);

        // The last four numeric fields are always written, 0.0 when unset.
        o_json.put("bank_card_details_unpaid_item_fee", this.id_unpaid_item_fee);
        o_json.put("bank_card_details_authorization_fee", this.id_authorization_fee);
        o_json.put("bank_card_details_amex_authorization_fee", this.id_amex_authorization_fee);
        o_json.put("bank_card_details_retrieval_fee", this.id_retrieval_fee);

        // The result is not cached or kept; each call builds a new object.
        return o_json;
    }

    /**
     * Starts from a fresh instance and copies in only the keys that are present, so a missing key
     * leaves that field at its default. vo_json must not be null, since calling has on null throws
     * NullPointerException, and nothing here catches what the typed getters raise on a wrong value
     * type. For example, {"bank_card_details_qual_rate": 1.5,
     * "bank_card_details_other_brands_requested": ["EBT","EBT"]} yields qual rate 1.5, an
     * other-brands list of two "EBT" entries and defaults everywhere else.
     */
    public static BankCardDetails buildFromJSON(JSONObject vo_json) {
        BankCardDetails o_bc_details = new BankCardDetails();

        // Every key is guarded by has, so extra keys in the input are ignored and partial objects
        // are accepted.
        if (vo_json.has("bank_card_details_fee_other")) {
            o_bc_details.setFeeOther(vo_json.getString("bank_card_details_fee_other"));
        }

        // Flags are read with getBoolean and go through the same setters callers use, so there is
        // no separate validation path here.
        if (vo_json.has("bank_card_details_currently_accept_amex")) {
            o_bc_details.setCurrentlyAcceptAmex(vo_json.getBoolean("bank_card_details_currently_accept_amex"));
        }

        if (vo_json.has("bank_card_details_amex_average_monthly_volume")) {
            o_bc_details.setAmexAverageMonthlyVolume(vo_json.getDouble("bank_card_details_amex_average_monthly_volume"));
        }

        if (vo_json.has("bank_card_details_amex_average_ticket_amount")) {
            o_bc_details.setAmexAverageTicketAmount(vo_json.getDouble("bank_card_details_amex_average_ticket_amount"));
        }

        // Amex numbers are read as strings, matching how getJSON writes them.
        if (vo_json.has("bank_card_details_amex_cap_number")) {
            o_bc_details.setAmexCapNumber(vo_json.getString("bank_card_details_amex_cap_number"));
        }

        if (vo_json.has("bank_card_details_amex_current_number")) {
            o_bc_details.setAmexCurrentNumber(vo_json.getString("bank_card_details_amex_current_number"));
        }

        if (vo_json.has("bank_card_details_amex_max_high_ticket_amount")) {
            o_bc_details.setAmexMaxHighTicketAmount(vo_json.getDouble("bank_card_details_amex_max_high_ticket_amount"));
        }

        if (vo_json.has("bank_card_details_amex_max_monthly_volume")) {
            o_bc_details.setAmexMaxMonthlyVolume(vo_json.getDouble("bank_card_details_amex_max_monthly_volume"));
        }

        if (vo_json.has("bank_card_details_amex_transaction_fee")) {
            o_bc_details.setAmexTransactionFee(vo_json.getDouble("bank_card_details_amex_transaction_fee"));
        }

        if (vo_json.has("bank_card_details_avs")) {
            o_bc_details.setAvs(vo_json.getDouble("bank_card_details_avs"));
        }

        if (vo_json.has("bank_card_details_average_monthly_volume")) {
            o_bc_details.setAverageMonthlyVolume(vo_json.getDouble("bank_card_details_average_monthly_volume"));
        }

        // Reads the _amount key into setAverageTicket, the reverse of the mapping in getJSON.
        if (vo_json.has("bank_card_details_average_ticket_amount")) {
            o_bc_details.setAverageTicket(vo_json.getDouble("bank_card_details_average_ticket_amount"));
        }

        if (vo_json.has("bank_card_details_batch_settlement")) {
            o_bc_details.setBatchSettlement(vo_json.getDouble("bank_card_details_batch_settlement"));
        }

        if (vo_json.has("bank_card_details_card_present_percentage")) {
            o_bc_details.setCardPresentPercentage(vo_json.getDouble("bank_card_details_card_present_percentage"));
        }

        // From here to the payment URL, each numeric key maps one to one to its setter with the
        // same stem.
        if (vo_json.has("bank_card_details_chargeback_fee")) {
                o_bc_details.setChargebackFee(vo_json.getDouble("bank_card_details_chargeback_fee"));
        }

        if (vo_json.has("bank_card_details_flat_rate")) {
                o_bc_details.setFlatRate(vo_json.getDouble("bank_card_details_flat_rate"));
        }

        if (vo_json.has("bank_card_details_gateway_access")) {
                o_bc_details.setGatewayAccess(vo_json.getDouble("bank_card_details_gateway_access"));
        }

        if (vo_json.has("bank_card_details_gateway_transaction")) {
                o_bc_details.setGatewayTransaction(vo_json.getDouble("bank_card_details_gateway_transaction"));
        }

        if (vo_json.has("bank_card_details_internet_percentage")) {
                o_bc_details.setInternetPercentage(vo_json.getDouble("bank_card_details_internet_percentage"));
        }

        if (vo_json.has("bank_card_details_max_ticket")) {
                o_bc_details.setMaxTicket(vo_json.getDouble("bank_card_details_max_ticket"));
        }

        if (vo_json.has("bank_card_details_max_monthly_volume")) {
                o_bc_details.setMaxMonthlyVolume(vo_json.getDouble("bank_card_details_max_monthly_volume"));
        }

        if (vo_json.has("bank_card_details_mid_qual_rate")) {
                o_bc_details.setMidQualRate(vo_json.getDouble("bank_card_details_mid_qual_rate"));
        }

        if (vo_json.has("bank_card_details_minimum_discount")) {
                o_bc_details.setMinimumDiscount(vo_json.getDouble("bank_card_details_minimum_discount"));
        }

        if (vo_json.has("bank_card_details_monthly_fee")) {
                o_bc_details.setMonthlyFee(vo_json.getDouble("bank_card_details_monthly_fee"));
        }

        if (vo_json.has("bank_card_details_non_qual_rate")) {
                o_bc_details.setNonQualRate(vo_json.getDouble("bank_card_details_non_qual_rate"));
        }

        // Reads the spelled-out online_statement_fee key that getJSON writes for
        // id_online_stmt_fee.
        if (vo_json.has("bank_card_details_online_statement_fee")) {
                o_bc_details.setOnlineStmtFee(vo_json.getDouble("bank_card_details_online_statement_fee"));
        }

        if (vo_json.has("bank_card_details_pci_compliance_monthly")) {
                o_bc_details.setPciComplianceMonthly(vo_json.getDouble("bank_card_details_pci_compliance_monthly"));
        }

        if (vo_json.has("bank_card_details_pass_through_plus")) {
                o_bc_details.setPassThroughPlus(vo_json.getDouble("bank_card_details_pass_through_plus"));
        }

        if (vo_json.has("bank_card_details_pin_debit_atm_transaction")) {
                o_bc_details.setPinDebitAtmTransaction(vo_json.getDouble("bank_card_details_pin_debit_atm_transaction"));
        }

        // Payment URL is read only when present; otherwise it stays null and getJSON will leave it
        // out again.
        if (vo_json.has("bank_card_details_payment_url")) {
                o_bc_details.setPaymentUrl(vo_json.getString("bank_card_details_payment_url"));
        }

        if (vo_json.has("bank_card_details_qual_rate")) {
                o_bc_details.setQualRate(vo_json.getDouble("bank_card_details_qual_rate"));
        }

        if (vo_json.has("bank_card_details_recurring")) {
                o_bc_details.setRecurring(vo_json.getBoolean("bank_card_details_recurring"));
        }

        if (vo_json.has("bank_card_details_transaction_fee")) {
                o_bc_details.setTransactionFee(vo_json.getDouble("bank_card_details_transaction_fee"));
        }

        if (vo_json.has("bank_card_details_wireless_fee")) {
                o_bc_details.setWirelessFee(vo_json.getDouble("bank_card_details_wireless_fee"));
        }

        // Cardholder-charged text is copied as is, without checking it against the
        // XS_CARDHOLDER_CHARGED_ constants.
        if (vo_json.has("bank_card_details_cardholder_charged")) {
                o_bc_details.setCardholderCharged(vo_json.getString("bank_card_details_cardholder_charged"));
        }

        if (vo_json.has("bank_card_details_cardholder_data_stored_locally")) {
                o_bc_details.setCardholderDataStoredLocally(vo_json.getBoolean("bank_card_details_cardholder_data_stored_locally"));
        }

        // Array elements are appended in index order through the add method; because the new
        // instance's list starts empty, the resulting list matches the array exactly, duplicates
        // included. An empty array leaves the list empty.
        if (vo_json.has("bank_card_details_debit_signature_cards_requested")) {
            JSONArray o_debit_signature_cards = vo_json.getJSONArray("bank_card_details_debit_signature_cards_requested");

            for (int n_index = 0; n_index < o_debit_signature_cards.length(); n_index++) {
                o_bc_details.addDebitSignatureCardsRequested(o_debit_signature_cards.getString(n_index));
            }
        }


        // The abbreviated key must match the one written in getJSON, or the flag stays false after
        // a round trip.
        if (vo_json.has("bank_card_details_prev_term_as_a_visa_mc_merchant")) {
                o_bc_details.setPreviouslyTerminatedAsVisaMastercardMerchant(vo_json.getBoolean("bank_card_details_prev_term_as_a_visa_mc_merchant"));
        }

        if (vo_json.has("bank_card_details_visa_mc_signage")) {
                o_bc_details.setVisaMastercardSignage(vo_json.getBoolean("bank_card_details_visa_mc_signage"));
        }

        if (vo_json.has("bank_card_details_3rd_party_access_to_cardholder_data")) {
                o_bc_details.set3rdPartyAccessToCardholderData(vo_json.getBoolean("bank_card_details_3rd_party_access_to_cardholder_data"));
        }


        // Other-brand entries are replayed in array order; getString is called for each element,
        // so element conversion is left to the JSON library.
        if (vo_json.has("bank_card_details_other_brands_requested")) {
            JSONArray o_other_brands = vo_json.getJSONArray("bank_card_details_other_brands_requested");

            for (int n_index = 0; n_index < o_other_brands.length(); n_index++) {
                o_bc_details.addOtherBrandsRequested(o_other_brands.getString(n_index));
            }
        }

        // Mail and telephone order percentages are stored as given, with no check that they add up
        // to any total.
        if (vo_json.has("bank_card_details_mail_order_percentage")) {
                o_bc_details.setMailOrderPercentage(vo_json.getDouble("bank_card_details_mail_order_percentage"));
        }

        if (vo_json.has("bank_card_details_telephone_order_percentage")) {
                o_bc_details.setTelephoneOrderPercentage(vo_json.getDouble("bank_card_details_telephone_order_percentage"));
        }

        if (vo_json.has("bank_card_details_duplicates")) {
                o_bc_details.setDuplicates(vo_json.getBoolean("bank_card_details_duplicates"));
        }


        // Debit brands are appended one by one, in order, into the empty list.
        if (vo_json.has("bank_card_details_debit_brands_requested")) {
            JSONArray o_debit_brands = vo_json.getJSONArray("bank_card_details_debit_brands_requested");

            for (int n_index = 0; n_index < o_debit_brands.length(); n_index++) {
                o_bc_details.addDebitBrandsRequested(o_debit_brands.getString(n_index));
            }
        }

        // Same replay loop for the credit signature list.
        if (vo_json.has("bank_card_details_credit_signature_cards_requested")) {
            JSONArray o_credit_signature_cards_requested = vo_json.getJSONArray("bank_card_details_credit_signature_cards_requested");

            for (int n_index = 0; n_index < o_credit_signature_cards_requested.length(); n_index++) {
                o_bc_details.addCreditSignatureCardsRequested(o_credit_signature_cards_requested.getString(n_index));
            }
        }


        // Credit entries are replayed last among the lists; the order of the blocks does not
        // matter because each block writes a different field.
        if (vo_json.has("bank_card_details_credit_requested")) {
            JSONArray o_credit = vo_json.getJSONArray("bank_card_details_credit_requested");

            for (int n_index = 0; n_index < o_credit.length(); n_index++) {
                o_bc_details.addCreditRequested(o_credit.getString(n_index));
            }
        }


        // The four fee fields at the end of getJSON are read back here under the same keys.
        if (vo_json.has("bank_card_details_unpaid_item_fee")) {
                o_bc_details.setUnpaidItemFee(vo_json.getDouble("bank_card_details_unpaid_item_fee"));
        }

        if (vo_json.has("bank_card_details_authorization_fee")) {
                o_bc_details.setAuthorizationFee(vo_json.getDouble("bank_card_details_authorization_fee"));
        }

        if (vo_json.has("bank_card_details_amex_authorization_fee")) {
                o_bc_details.setAmexAuthorizationFee(vo_json.getDouble("bank_card_details_amex_authorization_fee"));
        }

        if (vo_json.has("bank_card_details_retrieval_fee")) {
                o_bc_details.setRetrievalFee(vo_json.getDouble("bank_card_details_retrieval_fee"));
        }

        // Returns the new instance; the input JSONObject is only read and never modified.
        return o_bc_details;

    }
}
