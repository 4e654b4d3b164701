package com.dravitix.client;

/**
 * This exception class is thrown by the BaseCommerce library when something has gone wrong.
 * 
 */
public class BaseCommerceClientException extends Exception {
	public BaseCommerceClientException() {
		super();
	}
		
	public BaseCommerceClientException(String msg) {
		super(msg);
	}
}
