/*
 * Contract for recording a logout; LoginOutLogUtil loads an implementation reflectively.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

public interface IAddLoginOutLog {
	void remove(String sessionId, String userId, String account, String hostIp, String hostName, String telPhone,
			int role, long area);
}
