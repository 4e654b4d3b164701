/*
 * Checks the model classes and the JSON code without a network. Models are turned into JSON, sent
 * through text with travel and rebuilt with buildFromJSON, while hand-written JSON checks the
 * other shapes the readers accept. The push notification test encrypts notifications with
 * TripleDESService under the client's key and hands the ciphertext to handlePushNotification. The
 * remaining tests drive JSONObject's parser and typed getters with malformed text and mismatched
 * types, expecting JSONException.
 */
package com.dravitix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravitix.client.json.JSONArray;
import com.dravitix.client.json.JSONException;
import com.dravitix.client.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;

public class ModelTest {
	/**
	 * The same key the client gets, so text encrypted here decrypts inside handlePushNotification.
	 */
	private static final String XS_KEY = "abcdefghijklmnopqrstuvwx";
	
	/** Writes the object as JSON text and parses it back, as it travels to and from the gateway **/
	private static JSONObject travel(JSONObject vo_json) {
		// Going through toString and the parser exercises string escaping and number reading, not
		// just the in-memory map.
		return new JSONObject(vo_json.toString());
	}
	
	@Test
	public void bankCardTransactionRoundTrip() throws Exception {
		BankCardTransaction o_bct = new BankCardTransaction();
		o_bct.setType(BankCardTransaction.XS_BCT_TYPE_SALE);
		o_bct.setCardName("Jane \"JD\" Doe\\\n");
		o_bct.setCardNumber("4111111111111111");
		o_bct.setCardCVV2("737");
		o_bct.setAmount(12.5);
		o_bct.setTaxAmount(1);
		o_bct.setCheckSecureCode(true);
		o_bct.setTransactionId(41);
		// The parsed time has whole seconds, so an equal Date after the trip shows the written
		// form keeps at least seconds.
		o_bct.setCreationDate(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse("03/07/2015 21:05:00"));
		o_bct.setBillingAddress(new Address(Address.XS_ADDRESS_NAME_BILLING, "1 Main St", "84101"));
		o_bct.addMessage("first");
		o_bct.addMessage("second");
		
		BankCardTransaction o_read = BankCardTransaction.buildFromJSON(travel(o_bct.getJSON()));
		
		assertEquals(o_bct.getCardName(), o_read.getCardName());
		assertEquals(12.5, o_read.getAmount(), 0);
		assertEquals(1.0, o_read.getTaxAmount(), 0);
		assertTrue(o_read.isCheckSecureCode());
		assertEquals(41, o_read.getTransactionId());
		assertEquals(o_bct.getCreationDate(), o_read.getCreationDate());
		assertEquals("84101", o_read.getBillingAddress().getZipcode());
		assertEquals(Arrays.asList("first", "second"), o_read.getMessages());
		// What is logged shows the card's last four digits alone.
		assertTrue(o_bct.toString().contains("is_card_number=****1111, is_card_name") && !o_bct.toString().contains("737"));
		
		// Type and status may come as nested objects, and amounts as plain whole numbers.
		o_read = BankCardTransaction.buildFromJSON(new JSONObject("{\"bank_card_transaction_type\": {\"bank_card_transaction_type_name\": \"AUTH\"},"
				+ " \"bank_card_transaction_status\": {\"bank_card_transaction_status_name\": \"AUTHORIZED\"}, \"bank_card_transaction_amount\": 20}"));
		// Here type and status are objects holding a name field, and the amount 20 parses as a
		// Long that the reader must still give as 20.0.
		assertEquals("AUTH", o_read.getType());
		assertEquals("AUTHORIZED", o_read.getStatus());
		assertEquals(20.0, o_read.getAmount(), 0);
	}
	
	@Test
	public void bankAccountTransactionRoundTrip() throws Exception {
		BankAccountTransaction o_bat = new BankAccountTransaction();
		o_bat.setBankAccountTransactionId(7);
		o_bat.setType(BankAccountTransaction.XS_BAT_TYPE_DEBIT);
		o_bat.setRoutingNumber("111000025");
		o_bat.setAccountNumber("0123456789");
		o_bat.setAmount(99.95);
		o_bat.setSettlementDate(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse("03/07/2015 21:05:00"));
		
		BankAccountTransaction o_read = BankAccountTransaction.buildFromJSON(travel(o_bat.getJSON()));
		
		assertEquals(7, o_read.getBankAccountTransactionId());
		assertEquals("DEBIT", o_read.getType());
		assertEquals("0123456789", o_read.getAccountNumber());
		assertEquals(99.95, o_read.getAmount(), 0);
		assertEquals(o_bat.getSettlementDate(), o_read.getSettlementDate());
		// The status was never set and is expected to stay null after the trip.
		assertNull(o_read.getStatus());
		
		// A "null" id is skipped; a nested type object and a numeric string amount are read.
		o_read = BankAccountTransaction.buildFromJSON(new JSONObject("{\"bank_account_transaction_id\": null,"
				+ " \"bank_account_transaction_type\": {\"bank_account_transaction_type_name\": \"CREDIT\"}, \"bank_account_transaction_amount\": \"5.25\"}"));
		// The JSON null is held as a marker, so the key is present; the id is expected to keep its
		// default of 0.
		assertEquals(0, o_read.getBankAccountTransactionId());
		assertEquals("CREDIT", o_read.getType());
		// "5.25" is a string in the text; JSONObject.getDouble parses such strings with
		// Double.valueOf.
		assertEquals(5.25, o_read.getAmount(), 0);
	}
	
	@Test
	public void bankCardRoundTrip() throws Exception {
		// The unquoted card number has 16 characters, so the parser keeps it as a Long whose text
		// is the same digits; as a Double it would print as 4.111111111111111E15.
		BankCard o_card = BankCard.buildFromJSON(new JSONObject("{\"bank_card_status\": {\"bank_card_status_name\": \"ACTIVE\"}, \"bank_card_number\": 4111111111111111}"));
		
		assertEquals("ACTIVE", o_card.getStatus());
		assertEquals("4111111111111111", o_card.getNumber());
		
		o_card.setLastUsedDate(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse("03/07/2015 21:05:00"));
		assertEquals(o_card.getLastUsedDate(), BankCard.buildFromJSON(travel(o_card.getJSON())).getLastUsedDate());
		assertFalse(o_card.toString().contains("4111111111111111"));
	}
	
	@Test
	public void pushNotificationsAreDecryptedAndParsed() throws Exception {
		BaseCommerceClient o_client = new BaseCommerceClient("merchant", "secret", XS_KEY);
		TripleDESService o_trip_des = new TripleDESService(XS_KEY);
		
		PushNotification o_ping = new PushNotification();
		o_ping.setPing();
		// Each notification is passed as the encrypted JSON text of its getJSON.
		assertTrue(o_client.handlePushNotification(o_trip_des.encrypt(o_ping.getJSON().toString())).isNotificationType(PushNotification.XS_PN_TYPE_PING));
		
		BankAccountTransaction o_bat = new BankAccountTransaction();
		o_bat.setBankAccountTransactionId(12);
		o_bat.setStatus(BankAccountTransaction.XS_BAT_STATUS_RETURNED);
		PushNotification o_ach = new PushNotification();
		o_ach.setBankAccountTransaction(o_bat);
		PushNotification o_read = o_client.handlePushNotification(o_trip_des.encrypt(o_ach.getJSON().toString()));
		assertEquals(PushNotification.XS_PN_TYPE_ACH_CHANGE, o_read.getNotificationType());
		assertEquals(12, o_read.getBankAccountTransaction().getBankAccountTransactionId());
		assertEquals("RETURNED", o_read.getBankAccountTransaction().getStatus());
		
		// Written as raw text, so the batch object reaches SettlementBatch just as parsed, and
		// getInt reads the Long 3.
		String s_batch = "{\"push_notification_settlement_batch\": {\"settlement_batch_id\": 3}}";
		o_read = o_client.handlePushNotification(o_trip_des.encrypt(s_batch));
		assertEquals(PushNotification.XS_PN_TYPE_SETTLEMENT_BATCH_CHANGE, o_read.getNotificationType());
		assertEquals(3, o_read.getSettlementBatch().getJSON().getInt("settlement_batch_id"));
		
		// The type "JSON" is expected to give a JSONPushNotification that keeps every field, here
		// the extra "order".
		o_read = o_client.handlePushNotification(o_trip_des.encrypt("{\"push_notification_type\": \"JSON\", \"order\": 5}"));
		assertTrue(o_read instanceof JSONPushNotification);
		assertEquals(5, o_read.getJSON().getInt("order"));
		
		try {
			// DESede decryption under XS_KEY of text encrypted with another key either throws or
			// yields bytes that are not this JSON; the client is expected to report either case as
			// BaseCommerceClientException.
			o_client.handlePushNotification(new TripleDESService("xwvutsrqponmlkjihgfedcba").encrypt(o_ping.getJSON().toString()));
			fail("A notification under another key was read");
		} catch (BaseCommerceClientException e) {
			// expected
		}
	}
	
	private static void assertRefused(Runnable vo_read) {
		try {
			vo_read.run();
			fail("No JSONException");
		} catch (JSONException e) {
			// expected
		}
	}
	
	@Test
	public void malformedJsonTextIsRefused() {
		// Each text fails at a different check. "", "{" and the open string hit the end of text. A
		// '}' used as a value, "[1,]" and tru give "Unexpected character". {"a" 1} and [1 2] lack
		// a ':' or ','. The trailing comma leaves a key missing, \x is a bad escape, 01 reads only
		// 0, and "{} {}" has trailing text. "[1]" parses but is not an object.
		for (String s_text : new String[] {"", "{", "{\"a\":}", "{\"a\" 1}", "{\"a\":1,}", "[1,]", "[1 2]", "{\"a\":\"b}", "{\"a\":\"\\x\"}",
				"{\"a\":tru}", "{\"a\":01}", "{} {}", "[1]"}) {
			assertRefused(() -> new JSONObject(s_text));
		}
		// Refused by the JSONArray constructor's type check, the mirror of "[1]" above.
		assertRefused(() -> new JSONArray("{}"));
	}
	
	@Test
	public void jsonValuesReadOnlyAsTheirTypes() {
		// Holds strings, a nested object with an escaped é and newline, and a JSON null, to test
		// each getter's conversions.
		JSONObject o_json = new JSONObject("{\"n\": \"12\", \"b\": \"true\", \"s\": \"x\", \"o\": {\"k\": [1, \"\\u00e9\\n\"]}, \"z\": null}");
		
		// getInt and getBoolean also accept the strings "12" and "true".
		assertEquals(12, o_json.getInt("n"));
		assertTrue(o_json.getBoolean("b"));
		// The null key is present and reads as the text "null".
		assertEquals("null", o_json.getString("z"));
		// getString on a nested object gives its JSON text, which parses again; the escapes come
		// back as the single characters é and newline.
		assertEquals("\u00e9\n", new JSONObject(o_json.getString("o")).getJSONArray("k").getString(1));
		
		// Double.valueOf refuses "x" and "true", getBoolean accepts only Booleans and the two
		// words, and the remaining getters check the stored type.
		assertRefused(() -> o_json.getInt("s"));
		assertRefused(() -> o_json.getDouble("b"));
		assertRefused(() -> o_json.getBoolean("n"));
		assertRefused(() -> o_json.getJSONObject("n"));
		assertRefused(() -> o_json.getJSONArray("o"));
		assertRefused(() -> o_json.getString("missing"));
		
		// Putting null removes the key instead of storing a JSON null.
		o_json.put("s", null);
		assertFalse(o_json.has("s"));
	}
	
	@Test
	public void badlyFormedDateIsRefused() {
		try {
			BankCardTransaction.buildFromJSON(new JSONObject("{\"bank_card_transaction_creation_date\": \"2015-03-07\"}"));
			fail("A bad date was read");
		} catch (JSONException e) {
			// The date reader is expected to replace the parse failure with this fixed message in
			// a JSONException.
			assertEquals("Internal Server Error, please contact customer support.", e.getMessage());
		}
	}
}
