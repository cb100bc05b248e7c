/*
 * Checked error for a web service interface whose implementation class is not found. One
 * constructor builds its message from both names.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class WSImplNotFoundException extends NiGoException {

	private static final long serialVersionUID = -3489909741457234235L;

	public WSImplNotFoundException(String wsInterfaceName, String wsImplClassName) {
		super("没有找到webservice接口[" + wsInterfaceName + "]对应的实现类[" + wsImplClassName + "]");
	}
	
	public WSImplNotFoundException(String msg, Throwable e) {
		super(msg, e);
	}

}
