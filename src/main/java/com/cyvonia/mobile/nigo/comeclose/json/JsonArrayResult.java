package com.cyvonia.mobile.nigo.comeclose.json;

import lombok.Data;

/** Decoded call arguments and their runtime classes (JSONConvertor2.unSerializableArray_Result). */
@Data
public class JsonArrayResult {

	private Object[] objs;

	private Class[] paramClass;
}
