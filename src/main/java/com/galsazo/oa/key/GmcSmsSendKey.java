/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.galsazo.oa.key;

public class GmcSmsSendKey {

}
