import com.dravitix.client.BankCardTransaction;
import com.dravitix.client.BaseCommerceClient;

/**
 * Pings the gateway in sandbox mode and runs a SALE on a card. Arguments: gateway username,
 * password and key. The dravitix.gateway.sandbox.url system property says where the gateway is.
 *
 */
public class Example {
	public static void main(String[] vs_args) throws Exception {
		BaseCommerceClient o_client = new BaseCommerceClient(vs_args[0], vs_args[1], vs_args[2]);
		o_client.setSandbox(true);
		System.out.println("Ping: " + o_client.sendPing());
		
		BankCardTransaction o_bct = new BankCardTransaction();
		o_bct.setType(BankCardTransaction.XS_BCT_TYPE_SALE);
		o_bct.setCardName("Jane Doe");
		o_bct.setCardNumber("4111111111111111");
		o_bct.setCardExpirationMonth("12");
		o_bct.setCardExpirationYear("2030");
		o_bct.setAmount(12.50);
		
		o_bct = o_client.processBankCardTransaction(o_bct);
		System.out.println("Transaction " + o_bct.getTransactionId() + ": " + o_bct.getStatus() + " " + o_bct.getMessages());
	}
}
