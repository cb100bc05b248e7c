/*
 * Empty service contract; it declares no methods for implementers to supply.
 */
package com.cyvonia.galsazo.gmc.service;

public interface IDemoService {
}
