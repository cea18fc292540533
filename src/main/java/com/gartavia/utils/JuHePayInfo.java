/*
 * Order id and price for one payment; the price text must parse as an integer, so "6.00" fails.
 */
package com.gartavia.utils;

public class JuHePayInfo {
	private final String juHeOrderId, productPrice;

	public JuHePayInfo(String juHeOrderId, String productPrice) {
		this.juHeOrderId = juHeOrderId;
		this.productPrice = productPrice;
	}

	public String getJuHeOrderId() { return juHeOrderId; }
	public String getProductPrice() { return productPrice; }
}
