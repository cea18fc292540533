/*
 * Mutable holder for the account a channel login yields; the container fills it and passes it to
 * onLoginSuccess.
 */
package com.gartavia.utils;

public class ChannelUserInfo {
	/**
	 * In the tested container, deviceid holds a fixed channel tag and username repeats userid.
	 */
	private String channel_deviceid, channel_token, channel_userid, channel_username;

	public void setChannel_deviceid(String v) { channel_deviceid = v; }
	public void setChannel_token(String v) { channel_token = v; }
	public void setChannel_userid(String v) { channel_userid = v; }
	public void setChannel_username(String v) { channel_username = v; }
	public String getChannel_deviceid() { return channel_deviceid; }
	public String getChannel_token() { return channel_token; }
	public String getChannel_userid() { return channel_userid; }
	public String getChannel_username() { return channel_username; }
}
