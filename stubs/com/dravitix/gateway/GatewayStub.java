/*
 * Gateway stand-in: a small working replacement for the payment gateway's server, which can't be
 * had here, for runs and tests on this machine. It answers BaseCommerceClient's functions at
 * /pcms/?f=<function> over HTTP, under one gateway username, password and Triple DES key, and
 * computes each answer from the request it receives. Transactions live in memory only.
 */
package com.dravitix.gateway;

import com.dravitix.client.BankAccountTransaction;
import com.dravitix.client.BankCard;
import com.dravitix.client.BankCardTransaction;
import com.dravitix.client.TripleDESService;
import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GatewayStub {
	/** The status a bank card transaction of each type gets **/
	private static final Map<String, String> XO_CARD_STATUSES = Map.of(
			BankCardTransaction.XS_BCT_TYPE_AUTH, BankCardTransaction.XS_BCT_STATUS_AUTHORIZED,
			BankCardTransaction.XS_BCT_TYPE_SALE, BankCardTransaction.XS_BCT_STATUS_CAPTURED,
			BankCardTransaction.XS_BCT_TYPE_CAPTURE, BankCardTransaction.XS_BCT_STATUS_CAPTURED,
			BankCardTransaction.XS_BCT_TYPE_VOID, BankCardTransaction.XS_BCT_STATUS_VOIDED,
			BankCardTransaction.XS_BCT_TYPE_REFUND, BankCardTransaction.XS_BCT_STATUS_CAPTURED,
			BankCardTransaction.XS_BCT_TYPE_CREDIT, BankCardTransaction.XS_BCT_STATUS_CAPTURED);
	
	private String is_gateway_username;
	
	private String is_gateway_password;
	
	private TripleDESService io_trip_des;
	
	/** Processed transactions by name and id, such as "bank_card_transaction7" **/
	private Map<String, JSONObject> io_stored = new HashMap<String, JSONObject>();
	
	private int in_last_id;
	
	private String is_push_notification_url;
	
	private HttpServer io_server;
	
	public GatewayStub(String vs_gateway_username, String vs_gateway_password, String vs_key) {
		is_gateway_username = vs_gateway_username;
		is_gateway_password = vs_gateway_password;
		io_trip_des = new TripleDESService(vs_key);
	}
	
	/**
	 * Starts serving on localhost.
	 * @param vn_port port to listen on, 0 for a free one
	 * @return the port it listens on
	 */
	public int start(int vn_port) throws IOException {
		io_server = HttpServer.create(new InetSocketAddress("localhost", vn_port), 0);
		io_server.createContext("/", this::handle);
		io_server.start();
		
		return io_server.getAddress().getPort();
	}
	
	public void stop() {
		io_server.stop(0);
	}
	
	/**
	 * Arguments: port, gateway username, gateway password, key (24 characters).
	 */
	public static void main(String[] vs_args) throws IOException {
		int n_port = new GatewayStub(vs_args[1], vs_args[2], vs_args[3]).start(Integer.parseInt(vs_args[0]));
		System.out.println("Gateway stand-in listening on http://localhost:" + n_port);
	}
	
	private void handle(HttpExchange vo_exchange) throws IOException {
		int n_status = HttpURLConnection.HTTP_OK;
		String s_body = "";
		
		try {
			JSONObject o_request = new JSONObject(new String(vo_exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			URI o_uri = vo_exchange.getRequestURI();
			String s_query = o_uri.getQuery();
			String s_function = "/pcms/".equals(o_uri.getPath()) && s_query != null && s_query.startsWith("f=") ? s_query.substring(2) : "";
			
			if (!hasCredentials(o_request)) {
				n_status = HttpURLConnection.HTTP_FORBIDDEN;
			} else {
				Object o_answer = answer(s_function, o_request);
				
				if (o_answer == null) {
					n_status = HttpURLConnection.HTTP_NOT_FOUND;
				} else {
					s_body = io_trip_des.encrypt(o_answer.toString());
				}
			}
		} catch (Exception e) {
			n_status = HttpURLConnection.HTTP_INTERNAL_ERROR;
		}
		byte[] o_bytes = s_body.getBytes(StandardCharsets.UTF_8);
		vo_exchange.sendResponseHeaders(n_status, o_bytes.length == 0 ? -1 : o_bytes.length);
		
		try (OutputStream o_out = vo_exchange.getResponseBody()) {
			o_out.write(o_bytes);
		}
	}
	
	private boolean hasCredentials(JSONObject vo_request) {
		return vo_request.has("gateway_username") && vo_request.has("gateway_password")
				&& is_gateway_username.equals(vo_request.getString("gateway_username"))
				&& is_gateway_password.equals(vo_request.getString("gateway_password"));
	}
	
	/**
	 * @return the answer to the function, or null for an unknown function
	 */
	private Object answer(String vs_function, JSONObject vo_request) throws Exception {
		switch (vs_function) {
			case "API_PingPong":
				return ping(payload(vo_request));
			case "API_processBankCardTransactionV4":
				return processBankCardTransaction(payload(vo_request));
			case "API_processBankAccountTransactionV4":
				return processBankAccountTransaction(payload(vo_request));
			case "API_addBankCardV4":
				return addBankCard(payload(vo_request));
			case "API_addBankAccountV4":
				return addBankAccount(payload(vo_request));
			case "API_getBankCardTransactionV4":
				return find("bank_card_transaction", vo_request.getInt("payload"));
			case "API_getBankAccountTransactionV4":
				return find("bank_account_transaction", vo_request.getInt("payload"));
			case "newSubmitApplication":
				return submitApplication(payload(vo_request));
			case "API_processRequest":
				JSONObject o_answer = new JSONObject();
				o_answer.put("received", payload(vo_request));
				return o_answer;
			case "API_setPushNotificationURLV4":
				return setPushNotificationURL(payload(vo_request));
			default:
				return null;
		}
	}
	
	private JSONObject payload(JSONObject vo_request) throws Exception {
		return new JSONObject(io_trip_des.decrypt(vo_request.getString("payload")));
	}
	
	private JSONObject ping(JSONObject vo_payload) {
		if (!vo_payload.has("PING") || !vo_payload.getString("PING").equals("Ping Pong")) {
			return exception("The ping must be \"Ping Pong\".");
		}
		JSONObject o_answer = new JSONObject();
		o_answer.put("success", vo_payload.getString("PING"));
		
		return o_answer;
	}
	
	private JSONObject processBankCardTransaction(JSONObject vo_bct) {
		JSONObject o_faults = new JSONObject();
		String s_status = XO_CARD_STATUSES.get(vo_bct.has("bank_card_transaction_type") ? vo_bct.getString("bank_card_transaction_type") : "");
		
		if (s_status == null) {
			o_faults.put("type", "Unknown transaction type.");
		}
		if (!vo_bct.has("bank_card_transaction_card_number") && !vo_bct.has("token")) {
			o_faults.put("card", "A card number or token is required.");
		}
		if (!vo_bct.has("bank_card_transaction_amount") || vo_bct.getDouble("bank_card_transaction_amount") <= 0) {
			o_faults.put("amount", "An amount is required.");
		}
		return store("bank_card_transaction", vo_bct, s_status, o_faults);
	}
	
	private JSONObject processBankAccountTransaction(JSONObject vo_bat) {
		JSONObject o_faults = new JSONObject();
		
		if (!(vo_bat.has("bank_account_transaction_routing_number") && vo_bat.has("bank_account_transaction_account_number"))
				&& !vo_bat.has("bank_account_token")) {
			o_faults.put("account", "A routing and account number, or a token, is required.");
		}
		if (!vo_bat.has("bank_account_transaction_amount") || vo_bat.getDouble("bank_account_transaction_amount") <= 0) {
			o_faults.put("amount", "An amount is required.");
		}
		return store("bank_account_transaction", vo_bat, BankAccountTransaction.XS_BAT_STATUS_CREATED, o_faults);
	}
	
	private JSONObject addBankCard(JSONObject vo_bank_card) {
		JSONObject o_faults = new JSONObject();
		
		if (!vo_bank_card.has("bank_card_number")) {
			o_faults.put("number", "A card number is required.");
		}
		return add("bank_card", vo_bank_card, o_faults);
	}
	
	private JSONObject addBankAccount(JSONObject vo_bank_account) {
		JSONObject o_faults = new JSONObject();
		
		if (!vo_bank_account.has("bank_account_routing_number")) {
			o_faults.put("routing_number", "A routing number is required.");
		}
		if (!vo_bank_account.has("bank_account_account_number")) {
			o_faults.put("account_number", "An account number is required.");
		}
		return add("bank_account", vo_bank_account, o_faults);
	}
	
	/**
	 * Gives the transaction a new id, keeps it, and replies with it.
	 */
	private JSONObject store(String vs_name, JSONObject vo_transaction, String vs_status, JSONObject vo_faults) {
		vo_transaction.put(vs_name + "_id", ++in_last_id);
		io_stored.put(vs_name + in_last_id, vo_transaction);
		
		return reply(vs_name, vo_transaction, vs_status, vo_faults);
	}
	
	/**
	 * Gives a card or account without faults a new token, and replies with it.
	 */
	private JSONObject add(String vs_name, JSONObject vo_object, JSONObject vo_faults) {
		if (!vo_faults.keys().hasNext()) {
			vo_object.put(vs_name + "_token", UUID.randomUUID().toString());
		}
		return reply(vs_name, vo_object, BankCard.XS_BC_STATUS_ACTIVE, vo_faults);
	}
	
	/**
	 * Replies with the object under vs_name, with vs_status; or, when there are faults, with
	 * status FAILED and the faults as its exception.
	 */
	private JSONObject reply(String vs_name, JSONObject vo_object, String vs_status, JSONObject vo_faults) {
		JSONObject o_reply = new JSONObject();
		boolean b_failed = vo_faults.keys().hasNext();
		
		if (b_failed) {
			o_reply.put("exception", vo_faults);
		}
		vo_object.put(vs_name + "_status", b_failed ? "FAILED" : vs_status);
		o_reply.put(vs_name, vo_object);
		
		return o_reply;
	}
	
	private JSONObject find(String vs_name, int vn_id) {
		JSONObject o_found = io_stored.get(vs_name + vn_id);
		
		// An unknown id answers an empty object with the exception, so the message reaches the caller.
		JSONObject o_reply = o_found == null ? exception("No " + vs_name.replace('_', ' ') + " has id " + vn_id + ".") : new JSONObject();
		o_reply.put(vs_name, o_found == null ? new JSONObject() : o_found);
		
		return o_reply;
	}
	
	private JSONArray submitApplication(JSONObject vo_application) {
		JSONObject o_messages = new JSONObject();
		
		if (!vo_application.has("merchant_application_account")) {
			o_messages.put("merchant_application_account", "An account is required.");
		}
		if (!vo_application.has("merchant_application_locations") || vo_application.getJSONArray("merchant_application_locations").length() == 0) {
			o_messages.put("merchant_application_locations", "At least one location is required.");
		}
		if (o_messages.keys().hasNext()) {
			vo_application.put("merchant_application_response_code", HttpURLConnection.HTTP_BAD_REQUEST);
		} else {
			vo_application.put("merchant_application_id", ++in_last_id);
			vo_application.put("merchant_application_response_code", HttpURLConnection.HTTP_OK);
		}
		vo_application.put("merchant_application_response_messages", o_messages);
		
		JSONArray o_reply = new JSONArray();
		o_reply.put(vo_application);
		
		return o_reply;
	}
	
	private JSONObject setPushNotificationURL(JSONObject vo_payload) {
		if (!vo_payload.has("url") || vo_payload.getString("url").isEmpty()) {
			return exception("A push notification URL is required.");
		}
		is_push_notification_url = vo_payload.getString("url");
		
		JSONObject o_answer = new JSONObject();
		o_answer.put("success", "Push notification URL set to " + is_push_notification_url + ".");
		
		return o_answer;
	}
	
	/**
	 * @return {"exception": {"exception": vs_message}}
	 */
	private JSONObject exception(String vs_message) {
		JSONObject o_message = new JSONObject();
		o_message.put("exception", vs_message);
		
		JSONObject o_reply = new JSONObject();
		o_reply.put("exception", o_message);
		
		return o_reply;
	}
}
