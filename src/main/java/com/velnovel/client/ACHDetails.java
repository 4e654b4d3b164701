/*
 * Holds one set of ACH payment settings as a mutable bean and converts it to and from a flat
 * JSONObject whose keys all start with "ach_details_". The settings cover volumes, limits, fees,
 * authorization-method percentages, descriptors, portal credentials and three lists of labels.
 * getJSON writes every numeric and boolean field unconditionally, writes each String field only
 * when it is non-null, and copies each list into a JSONArray in insertion order. buildFromJSON
 * starts from a fresh instance and copies in only the keys that are present, so anything absent
 * keeps its Java default. Both methods use the same key for each field, so the output of getJSON
 * is shaped for buildFromJSON to read back.
 */
package com.velnovel.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;

import java.util.ArrayList;

/**
 * Setters store values exactly as given and nothing here checks ranges. A percentage of 150 or a
 * negative fee is kept and serialized as is, and the authorization-method percentages are not
 * required to add up to anything.
 */
public class ACHDetails {
	
	/**
	 * Fixed label strings, grouped by prefix. The add methods below accept any string and never
	 * compare it against these, so callers decide whether list entries match them.
	 */
	public static final String XS_PAYMENT_TO_FROM_CONSUMER_INDIVIDUALS = "Consumer / Individuals";
	public static final String XS_PAYMENT_TO_FROM_BUSINESSES_ORGANIZATIONS = "Businesses / Organizations";
	public static final String XS_SUBMISSION_METHOD_MANUALLY_VIA_VIRTUAL_TERMINAL = "Manually via Virtual Terminal";
	public static final String XS_SUBMISSION_METHOD_VIA_A_GATEWAY = "Via a Gateway";
	public static final String XS_SUBMISSION_METHOD_THROUGH_WEB_SERVICES = "Through Web Services";
	public static final String XS_SUBMISSION_METHOD_BY_BATCH_SUBMISSION = "By Batch Submission";
	public static final String XS_SUBMISSION_METHOD_USING_COMPATIBLE_SOFTWARE = "Using Compatible Software";
	public static final String XS_FEES_CLIENT_REQUESTS_AUTO_RE_PRESENTMENT_OF_NSF_ITEMS = "Auto Re-Presentment of NSF Items";
	public static final String XS_FEES_CLIENT_REQUESTS_PAYER_AUTHENTICATION = "Payer Authentication";
	public static final String XS_FEES_CLIENT_REQUESTS_ACCOUNT_VERIFICATION = "Account Verification";
	public static final String XS_FEES_CLIENT_REQUESTS_AUTOMATED_RECURRING_BILLING_SYSTEM = "Automated Recurring Billing System";

	
	/**
	 * Only paymentToFrom is created here. The other two lists come from their field initializers,
	 * which Java runs before this body. Any constructor that does not chain to this one must also
	 * create paymentToFrom, or addPaymentToFrom and getJSON would throw NullPointerException on
	 * it.
	 */
	public ACHDetails() {
		paymentToFrom = new ArrayList<String>();
	}

	/**
	 * Numeric fields default to 0.0 and booleans to false until set. getJSON writes them even
	 * then, so a reader of the JSON cannot tell an unset value from an explicit zero or false.
	 */
	private double authMethodConversionPercentage;
	private double authMethodOnlinePercentage;
	private double authMethodVerbalPercentage;
	private double averageMonthlyAmount;
	private double averageTicketAmount;
	private double chargebackFee;
	private double collectionsServiceFee;
	/**
	 * String fields default to null. Unlike the numbers, getJSON leaves out the key of any String
	 * that is still null.
	 */
	private String companyNameDescriptor;
	private String descriptor;
	private double discountRate;
	private boolean issueCredits;
	private boolean issueDebits;
	private double maxDailyAmount;
	/**
	 * Transaction counts are held as double like the amounts, and both getJSON and buildFromJSON
	 * handle them as doubles.
	 */
	private double maxDailyTransactions;
	private double maxMonthlyAmount;
	private double maxMonthlyTransactions;
	private double maxSingleTransactionAmount;
	private double monthlyFee;
	private double monthlyMinimumFee;
	private double payerAuth;
	private double proofOfAuthFee;
	/**
	 * None of the three list fields is reassigned after construction, since there are no setters
	 * for them. Entries only grow through the add methods and stay in insertion order, duplicates
	 * included.
	 */
	private ArrayList<String> paymentToFrom;
	private String paymentUrl;
	private boolean recurring;
	private double returnFee;
	private ArrayList<String> submissionMethod = new ArrayList<String>();
	private double terminationFee;
	private double transactionFee;
	private double unauthReturn;
	private ArrayList<String> feesClientRequests = new ArrayList<String>();
	private boolean merchantReports;
	private String paymentUrl2;
	private String urlPasswords;
	private boolean hasCurrentProcessor;
	private String username;
	private String password;
	private double inPersonSignaturePercentage;
	private boolean duplicates;
	private String currentProcessor;
	private double representFee;
	private double authMethodWrittenInPersonPercentage;
	private double authMethodWrittenFaxedPercentage;
	private String feeOther;
	private String paymentUrl3;
	private String urlPasswords2;
	private String urlPasswords3;
	private String merchantRepEmail;

	public double getAuthMethodConversionPercentage() {
		return authMethodConversionPercentage;
	}

	public void setAuthMethodConversionPercentage(
			double authMethodConversionPercentage) {
		this.authMethodConversionPercentage = authMethodConversionPercentage;
	}

	public double getAuthMethodOnlinePercentage() {
		return authMethodOnlinePercentage;
	}

	public void setAuthMethodOnlinePercentage(double authMethodOnlinePercentage) {
		this.authMethodOnlinePercentage = authMethodOnlinePercentage;
	}

	public double getAuthMethodVerbalPercentage() {
		return authMethodVerbalPercentage;
	}

	public void setAuthMethodVerbalPercentage(double authMethodVerbalPercentage) {
		this.authMethodVerbalPercentage = authMethodVerbalPercentage;
	}

	public double getAverageMonthlyAmount() {
		return averageMonthlyAmount;
	}

	public void setAverageMonthlyAmount(double averageMonthlyAmount) {
		this.averageMonthlyAmount = averageMonthlyAmount;
	}

	public double getAverageTicketAmount() {
		return averageTicketAmount;
	}

	public void setAverageTicketAmount(double averageTicketAmount) {
		this.averageTicketAmount = averageTicketAmount;
	}

	public double getChargebackFee() {
		return chargebackFee;
	}

	public void setChargebackFee(double chargebackFee) {
		this.chargebackFee = chargebackFee;
	}

	public double getCollectionsServiceFee() {
		return collectionsServiceFee;
	}

	public void setCollectionsServiceFee(double collectionsServiceFee) {
		this.collectionsServiceFee = collectionsServiceFee;
	}

	public String getCompanyNameDescriptor() {
		return companyNameDescriptor;
	}

	public void setCompanyNameDescriptor(String companyNameDescriptor) {
		this.companyNameDescriptor = companyNameDescriptor;
	}

	public String getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	public double getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(double discountRate) {
		this.discountRate = discountRate;
	}

	public boolean isIssueCredits() {
		return issueCredits;
	}

	public void setIssueCredits(boolean issueCredits) {
		this.issueCredits = issueCredits;
	}

	public boolean isIssueDebits() {
		return issueDebits;
	}

	public void setIssueDebits(boolean issueDebits) {
		this.issueDebits = issueDebits;
	}

	public double getMaxDailyAmount() {
		return maxDailyAmount;
	}

	public void setMaxDailyAmount(double maxDailyAmount) {
		this.maxDailyAmount = maxDailyAmount;
	}

	public double getMaxDailyTransactions() {
		return maxDailyTransactions;
	}

	public void setMaxDailyTransactions(double maxDailyTransactions) {
		this.maxDailyTransactions = maxDailyTransactions;
	}

	public double getMaxMonthlyAmount() {
		return maxMonthlyAmount;
	}

	public void setMaxMonthlyAmount(double maxMonthlyAmount) {
		this.maxMonthlyAmount = maxMonthlyAmount;
	}

	public double getMaxMonthlyTransactions() {
		return maxMonthlyTransactions;
	}

	public void setMaxMonthlyTransactions(double maxMonthlyTransactions) {
		this.maxMonthlyTransactions = maxMonthlyTransactions;
	}

	public double getMaxSingleTransactionAmount() {
		return maxSingleTransactionAmount;
	}

	public void setMaxSingleTransactionAmount(double maxSingleTransactionAmount) {
		this.maxSingleTransactionAmount = maxSingleTransactionAmount;
	}

	public double getMonthlyFee() {
		return monthlyFee;
	}

	public void setMonthlyFee(double monthlyFee) {
		this.monthlyFee = monthlyFee;
	}

	public double getMonthlyMinimumFee() {
		return monthlyMinimumFee;
	}

	public void setMonthlyMinimumFee(double monthlyMinimumFee) {
		this.monthlyMinimumFee = monthlyMinimumFee;
	}

	public double getPayerAuth() {
		return payerAuth;
	}

	public void setPayerAuth(double payerAuth) {
		this.payerAuth = payerAuth;
	}

	public double getProofOfAuthFee() {
		return proofOfAuthFee;
	}

	public void setProofOfAuthFee(double proofOfAuthFee) {
		this.proofOfAuthFee = proofOfAuthFee;
	}

	/**
	 * Returns the live list, not a copy. A caller that adds to or clears it changes what the next
	 * getJSON call writes.
	 */
	public ArrayList<String> getPaymentToFrom() {
		return paymentToFrom;
	}

	/**
	 * Appends one entry without checking it for null, for duplicates or against the label
	 * constants.
	 */
	public void addPaymentToFrom(String paymentToForm) {
		this.paymentToFrom.add(paymentToForm);
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public boolean isRecurring() {
		return recurring;
	}

	public void setRecurring(boolean recurring) {
		this.recurring = recurring;
	}

	public double getReturnFee() {
		return returnFee;
	}

	public void setReturnFee(double returnFee) {
		this.returnFee = returnFee;
	}

	/**
	 * Shares the live list in the same way as getPaymentToFrom, so the caller gets the very list
	 * this object serializes.
	 */
	public ArrayList<String> getSubmissionMethod() {
		return submissionMethod;
	}

	public void addSubmissionMethod(String submissionMethod) {
		this.submissionMethod.add(submissionMethod);
	}

	public double getTerminationFee() {
		return terminationFee;
	}

	public void setTerminationFee(double terminationFee) {
		this.terminationFee = terminationFee;
	}

	public double getTransactionFee() {
		return transactionFee;
	}

	public void setTransactionFee(double transactionFee) {
		this.transactionFee = transactionFee;
	}

	public double getUnauthReturn() {
		return unauthReturn;
	}

	public void setUnauthReturn(double unauthReturn) {
		this.unauthReturn = unauthReturn;
	}

	/**
	 * Also returns the live list, so outside changes show up in later serialization.
	 */
	public ArrayList<String> getFeesClientRequests() {
		return feesClientRequests;
	}

	/**
	 * Adds one entry per call. Calling twice with the same string yields two equal entries in the
	 * JSON array.
	 */
	public void addFeesClientRequests(String feesClientRequest) {
		this.feesClientRequests.add(feesClientRequest);
	}

	public boolean isMerchantReports() {
		return merchantReports;
	}

	public void setMerchantReports(boolean merchantReports) {
		this.merchantReports = merchantReports;
	}

	public String getPaymentUrl2() {
		return paymentUrl2;
	}

	public void setPaymentUrl2(String paymentUrl2) {
		this.paymentUrl2 = paymentUrl2;
	}

	public String getUrlPasswords() {
		return urlPasswords;
	}

	public void setUrlPasswords(String urlPasswords) {
		this.urlPasswords = urlPasswords;
	}

	/**
	 * Returns the field of the same name. Java allows a method and a field to share a name, and
	 * this is the only boolean getter without the is prefix.
	 */
	public boolean hasCurrentProcessor() {
		return hasCurrentProcessor;
	}

	public void setHasCurrentProcessor(boolean hasCurrentProcessor) {
		this.hasCurrentProcessor = hasCurrentProcessor;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public double getInPersonSignaturePercentage() {
		return inPersonSignaturePercentage;
	}

	public void setInPersonSignaturePercentage(double inPersonSignaturePercentage) {
		this.inPersonSignaturePercentage = inPersonSignaturePercentage;
	}

	public boolean isDuplicates() {
		return duplicates;
	}

	public void setDuplicates(boolean duplicates) {
		this.duplicates = duplicates;
	}

	public String getCurrentProcessor() {
		return currentProcessor;
	}

	public void setCurrentProcessor(String currentProcessor) {
		this.currentProcessor = currentProcessor;
	}

	public double getRepresentFee() {
		return representFee;
	}

	public void setRepresentFee(double representFee) {
		this.representFee = representFee;
	}

	public double getAuthMethodWrittenInPersonPercentage() {
		return authMethodWrittenInPersonPercentage;
	}

	public void setAuthMethodWrittenInPersonPercentage(
			double authMethodWrittenInPersonPercentage) {
		this.authMethodWrittenInPersonPercentage = authMethodWrittenInPersonPercentage;
	}

	public double getAuthMethodWrittenFaxedPercentage() {
		return authMethodWrittenFaxedPercentage;
	}

	public void setAuthMethodWrittenFaxedPercentage(
			double authMethodWrittenFaxedPercentage) {
		this.authMethodWrittenFaxedPercentage = authMethodWrittenFaxedPercentage;
	}

	public String getFeeOther() {
		return feeOther;
	}

	public void setFeeOther(String feeOther) {
		this.feeOther = feeOther;
	}

	public String getPaymentUrl3() {
		return paymentUrl3;
	}

	public void setPaymentUrl3(String paymentUrl3) {
		this.paymentUrl3 = paymentUrl3;
	}

	public String getUrlPasswords2() {
		return urlPasswords2;
	}

	public void setUrlPasswords2(String urlPasswords2) {
		this.urlPasswords2 = urlPasswords2;
	}

	public String getUrlPasswords3() {
		return urlPasswords3;
	}

	public void setUrlPasswords3(String urlPasswords3) {
		this.urlPasswords3 = urlPasswords3;
	}

	public String getMerchantRepEmail() {
		return merchantRepEmail;
	}

	public void setMerchantRepEmail(String merchantRepEmail) {
		this.merchantRepEmail = merchantRepEmail;
	}
	
	/**
	 * Builds a new JSONObject from the current field values on every call. The three lists are
	 * copied element by element into new JSONArrays rather than put directly, so later additions
	 * to a list do not reach an object already returned.
	 */
	public JSONObject getJSON() {

		JSONObject json = new JSONObject();

		// Each key is the field name in snake case after the shared prefix, with the exceptions
		// noted further down. buildFromJSON must use the identical string, so renaming a key here
		// needs the same change there or the value stops round-tripping.
		json.put("ach_details_auth_method_conversion_percentage",
				this.authMethodConversionPercentage);
		json.put("ach_details_auth_method_online_percentage",
				this.authMethodOnlinePercentage);
		json.put("ach_details_auth_method_verbal_percentage",
				this.authMethodVerbalPercentage);
		json.put("ach_details_average_monthly_amount",
				this.averageMonthlyAmount);
		json.put("ach_details_average_ticket_amount",
				this.averageTicketAmount);
		json.put("ach_details_chargeback_fee", this.chargebackFee);
		json.put("ach_details_collections_service_fee",
				this.collectionsServiceFee);
		// Null Strings are skipped rather than written, so the key is simply absent. For example,
		// with descriptor null and paymentUrl set, the output has ach_details_payment_url but no
		// ach_details_descriptor.
		if (this.companyNameDescriptor != null) {
			json.put("ach_details_company_name_descriptor",
					this.companyNameDescriptor);
		}
		if (this.descriptor != null) {
			json.put("ach_details_descriptor", this.descriptor);
		}
		// Booleans are written whatever their value, like the numbers.
		json.put("ach_details_discount_rate", this.discountRate);
		json.put("ach_details_issue_credits", this.issueCredits);
		json.put("ach_details_issue_debits", this.issueDebits);
		json.put("ach_details_max_daily_amount", this.maxDailyAmount);
		json.put("ach_details_max_daily_transactions",
				this.maxDailyTransactions);
		json.put("ach_details_max_monthly_amount", this.maxMonthlyAmount);
		json.put("ach_details_max_monthly_transactions",
				this.maxMonthlyTransactions);
		json.put("ach_details_max_single_transaction_amount",
				this.maxSingleTransactionAmount);
		json.put("ach_details_monthly_fee", this.monthlyFee);
		json.put("ach_details_monthly_minimum_fee", this.monthlyMinimumFee);
		json.put("ach_details_payer_auth", this.payerAuth);
		json.put("ach_details_proof_of_auth_fee", this.proofOfAuthFee);


		// An empty list still produces the key, holding an empty array. If Consumer / Individuals
		// and then Businesses / Organizations were added, the array holds those two strings in
		// that order.
		JSONArray paymentToFromArray = new JSONArray();
		for (String paymentToFromItem : this.paymentToFrom) {
			paymentToFromArray.put(paymentToFromItem);
		}

		json.put("ach_details_payment_to_from", paymentToFromArray);

		if (this.paymentUrl != null) {
			json.put("ach_details_payment_url", this.paymentUrl);
		}
		json.put("ach_details_recurring", this.recurring);
		json.put("ach_details_return_fee", this.returnFee);

		JSONArray submissionMethods = new JSONArray();
		for (String submissionMethodItem : this.submissionMethod) {
			submissionMethods.put(submissionMethodItem);
		}

		// The key is plural while the field is singular; buildFromJSON reads this same plural key.
		json.put("ach_details_submission_methods", submissionMethods);
		json.put("ach_details_termination_fee", this.terminationFee);

		json.put("ach_details_transaction_fee", this.transactionFee);
		json.put("ach_details_unauth_return", this.unauthReturn);

		JSONArray feesClientRequestsArray = new JSONArray();
		for (String feeClientRequest : this.feesClientRequests) {
			feesClientRequestsArray.put(feeClientRequest);
		}

		json.put("ach_details_fees_client_requests", feesClientRequestsArray);
		// The key is always present, as true or false.
		json.put("ach_details_merchant_reports",
				this.merchantReports);

		// Each of the three URL fields and three URL password fields is checked on its own, so any
		// subset of them can appear and none depends on another being set.
		if (this.paymentUrl2 != null) {
			json.put("ach_details_payment_url_2", this.paymentUrl2);
		}

		if (this.urlPasswords != null) {
			json.put("ach_details_url_passwords", this.urlPasswords);
		}
		// hasCurrentProcessor and currentProcessor are stored separately and nothing ties them
		// together. True with a null name writes the flag without the name key, and false with a
		// name writes both keys.
		json.put("ach_details_has_current_processor",
				this.hasCurrentProcessor);
		if (this.username != null) {
			json.put("ach_details_username", this.username);
		}
		if (this.password != null) {
			json.put("ach_details_password", this.password);
		}
		// This key drops the word percentage that the field carries; buildFromJSON reads the same
		// shortened key.
		json.put("ach_details_in_person_signature",
				this.inPersonSignaturePercentage);
		json.put("ach_details_duplicates", this.duplicates);
		if (this.currentProcessor != null) {
			json.put("ach_details_current_processor", this.currentProcessor);
		}
		json.put("ach_details_represent_fee", this.representFee);
		json.put("ach_details_auth_method_written_in_person_percentage",
				this.authMethodWrittenInPersonPercentage);
		json.put("ach_details_auth_method_written_faxed_percentage",
				this.authMethodWrittenFaxedPercentage);

		// feeOther is free text, separate from the feesClientRequests list, and is written only
		// when non-null.
		if (this.feeOther != null) {
			json.put("ach_details_fee_other", this.feeOther);
		}

		if (this.paymentUrl3 != null) {
			json.put("ach_details_payment_url_3", this.paymentUrl3);
		}

		if (this.urlPasswords2 != null) {
			json.put("ach_details_url_passwords_2", this.urlPasswords2);
		}

		if (this.urlPasswords3 != null) {
			json.put("ach_details_url_passwords_3", this.urlPasswords3);
		}

		if (this.merchantRepEmail != null) {
			json.put("ach_details_merchant_rep_email", this.merchantRepEmail);
		}

		return json;
	}

	/**
	 * Creates a default instance and then, key by key, calls the matching setter or add method
	 * only when json.has reports that key. A missing key leaves its field at 0.0, false, null or
	 * an empty list. A null json throws NullPointerException at the first has call. No exception
	 * is caught, so a failing getter call ends the method and nothing is returned.
	 */
	public static ACHDetails buildFromJSON(JSONObject json) {

		ACHDetails achDetails = new ACHDetails();

		// The order of these blocks does not matter, because each one touches a single field. A
		// new field needs its own has check here as well as its write in getJSON.
		if (json.has("ach_details_auth_method_conversion_percentage")) {
			achDetails.setAuthMethodConversionPercentage(json
					.getDouble("ach_details_auth_method_conversion_percentage"));
		}
		
		if (json.has("ach_details_auth_method_online_percentage")) {
			achDetails.setAuthMethodOnlinePercentage(json
					.getDouble("ach_details_auth_method_online_percentage"));
		}

		if (json.has("ach_details_auth_method_verbal_percentage")) {
			achDetails.setAuthMethodVerbalPercentage(json
					.getDouble("ach_details_auth_method_verbal_percentage"));
		}

		if (json.has("ach_details_average_monthly_amount")) {
			achDetails.setAverageMonthlyAmount(json.getDouble("ach_details_average_monthly_amount"));
		}

		if (json.has("ach_details_average_ticket_amount")) {
			achDetails.setAverageTicketAmount(json
					.getDouble("ach_details_average_ticket_amount"));
		}

		if (json.has("ach_details_chargeback_fee")) {
			achDetails.setChargebackFee(json
					.getDouble("ach_details_chargeback_fee"));
		}
		if (json.has("ach_details_collections_service_fee")) {
			achDetails.setCollectionsServiceFee(json
					.getDouble("ach_details_collections_service_fee"));
		}

		// A key that getJSON wrote for a non-null String reads back into the same field. An absent
		// key leaves the field null rather than empty.
		if (json.has("ach_details_company_name_descriptor")) {
			achDetails.setCompanyNameDescriptor(json
					.getString("ach_details_company_name_descriptor"));
		}

		if (json.has("ach_details_descriptor")) {
			achDetails.setDescriptor(json.getString("ach_details_descriptor"));
		}
		
		if (json.has("ach_details_discount_rate")) {
			achDetails.setDiscountRate(json.getDouble("ach_details_discount_rate"));
		}

		// getJSON always writes the boolean keys, so input built by it sets them explicitly. Input
		// from elsewhere that lacks a boolean key gets false.
		if (json.has("ach_details_issue_credits")) {
			achDetails.setIssueCredits(json.getBoolean("ach_details_issue_credits"));
		}

		if (json.has("ach_details_issue_debits")) {
			achDetails.setIssueDebits(json.getBoolean("ach_details_issue_debits"));
		}

		if (json.has("ach_details_max_daily_amount")) {
			achDetails.setMaxDailyAmount(json.getDouble("ach_details_max_daily_amount"));
		}
		
		if (json.has("ach_details_max_daily_transactions")) {
			achDetails.setMaxDailyTransactions(json
					.getDouble("ach_details_max_daily_transactions"));
		}

		if (json.has("ach_details_max_monthly_amount")) {
			achDetails.setMaxMonthlyAmount(json.getDouble("ach_details_max_monthly_amount"));
		}

		if (json.has("ach_details_max_monthly_transactions")) {
			achDetails.setMaxMonthlyTransactions(json
					.getDouble("ach_details_max_monthly_transactions"));
		}

		if (json.has("ach_details_max_single_transaction_amount")) {
			achDetails
					.setMaxSingleTransactionAmount(json
							.getDouble("ach_details_max_single_transaction_amount"));
		}

		if (json.has("ach_details_monthly_fee")) {
			achDetails.setMonthlyFee(json
					.getDouble("ach_details_monthly_fee"));
		}

		if (json.has("ach_details_monthly_minimum_fee")) {
			achDetails.setMonthlyMinimumFee(json
					.getDouble("ach_details_monthly_minimum_fee"));
		}

		if (json.has("ach_details_payer_auth")) {
			achDetails.setPayerAuth(json
					.getDouble("ach_details_payer_auth"));
		}
		if (json.has("ach_details_proof_of_auth_fee")) {
			achDetails.setProofOfAuthFee(json
					.getDouble("ach_details_proof_of_auth_fee"));
		}

		// Entries are appended onto the empty list the constructor made, so the result holds the
		// array items in index order. An empty array leaves the list empty, the same as a missing
		// key.
		if (json.has("ach_details_payment_to_from")) {

			JSONArray paymentToFromArray = json
					.getJSONArray("ach_details_payment_to_from");

			for (int i = 0; i < paymentToFromArray.length(); i++) {
				achDetails.addPaymentToFrom(paymentToFromArray.getString(i));
			}

		}

		if (json.has("ach_details_payment_url")) {
			achDetails.setPaymentUrl(json.getString("ach_details_payment_url"));
		}

		if (json.has("ach_details_recurring")) {
			achDetails.setRecurring(json.getBoolean("ach_details_recurring"));
		}

		if (json.has("ach_details_return_fee")) {
			achDetails.setReturnFee(json
					.getDouble("ach_details_return_fee"));
		}

		// Read from the plural key that getJSON writes, not from a name matching the field.
		if (json.has("ach_details_submission_methods")) {

			JSONArray submissionMethods = json
					.getJSONArray("ach_details_submission_methods");
			for (int i = 0; i < submissionMethods.length(); i++) {
				achDetails.addSubmissionMethod(submissionMethods.getString(i));
			}

		}

		if (json.has("ach_details_termination_fee")) {
			achDetails.setTerminationFee(json
					.getDouble("ach_details_termination_fee"));
		}

		if (json.has("ach_details_transaction_fee")) {
			achDetails.setTransactionFee(json
					.getDouble("ach_details_transaction_fee"));
		}
		if (json.has("ach_details_unauth_return")) {
			achDetails.setUnauthReturn(json
					.getDouble("ach_details_unauth_return"));
		}

		// Appended in index order like the other two arrays, so duplicated items become duplicated
		// entries.
		if (json.has("ach_details_fees_client_requests")) {

			JSONArray feesClientRequestsArray = json
					.getJSONArray("ach_details_fees_client_requests");

			for (int i = 0; i < feesClientRequestsArray.length(); i++) {
				achDetails.addFeesClientRequests(feesClientRequestsArray
						.getString(i));
			}

		}
		
		if (json.has("ach_details_merchant_reports")) {
			achDetails.setMerchantReports(json
					.getBoolean("ach_details_merchant_reports"));
		}

		if (json.has("ach_details_payment_url_2")) {
			achDetails.setPaymentUrl2(json
					.getString("ach_details_payment_url_2"));
		}

		if (json.has("ach_details_url_passwords")) {
			achDetails
					.setUrlPasswords(json.getString("ach_details_url_passwords"));
		}
		if (json.has("ach_details_has_current_processor")) {
			achDetails.setHasCurrentProcessor(json
					.getBoolean("ach_details_has_current_processor"));
		}

		if (json.has("ach_details_username")) {
			achDetails.setUsername(json.getString("ach_details_username"));
		}

		if (json.has("ach_details_password")) {
			achDetails.setPassword(json.getString("ach_details_password"));
		}

		// Reads the shortened key written by getJSON and stores it in the percentage field.
		if (json.has("ach_details_in_person_signature")) {
			achDetails
					.setInPersonSignaturePercentage(json
							.getDouble("ach_details_in_person_signature"));
		}

		if (json.has("ach_details_duplicates")) {
			achDetails.setDuplicates(json.getBoolean("ach_details_duplicates"));
		}

		if (json.has("ach_details_current_processor")) {
			achDetails.setCurrentProcessor(json
					.getString("ach_details_current_processor"));
		}
		
		if (json.has("ach_details_represent_fee")) {
			achDetails.setRepresentFee(json
					.getDouble("ach_details_represent_fee"));
		}
		
		// The written in-person and written faxed percentages are read on their own. Nothing
		// checks them against the other authorization-method percentages.
		if (json.has("ach_details_auth_method_written_in_person_percentage")) {
			achDetails
					.setAuthMethodWrittenInPersonPercentage(json
							.getDouble("ach_details_auth_method_written_in_person_percentage"));
		}

		if (json.has("ach_details_auth_method_written_faxed_percentage")) {
			achDetails.setAuthMethodWrittenFaxedPercentage(json
					.getDouble("ach_details_auth_method_written_faxed_percentage"));
		}

		if (json.has("ach_details_fee_other")) {
			achDetails.setFeeOther(json
					.getString("ach_details_fee_other"));
		}

		if (json.has("ach_details_payment_url_3")) {
			achDetails.setPaymentUrl3(json
					.getString("ach_details_payment_url_3"));
		}

		if (json.has("ach_details_url_passwords_2")) {
			achDetails.setUrlPasswords2(json
					.getString("ach_details_url_passwords_2"));
		}
		
		if (json.has("ach_details_url_passwords_3")) {
			achDetails.setUrlPasswords3(json
					.getString("ach_details_url_passwords_3"));
		}

		// Like the other optional Strings, this field is set only when its key is present.
		if (json.has("ach_details_merchant_rep_email")) {
			achDetails.setMerchantRepEmail(json
					.getString("ach_details_merchant_rep_email"));
		}

		// The returned object shares no mutable state with json. List entries were copied one by
		// one, and every other field holds a primitive or a String.
		return achDetails;
	}

}
