// EgSDK stand-in: the role that the game reports.
package com.easygame.union.api;

public class RoleInfo {
	private String roleId, roleName, roleLevel, serverId, serverName;

	public void setRoleId(String v) { roleId = v; }
	public void setRoleName(String v) { roleName = v; }
	public void setRoleLevel(String v) { roleLevel = v; }
	public void setServerId(String v) { serverId = v; }
	public void setServerName(String v) { serverName = v; }

	@Override
	public String toString() {
		return "role " + roleId + " " + roleName + " lv " + roleLevel + " server " + serverId + " " + serverName;
	}
}
