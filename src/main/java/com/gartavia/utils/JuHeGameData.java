/*
 * Immutable snapshot of the player's role and server that the game passes to
 * doChannelSubmitGameData. The tested container keeps the last one and adds it to later payment
 * and exit requests. Level is text, for example "7".
 */
package com.gartavia.utils;

public class JuHeGameData {
	private final String roleId, roleName, serverId, serverName, roleLevel;

	public JuHeGameData(String roleId, String roleName, String serverId, String serverName, String roleLevel) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleLevel = roleLevel;
	}

	public String getRoleId() { return roleId; }
	public String getRoleName() { return roleName; }
	public String getServerId() { return serverId; }
	public String getServerName() { return serverName; }
	public String getRoleLevel() { return roleLevel; }
}
