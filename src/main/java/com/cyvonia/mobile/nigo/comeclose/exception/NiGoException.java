/*
 * Checked base exception for the errors in this package; each of its four constructors passes the
 * message and cause straight to Exception.
 */
package com.cyvonia.mobile.nigo.comeclose.exception;

public class NiGoException extends Exception{

	private static final long serialVersionUID = 3106811078097037244L;
	public NiGoException() {
		super();
	}
	public NiGoException(String msg) {
		super(msg);
	}
	public NiGoException(Throwable e) {
		super(e);
	}
	public NiGoException(String msg,Throwable e){
		super(msg,e);
	}

}
