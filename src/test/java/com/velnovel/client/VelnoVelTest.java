/*
 * Builds a merchant application with an account, one location holding a terminal and a principal
 * contact, response messages, a code and an id. It then turns the application into JSON text,
 * parses it with JSONObject and rebuilds it with VelnoVel.buildFromJSON, checking that each field
 * comes back.
 */
package com.velnovel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravitix.client.Address;
import com.dravitix.client.json.JSONObject;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class VelnoVelTest {
	@Test
	public void merchantApplicationRoundTrip() throws Exception {
		Account o_account = new Account();
		o_account.setAccountName("Corner Shop");
		o_account.setLegalAddress(new Address(Address.XS_ADDRESS_NAME_LEGAL, "1 Main St", "84101"));
		o_account.setSettlementSameAsFeeAccount(false);
		o_account.setFeeAccountBankPhone("801-555-0100");
		
		Terminal o_terminal = new Terminal();
		o_terminal.setModelType(Terminal.XS_MODEL_TYPE_TRANZ_330_TRACK2_RETAIL);
		o_terminal.setQuantity(2);
		
		PrincipalContact o_contact = new PrincipalContact();
		o_contact.setLastName("Doe");
		// 62.5, like the 2.5 years below, is not whole, so the test checks that fractional values
		// are not cut to integers.
		o_contact.setOwnershipPercentage(62.5);
		// The pattern uses hh, the 12-hour field, with no AM/PM marker; the test later compares
		// this same Date with the one read back, so only equality matters.
		o_contact.setBirthdate(new SimpleDateFormat("MM/dd/yyyy hh:mm:ss").parse("01/31/1980 10:00:00"));
		
		Location o_location = new Location();
		o_location.setYearsInBusiness(2.5);
		o_location.addTerminal(o_terminal);
		o_location.addPrincipalContact(o_contact);
		
		VelnoVel o_application = new VelnoVel();
		o_application.setAccount(o_account);
		o_application.addLocation(o_location);
		// Two messages under different keys; the check below compares the whole collection, so
		// both keys and both texts must survive.
		o_application.addResponseMessage("location", "checked");
		o_application.addResponseMessage("account", "complete");
		o_application.setResponseCode(200);
		o_application.setId(8);
		
		// Goes through JSON text, so escaping and number parsing take part, not just the in-memory
		// map.
		VelnoVel o_read = VelnoVel.buildFromJSON(new JSONObject(o_application.getJSON().toString()));
		
		assertEquals("Corner Shop", o_read.getAccount().getAccountName());
		assertEquals("84101", o_read.getAccount().getLegalAddress().getZipcode());
		assertFalse(o_read.getAccount().isSettlementSameAsFeeAccount());
		assertEquals("801-555-0100", o_read.getAccount().getFeeAccountBankPhone());
		Location o_read_location = o_read.getLocations().get(0);
		assertEquals(2.5, o_read_location.getYearsInBusiness(), 0);
		assertEquals(Terminal.XS_MODEL_TYPE_TRANZ_330_TRACK2_RETAIL, o_read_location.getTerminals().get(0).getModelType());
		assertEquals(2, o_read_location.getTerminals().get(0).getQuantity());
		assertEquals("Doe", o_read_location.getPrincipalContacts().get(0).getLastName());
		assertEquals(62.5, o_read_location.getPrincipalContacts().get(0).getOwnershipPercentage(), 0);
		assertEquals(o_contact.getBirthdate(), o_read_location.getPrincipalContacts().get(0).getBirthdate());
		assertEquals(o_application.getResponseMessages(), o_read.getResponseMessages());
		assertEquals(200, o_read.getResponseCode());
		assertEquals(8, o_read.getId());
	}
}
