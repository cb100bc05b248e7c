/*
 * Unchecked exception thrown by Session's constructor when the requested ID is already registered;
 * the message is that ID.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

/**
 * 重复构建Session异常
 */
public class SessionRepeatStructureException extends RuntimeException {
	/** 序列化ID */
	private static final long serialVersionUID = -5776040756731964291L;

	/**
	 * 新建异常
	 * 
	 * @param sessionID
	 *            重复创建的SessionID
	 */
	public SessionRepeatStructureException(String sessionID) {
		super(sessionID);
	}

}
