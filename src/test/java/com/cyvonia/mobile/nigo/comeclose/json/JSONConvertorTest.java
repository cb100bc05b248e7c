/*
 * Round-trips NiGoBean subclasses through JSONConvertor.serializable and unSerializable, covering
 * a byte array, a nested AdminAreaBean, and boxed Long and Double fields. Each test serializes a
 * bean, turns the result into a string, parses it into a new instance and compares the fields.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class JSONConvertorTest {
	static class Photo extends NiGoBean {
		byte[] data;
		AdminAreaBean area;
	}

	static class Counter extends NiGoBean {
		Long count;
		Double share;
	}

	@Test
	public void beanWithBytesAndNestedBeanRoundTrips() throws JSONException {
		AdminAreaBean area = new AdminAreaBean();
		area.setCode(320100000000L);
		area.setName("南京市");
		Photo photo = new Photo();
		photo.setGuid();
		photo.setCreateDate();
		photo.data = new byte[] { 0, -1, 127, -128, 42 };
		photo.area = area;

		JSONObject sent = (JSONObject) JSONConvertor.serializable(photo);
		// The bytes travel as one Base64 string: five bytes become eight characters, one of them
		// padding.
		assertEquals("AP9/gCo=", sent.getString("data"));
		String json = sent.toString();
		Photo back = JSONConvertor.unSerializable(Photo.class, json);

		assertEquals(photo.getGuid(), back.getGuid());
		// Serializing the copy again must give the identical string, so no field is lost or
		// changed on the way back.
		assertEquals(json, JSONConvertor.serializable(back).toString());
		assertArrayEquals(photo.data, back.data);
		assertEquals(320100000000L, back.area.getCode());
		assertEquals("南京市", back.area.getName());
		// directControlled was never set, and it comes back as -1.
		assertEquals(-1, back.area.getDirectControlled());
	}

	@Test
	public void smallLongAndWholeDoubleWrappersRoundTrip() throws JSONException {
		Counter counter = new Counter();
		counter.count = 7L;
		// 7 and 2.0 are small, whole values; the asserts require them to come back as Long and
		// Double, not as some other number type.
		counter.share = 2.0;
		Counter back = JSONConvertor.unSerializable(Counter.class, JSONConvertor.serializable(counter).toString());
		assertEquals(Long.valueOf(7), back.count);
		assertEquals(Double.valueOf(2.0), back.share);
	}
}
