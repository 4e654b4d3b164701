package com.dravitix.client;

import com.dravitix.client.json.JSONObject;

/**
 * The DraviTix Push Notification Object. Used to send a notification to the client of any updates.
 * 
 * Push notifications arrive 3DES encrypted; BaseCommerceClient.handlePushNotification decrypts and parses them.
 * 
 */
public class PushNotification {
	public static final String XS_PN_TYPE_JSON = "JSON";
	
	public static final String XS_PN_TYPE_ACH_CHANGE = "ACH CHANGE";
	
	public static final String XS_PN_TYPE_SETTLEMENT_BATCH_CHANGE = "SETTLEMENT BATCH CHANGE";
	
	public static final String XS_PN_TYPE_PING = "PING";
	
	/** What type of push notification is being sent **/ 
	protected String is_type;	 
	
	/** Settlement batch object, if a settlement batch has been modified **/
	private SettlementBatch io_settlement_batch;
	
	/** Bank Account Transaction object, if one has been modified **/
	private BankAccountTransaction io_bank_account_transaction;
	
	/**
	 * @return the io_bank_account_transaction
	 */
	public BankAccountTransaction getBankAccountTransaction() {
		return io_bank_account_transaction;
	}

	/**
	 * Sets the bank account transaction and marks this as an ACH change notification.
	 * @param vo_bat the bank account transaction to set
	 */
	public void setBankAccountTransaction( BankAccountTransaction vo_bat) {
		io_bank_account_transaction = vo_bat;
		is_type = XS_PN_TYPE_ACH_CHANGE;
	}
	
	/**
	 * @return the io_settlement_batch
	 */
	public SettlementBatch getSettlementBatch() {
		return io_settlement_batch;
	}

	/**
	 * Sets the settlement batch and marks this as a settlement batch change notification.
	 * @param vo_settlement_batch the settlement batch to set
	 */
	public void setSettlementBatch( SettlementBatch vo_settlement_batch ) {
		io_settlement_batch = vo_settlement_batch;
		is_type = XS_PN_TYPE_SETTLEMENT_BATCH_CHANGE;
	}
	
	/**
	 * @return the is_type
	 */
	public String getNotificationType() {
		return is_type;
	}
	
	public boolean isNotificationType(String vs_type) {
		return vs_type.equals(is_type);
	}
	
	/**
	 * Marks this as a ping notification.
	 */
	public void setPing() {
		is_type = XS_PN_TYPE_PING;
	}
	
	public JSONObject getJSON() {
		JSONObject o_return = new JSONObject();
		
		if (is_type != null) {
			o_return.put("push_notification_type", is_type);
		}
		
		if (io_settlement_batch != null) {
			o_return.put("push_notification_settlement_batch", io_settlement_batch.getJSON());
		}
		
		if (io_bank_account_transaction != null) {
			o_return.put("push_notification_bank_account_transaction", io_bank_account_transaction.getJSON());			
		}

		return o_return;
	}
	
	public static PushNotification buildFromJSON(JSONObject vo_json) {
		PushNotification o_return = new PushNotification();
		
		if (vo_json.has("push_notification_type") && vo_json.get("push_notification_type").equals(PushNotification.XS_PN_TYPE_PING)) {
			o_return.setPing();
		}
		
		if (vo_json.has("push_notification_settlement_batch")) {
			o_return.setSettlementBatch( SettlementBatch.buildFromJSON(vo_json.getJSONObject("push_notification_settlement_batch")) );
		}
		
		if (vo_json.has("push_notification_bank_account_transaction")) {
			o_return.setBankAccountTransaction( BankAccountTransaction.buildFromJSON(vo_json.getJSONObject("push_notification_bank_account_transaction")) );
		}
		
	    return o_return;
	}
}
