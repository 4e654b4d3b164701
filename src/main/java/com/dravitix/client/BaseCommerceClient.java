package com.dravitix.client;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;
import com.velnovel.client.VelnoVel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is the main class that communicates with DraviTix's system.
 * This class will allow you to submit bank card and bank account information for processing,
 * and get status of a specific transaction.
 * 
 *
 * Classes Used:
 * <ul>
 *   <li>BankCard</li>
 *   <li>BankCardTransaction</li>
 *   <li>PushNotification</li>
 *   <li>BaseCommerceClientException</li>
 * </ul>
 *
 */
public class BaseCommerceClient {
	/** Version of this library **/
	public static final String XS_VERSION = "BaseCommerceClientJAVA/4.2.4";
	
	/** Actual Url Endpoint to post to **/
	private String is_url = System.getProperty("dravitix.gateway.url", "https://gateway.basecommerce.com");
	
	/** Sandbox Url Endpoint to post to **/
	private String is_sandbox_url = System.getProperty("dravitix.gateway.sandbox.url", "https://gateway.basecommercesandbox.com");
	
	/** This is your gateway username, needed to access the system **/
	private String is_gateway_username;
	
	/** This is your gateway password, needed to access the system **/
	private String is_gateway_password;
	
	/** This is your key, needed to access the system **/
	private String is_key;
	
	/** Whether requests are sent to the sandbox endpoint **/
	private boolean ib_sandbox;

	/**
	 * Constructor to create an BaseCommerceClient
	 */
	public BaseCommerceClient(String vs_gateway_username, String vs_gateway_password, String vs_key) {
		is_gateway_username = vs_gateway_username;
		is_gateway_password = vs_gateway_password;
		is_key = vs_key;
		ib_sandbox = false;
	}
	
	public void setSandbox(boolean vb_sandbox)
	{
		ib_sandbox = vb_sandbox;
	}
	
	public boolean isSandbox()
	{
		return ib_sandbox;
	}
	
	/**
	 * Parent function for performing a post request to a given url, with post data. 
	 * @param vs_url Url to post to - Ex. "/pcms/?f=API_PingPong"
	 * @param vo_data JSONObject of data to post
	 * @return String response, decrypted with the client key - Usually JSON encoded
	 */
	private String performPostRequest(String vs_url, JSONObject vo_data) throws BaseCommerceClientException {
		String s_return = null;
		
		try {
			String s_url;
			
			if (ib_sandbox)
			{
				s_url = is_sandbox_url + vs_url;
			}
			else
			{
				s_url = is_url + vs_url;				
			}
			
			URL o_url = new URL(s_url);
			HttpURLConnection o_conn = (HttpURLConnection)o_url.openConnection();
			o_conn.setDoOutput(true);
			o_conn.setDoInput(true);
			o_conn.setRequestProperty("content-type", "application/x-www-form-urlencoded");
			o_conn.setRequestProperty("User-Agent", XS_VERSION);
			o_conn.setRequestMethod("POST");
			o_conn.setRequestProperty( "Accept", "*/*" );
			
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			OutputStreamWriter o_writer = new OutputStreamWriter(o_conn.getOutputStream());
			o_writer.write(vo_data.toString());
			o_writer.flush();
			o_writer.close();
			
			if (HttpURLConnection.HTTP_OK == o_conn.getResponseCode()) {
				ByteArrayOutputStream o_bos = new ByteArrayOutputStream();
				InputStream o_is = o_conn.getInputStream();
				byte[] b_buffer = new byte[2048];
				int n_length = -1;
				
				while ((n_length = o_is.read(b_buffer)) > 0) {
					o_bos.write(b_buffer, 0, n_length);
				}
				
				String s_buffer = new String(o_bos.toByteArray());
				
				try{
					s_return = o_trip_des.decrypt(s_buffer);
				} catch (Exception e) {
					throw new BaseCommerceClientException(e.getMessage());
				}
			} else {
				if (HttpURLConnection.HTTP_FORBIDDEN == o_conn.getResponseCode())
					throw new BaseCommerceClientException("Invalid Credentials.");
				
				if (HttpURLConnection.HTTP_INTERNAL_ERROR == o_conn.getResponseCode())
	    			throw new BaseCommerceClientException("Internal Server Error. Please contact tech support.");
				
				if (HttpURLConnection.HTTP_NOT_FOUND == o_conn.getResponseCode())
	    			throw new BaseCommerceClientException("Invalid url or host is offline.");
				
				throw new BaseCommerceClientException("Error");
			}
		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return s_return;
	}
	
	/**
	 * Function for submitting a bank card transaction to the payment gateway for processing.
	 * 
	 * @param vo_bct Bank Card Transaction to be processed
	 * @return Returns bank card transaction object that was processed, with any server messages added
	 */
	public BankCardTransaction processBankCardTransaction(BankCardTransaction vo_bct) throws BaseCommerceClientException {
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_bct.getJSON().toString()));
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_processBankCardTransactionV4", o_query));
			vo_bct = BankCardTransaction.buildFromJSON(o_response.getJSONObject("bank_card_transaction"));
			
			// Parse error messages from server
			if (o_response.has("exception"))
			{
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
				
				while (o_keys.hasNext()) {
					vo_bct.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return vo_bct;
	}
	
	/**
	 * Function for adding a reference bank card to your active merchant account that is stored
	 * in the gateway's system.
	 * 
	 * @param vo_bank_card Bank Card to be added to active merchant account
	 * @return Returns the bank card built from the gateway's response, with any server messages added
	 */
	public BankCard addBankCard(BankCard vo_bank_card) throws BaseCommerceClientException {		
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_bank_card.getJSON().toString()));
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_addBankCardV4",o_query));
			vo_bank_card = BankCard.buildFromJSON(o_response.getJSONObject("bank_card"));
						
			// Parse error messages from server
			if (o_response.has("exception")) {
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
				
				while (o_keys.hasNext()) {
					vo_bank_card.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (BaseCommerceClientException e) {
			throw e;
		}  catch (Exception e) {
			throw new BaseCommerceClientException(e.getMessage());
		}
		
		return vo_bank_card;
	}
	
	/**
	 * Function for processing a transaction on a specified bank account. This can be a
	 * debit or credit, depending on the process type and reason code set in bank account transaction object.
	 * 
	 * @param vo_bat Bank account transaction to process
	 * @return Bank Account Transaction will be returned. Check isSuccess(), isFailed(), or isPending() accordingly.
	 */
	public BankAccountTransaction processBankAccountTransaction(BankAccountTransaction vo_bat) throws BaseCommerceClientException {
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_bat.getJSON().toString()));
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_processBankAccountTransactionV4", o_query));
			vo_bat = BankAccountTransaction.buildFromJSON(o_response.getJSONObject("bank_account_transaction"));
			
	        // Parse error messages from server
			if (o_response.has("exception")) {
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
				
				while (o_keys.hasNext()) {
					vo_bat.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return vo_bat;
	}
	
	/**
	 * Function for adding a reference bank account to your active merchant account that is stored
	 * in the gateway's system.
	 * 
	 * @param vo_bank_account Bank account to be stored in system
	 * @return	Returns the bank account built from the gateway's response, with any server messages added
	 */
	public BankAccount addBankAccount(BankAccount vo_bank_account) throws BaseCommerceClientException {
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_bank_account.getJSON().toString()));
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_addBankAccountV4",o_query));
			vo_bank_account = BankAccount.buildFromJSON(o_response.getJSONObject("bank_account"));
						
			// Parse error messages from server
			if (o_response.has("exception")) {
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
				
				while (o_keys.hasNext()) {
					vo_bank_account.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (BaseCommerceClientException e) {
			throw e;
		} catch (Exception e) {
			throw new BaseCommerceClientException(e.getMessage());
		}
		
		return vo_bank_account;
	}
	
	/**
	 * Function for viewing the status of a bank card transaction by querying the
	 * DraviTix server directly rather than relying on a push notification.
	 * 
	 * @param vn_bct_id - The ID of the bank card transaction to be queried
	 * @return Bank Card Transaction - Returns the bank card transaction with the specified ID
	 */
	public BankCardTransaction getBankCardTransaction(int vn_bct_id) throws BaseCommerceClientException {
		BankCardTransaction o_bct = null;
		
		try {	
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", vn_bct_id);
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_getBankCardTransactionV4", o_query));
			o_bct = BankCardTransaction.buildFromJSON(o_response.getJSONObject("bank_card_transaction"));
			
			// Parse error messages from server
			if (o_response.has("exception")) {
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
	
				while (o_keys.hasNext()) {
					o_bct.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (BaseCommerceClientException e) {
			throw e;
		} catch (Exception e) {	
			throw new BaseCommerceClientException(e.getMessage());
		}
	
		return o_bct;
	}
	
	/**
	 * Function for viewing the status of a bank account transaction by querying the
	 * DraviTix server directly rather than relying on a push notification.
	 * 
	 * @param vn_bat_id - Bank Account Transaction ID to be queried
	 * @return Bank account transaction, matching id
	 */
	public BankAccountTransaction getBankAccountTransaction(int vn_bat_id) throws BaseCommerceClientException {
		BankAccountTransaction o_bat = null;
		
		try {	
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", vn_bat_id);
			
			JSONObject o_response = new JSONObject(performPostRequest("/pcms/?f=API_getBankAccountTransactionV4", o_query));
			o_bat = BankAccountTransaction.buildFromJSON(o_response.getJSONObject("bank_account_transaction"));
			
			// Parse error messages from server
			if (o_response.has("exception")) {
				JSONObject o_errors = o_response.getJSONObject("exception");
				Iterator<String> o_keys = o_errors.keys();
	
				while (o_keys.hasNext()) {
					o_bat.addMessage(o_errors.getString(o_keys.next()));
				}
			}
		} catch (BaseCommerceClientException e) {
			throw e;
		} catch (Exception e) {	
			throw new BaseCommerceClientException(e.getMessage());
		}
	
		return o_bat;
	}
	
	/**
	 * Function for allowing a merchant to submit an application. The server responds with a list
	 * of applications, which are returned.
	 * 
	 * @param vo_merch_app Merchant Application to be submitted
	 * @return Returns the applications built from the server's response.
	 */
	public List<VelnoVel> submitApplication(VelnoVel vo_merch_app) throws BaseCommerceClientException {
		List<VelnoVel> o_returned_applications = new ArrayList<VelnoVel>();
		
		try{
			TripleDESService o_trip_des = new TripleDESService(is_key);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_merch_app.getJSON().toString()));
			
			JSONArray o_response = new JSONArray(performPostRequest("/pcms/?f=newSubmitApplication", o_query));
			
			for (int n_index = 0; n_index < o_response.length(); n_index++)
			{
				o_returned_applications.add(VelnoVel.buildFromJSON(o_response.getJSONObject(n_index)));
			}
		} catch (Exception e){
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return o_returned_applications;
	}
	
	/**
	 * This function decrypts a push notification string and determines what type of Push Notification has been received
	 * and parses out only the fields that have been provided.
	 * 
	 * @param vs_json Push Notification (JSON) to decrypt and parse
	 * @return Returns parsed push notification, PING in the case of a ping.
	 */
	public PushNotification handlePushNotification(String vs_json) throws BaseCommerceClientException {
		try {
			TripleDESService o_triple_des = new TripleDESService(is_key);		
			
			JSONObject o_json = new JSONObject(o_triple_des.decrypt(vs_json));

			if (o_json.has("push_notification_type") && o_json.get("push_notification_type").equals(PushNotification.XS_PN_TYPE_JSON)) {
				return JSONPushNotification.buildFromJSON(o_json);
			}
			
			return PushNotification.buildFromJSON(o_json);		
		} catch (Exception e) {
			throw new BaseCommerceClientException(e.getMessage());
		}
	}
	
	/**
	 * This function is used to ensure that the BaseCommerceClient Library is working properly.
	 * @return true if the server's response contains "success"
	 */
	public boolean sendPing() throws BaseCommerceClientException {
		boolean b_return = false;
		JSONObject o_return = null;
		JSONObject o_json = new JSONObject();
		JSONObject o_query = new JSONObject();
		o_json.put("PING", "Ping Pong");
		
		try {	
			TripleDESService o_trip_des = new TripleDESService(is_key);
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(o_json.toString()));
			
			o_return = new JSONObject(performPostRequest("/pcms/?f=API_PingPong", o_query));
			
			if(o_return.has("success")) {
				b_return = true;
			}
		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return b_return;
	}
	
	// Sends an arbitrary JSON request encrypted and returns the decrypted JSON response
	public JSONObject processRequest(JSONObject vo_json) throws BaseCommerceClientException {
		JSONObject o_return = null;
			
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);
			o_query.put("payload", o_trip_des.encrypt(vo_json.toString()));
		
			
			o_return = new JSONObject(performPostRequest("/pcms/?f=API_processRequest", o_query));

		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		
		return o_return;
	}
	
	/**
	 * This function sets the Push Notification URL of the merchant account. This is where all push notifications will be sent to.
	 * 
	 * @param vs_url Url push notifications will need to be posted towards
	 * @return The server's success message, or its exception message
	 */
	public String setPushNotificationURL(String vs_url) throws BaseCommerceClientException {		
		String s_return = "";
		JSONObject o_response = null;
		
		try {
			TripleDESService o_trip_des = new TripleDESService(is_key);			
			JSONObject o_json = new JSONObject();
			o_json.put("url", vs_url);
			
			JSONObject o_query = new JSONObject();
			o_query.put("gateway_username", is_gateway_username);
			o_query.put("gateway_password", is_gateway_password);			
			o_query.put("payload", o_trip_des.encrypt(o_json.toString()));	
			o_response = new JSONObject(performPostRequest("/pcms/?f=API_setPushNotificationURLV4", o_query));
		
			if (o_response.has("success")) {
				s_return = o_response.getString("success");
			} else {
				s_return = o_response.getJSONObject("exception").getString("exception");
			}
		} catch (Exception e) {
			if (e instanceof BaseCommerceClientException) {
				throw (BaseCommerceClientException) e;
			} else {
				throw new BaseCommerceClientException(e.getMessage());
			}
		}
		return s_return;
	}
}
