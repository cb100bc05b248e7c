/*
 * Stores a string through setListner; notify1 prints a line only when that string is exactly
 * "guid".
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

public class SuperListner {
	private String str ;

	public static void main(String[] args) {
	}

	public void setListner(String str){
		this.str = str;
	}

	public void notify1(){
		if(str != null && "guid".equals(str)){
			System.out.println("chu li");
		}
	}
}
