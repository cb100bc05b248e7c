/*
 * Looks up UserState code 1, round-trips it through name() and valueOf(), which gives back the
 * same constant, and prints the results.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

public class TestEnum {


	public static void main(String[] args) {

		UserState us = UserState.getUserState(1);
		String name = us.name();
		System.out.println(name);
		UserState us2 = UserState.valueOf(name);
		System.out.println("shi fou xiang deng :" + (us2 == us));

		if(us == UserState.UNActivation){
			System.out.println("wei ji huo");
		}
	}
}
