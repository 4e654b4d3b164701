/*
 * Drives each BaseCommerceClient call over HTTP against a GatewayStub that the class setup starts
 * on a port the system picks, using the same username, password and key on both sides. The
 * gateway's URL goes into the dravitix.gateway.url system property before the shared client is
 * built; one test points the property elsewhere and restores it in a finally block. Every test
 * shares the gateway, its id counter and the client, so tests take ids from the replies instead of
 * expecting fixed values.
 */
package com.dravitix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravitix.client.json.JSONObject;
import com.dravitix.gateway.GatewayStub;
import com.velnovel.client.Account;
import com.velnovel.client.Location;
import com.velnovel.client.VelnoVel;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each client call over HTTP to the gateway stand-in, started on a free local port.
 */
public class BaseCommerceClientTest {
	/**
	 * Twenty-four ASCII characters give the 24 UTF-8 bytes that TripleDESService uses as its
	 * DESede key.
	 */
	private static final String XS_KEY = "abcdefghijklmnopqrstuvwx";
	
	private static GatewayStub io_gateway;
	
	private static String is_url;
	
	private static BaseCommerceClient io_client;
	
	@BeforeClass
	public static void startGateway() throws Exception {
		io_gateway = new GatewayStub("merchant", "secret", XS_KEY);
		// Port 0 lets the system choose a free port; start returns the port actually bound.
		is_url = "http://localhost:" + io_gateway.start(0);
		System.setProperty("dravitix.gateway.url", is_url);
		io_client = new BaseCommerceClient("merchant", "secret", XS_KEY);
	}
	
	@AfterClass
	public static void stopGateway() {
		io_gateway.stop();
	}
	
	private static BankCardTransaction cardTransaction(String vs_type, String vs_card_number, double vd_amount) {
		BankCardTransaction o_bct = new BankCardTransaction();
		o_bct.setType(vs_type);
		o_bct.setCardNumber(vs_card_number);
		o_bct.setAmount(vd_amount);
		return o_bct;
	}
	
	/**
	 * Any client call would serve as the probe; a null vs_message checks only that the exception
	 * is thrown, not its text.
	 */
	private static void assertFails(BaseCommerceClient vo_client, String vs_message) {
		try {
			vo_client.getBankCardTransaction(1);
			fail("No BaseCommerceClientException");
		} catch (BaseCommerceClientException e) {
			if (vs_message != null) {
				assertEquals(vs_message, e.getMessage());
			}
		}
	}
	
	@Test
	public void bankCardTransactionIsProcessedAndFound() throws Exception {
		BankCardTransaction o_sale = io_client.processBankCardTransaction(cardTransaction(BankCardTransaction.XS_BCT_TYPE_SALE, "4111111111111111", 12.5));
		// The amount 3 widens to 3.0. The gateway picks the status by type, so AUTH is expected to
		// end AUTHORIZED and SALE CAPTURED.
		BankCardTransaction o_auth = io_client.processBankCardTransaction(cardTransaction(BankCardTransaction.XS_BCT_TYPE_AUTH, "4111111111111111", 3));
		
		assertTrue(o_sale.isStatus(BankCardTransaction.XS_BCT_STATUS_CAPTURED));
		assertTrue(o_auth.isStatus(BankCardTransaction.XS_BCT_STATUS_AUTHORIZED));
		assertTrue(o_sale.getMessages().isEmpty());
		
		// Looks the sale up by the id the gateway assigned, checking that the stored record,
		// amount included, comes back.
		BankCardTransaction o_found = io_client.getBankCardTransaction(o_sale.getTransactionId());
		assertEquals(o_sale.getTransactionId(), o_found.getTransactionId());
		assertEquals(BankCardTransaction.XS_BCT_STATUS_CAPTURED, o_found.getStatus());
		assertEquals(12.5, o_found.getAmount(), 0);
	}
	
	@Test
	public void bankAccountTransactionIsProcessedAndFound() throws Exception {
		BankAccountTransaction o_bat = new BankAccountTransaction();
		o_bat.setType(BankAccountTransaction.XS_BAT_TYPE_DEBIT);
		o_bat.setRoutingNumber("111000025");
		o_bat.setAccountNumber("0123456789");
		o_bat.setAmount(40);
		
		BankAccountTransaction o_processed = io_client.processBankAccountTransaction(o_bat);
		assertEquals(BankAccountTransaction.XS_BAT_STATUS_CREATED, o_processed.getStatus());
		
		BankAccountTransaction o_found = io_client.getBankAccountTransaction(o_processed.getBankAccountTransactionId());
		assertEquals(o_processed.getBankAccountTransactionId(), o_found.getBankAccountTransactionId());
		assertEquals("0123456789", o_found.getAccountNumber());
		assertEquals(40, o_found.getAmount(), 0);
	}
	
	@Test
	public void bankCardAndAccountAreStored() throws Exception {
		BankCard o_card = new BankCard();
		o_card.setNumber("4111111111111111");
		o_card = io_client.addBankCard(o_card);
		assertEquals(BankCard.XS_BC_STATUS_ACTIVE, o_card.getStatus());
		assertNotNull(o_card.getToken());
		
		BankAccount o_account = new BankAccount();
		o_account.setRoutingNumber("111000025");
		o_account.setAccountNumber("0123456789");
		o_account = io_client.addBankAccount(o_account);
		assertTrue(o_account.isStatus(BankAccount.XS_BA_STATUS_ACTIVE));
		assertNotNull(o_account.getToken());
	}
	
	@Test
	public void applicationIsSubmitted() throws Exception {
		Account o_account = new Account();
		o_account.setAccountName("Corner Shop");
		VelnoVel o_application = new VelnoVel();
		o_application.setAccount(o_account);
		o_application.addLocation(new Location());
		o_application.addLocation(new Location());
		
		List<VelnoVel> o_returned = io_client.submitApplication(o_application);
		
		// The gateway answers with a one-element array holding the application, now carrying an id
		// and a response code.
		assertEquals(1, o_returned.size());
		assertTrue(o_returned.get(0).getId() > 0);
		assertEquals(200, o_returned.get(0).getResponseCode());
		assertEquals("Corner Shop", o_returned.get(0).getAccount().getAccountName());
		assertEquals(2, o_returned.get(0).getLocations().size());
		
		// An empty application lacks both the account and the locations, so the reply carries a
		// 400 code and one message for each.
		o_returned = io_client.submitApplication(new VelnoVel());
		assertEquals(400, o_returned.get(0).getResponseCode());
		assertEquals(2, o_returned.get(0).getResponseMessages().size());
	}
	
	@Test
	public void pingRequestAndPushNotificationURL() throws Exception {
		assertTrue(io_client.sendPing());
		
		JSONObject o_request = new JSONObject();
		o_request.put("question", "balance");
		// processRequest is expected to return the gateway's answer, which echoes the payload
		// under "received".
		assertEquals("balance", io_client.processRequest(o_request).getJSONObject("received").getString("question"));
		
		assertEquals("Push notification URL set to https://shop.example/notify.", io_client.setPushNotificationURL("https://shop.example/notify"));
		// An empty URL is expected to come back as the gateway's message text rather than as an
		// exception.
		assertEquals("A push notification URL is required.", io_client.setPushNotificationURL(""));
	}
	
	@Test
	public void missingFieldsComeBackAsMessages() throws Exception {
		// The null card number and the zero amount each trip one gateway check, since the gateway
		// requires an amount above 0.
		BankCardTransaction o_bct = io_client.processBankCardTransaction(cardTransaction(BankCardTransaction.XS_BCT_TYPE_SALE, null, 0));
		
		assertEquals(BankCardTransaction.XS_BCT_STATUS_FAILED, o_bct.getStatus());
		assertTrue(o_bct.getMessages().contains("A card number or token is required."));
		assertTrue(o_bct.getMessages().contains("An amount is required."));
		
		// The gateway's counter starts at 0 and grows by one per stored item, so 999999 is never
		// assigned here; the gateway builds the message from the name with underscores turned into
		// spaces.
		BankCardTransaction o_unknown = io_client.getBankCardTransaction(999999);
		assertEquals(List.of("No bank card transaction has id 999999."), o_unknown.getMessages());
	}
	
	@Test
	public void gatewayRefusalsReachTheCaller() throws Exception {
		// With a wrong password the gateway answers 403 with an empty body, which the client is
		// expected to report as "Invalid Credentials.".
		assertFails(new BaseCommerceClient("merchant", "wrong", XS_KEY), "Invalid Credentials.");
		// A response under another key can't be decrypted.
		assertFails(new BaseCommerceClient("merchant", "secret", "xwvutsrqponmlkjihgfedcba"), null);
		
		// The gateway answers functions only under the path /pcms/, so with the extra path it
		// finds none and answers 404.
		System.setProperty("dravitix.gateway.url", is_url + "/elsewhere");
		try {
			assertFails(new BaseCommerceClient("merchant", "secret", XS_KEY), "Invalid url or host is offline.");
		} finally {
			// Restored in finally so that tests running after this one, in whatever order, still
			// reach the gateway.
			System.setProperty("dravitix.gateway.url", is_url);
		}
	}
}
