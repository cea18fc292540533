// EgSDK stand-in: a payment request, with the paying role.
package com.easygame.union.api;

public class PayInfo extends RoleInfo {
	private int price, priceUnit;
	private String orderId, ext1, ext2;

	public void setPrice(int v) { price = v; }
	public void setPriceUnit(int v) { priceUnit = v; }
	public void setOrderId(String v) { orderId = v; }
	public void setExt1(String v) { ext1 = v; }
	public void setExt2(String v) { ext2 = v; }

	@Override
	public String toString() {
		return "price " + price + " unit " + priceUnit + " order " + orderId + " ext1 " + ext1 + " ext2 " + ext2
				+ " " + super.toString();
	}
}
