package com.cyvonia.galsazo.gmc.ws.json.exception.copy;

/**
 * Exception to be thrown when there occurs an error decoding Base64 data.
*/
public class Base64DecodingException extends Exception {

  /**
   * Fixed serialization version; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor. 
   * @param msg the detail error message.
  */
  public Base64DecodingException(String msg) {
    super(msg);
  }

}
