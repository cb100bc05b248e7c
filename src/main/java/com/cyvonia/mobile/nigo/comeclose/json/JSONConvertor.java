/*
 * Converts objects to and from this package's JSONObject and JSONArray types by reflection.
 * serializable writes the runtime class name under "class" and then walks the fields from
 * getFields. Each field is encoded according to its declared type, and nested objects are handled
 * by recursion. unSerializable works the other way: it dispatches on the target type and, for
 * plain classes, builds an instance through its no-arg constructor. It then fills each non-final
 * field that appears in the JSON, recursing with that field's declared type. For Object, interface
 * and abstract targets it reads the stored "class" name to pick the concrete type.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import com.cyvonia.mobile.nigo.comeclose.utils.Base64;
import com.cyvonia.mobile.nigo.comeclose.utils.Base64DecodingException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * JSON工具类<br>
 * 类自身以及父类中的字段，无论访问级别，均参与序列化和非序列化；非static字段可以通过Miss注解排除，非序列化时跳过final字段<br>
 * 需要为该类提供一个无参的构造函数<br>
 *
 */
@SuppressWarnings("unchecked")
public class JSONConvertor {
	/**
	 * Returns true only for String and the eight boxed wrapper classes; primitive classes such as
	 * int.class give false, so callers test isPrimitive separately.
	 */
	private static <T> boolean isWrapClass(Class<T> clazs) {
		return clazs == String.class || clazs == Integer.class || clazs == Long.class || clazs == Double.class
				|| clazs == Short.class || clazs == Character.class || clazs == Boolean.class || clazs == Float.class
				|| clazs == Byte.class;
	}

	private static <T> boolean isWrapClass(Object clazs) {
		return isWrapClass(clazs.getClass());
	}

	/**
	 * A null input returns null, and wrapper values and enums come back unchanged; every other
	 * object becomes a JSONObject, so the result type is Object and can be nested directly.
	 */
	public static Object serializable(Object t) {
		if (t == null) {
			return null;
		}
		if (isWrapClass(t)||t.getClass().isEnum()) {
			return t;
		} else {
			JSONObject result = new JSONObject();
			try {
				// The runtime class name is stored first; unSerializable reads it back for Object,
				// interface and abstract targets and for Object[] arrays to choose the concrete
				// class.
				result.put("class", t.getClass().getName());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Class clazs = t.getClass();
			List<Field> fields = getFields(clazs);
			for (Field field : fields) {
				field.setAccessible(true);
				Object value;
				try {
					value = field.get(t);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					throw new RuntimeException("通过反射访问" + field + "属性时发生错误", e);
				}
				// The String test uses the runtime value, so a String held in an Object-typed
				// field is also stored as-is here.
				if (field.getType().isPrimitive() || value instanceof String) {
					try {
						result.put(field.getName(), value);
					} catch (JSONException e) {
						throw new IllegalArgumentException("JSON赋值时发生错误", e);
					}
					continue;
				}
				if (field.getType() == UUID.class) {
					if (value != null) {
						UUID uuid = (UUID) value;
						// A UUID is stored as a two-element long array [most, least], which
						// unSerializable rebuilds with getLong(0) and getLong(1); a null UUID
						// leaves the key out.
						long[] bitsArray = { uuid.getMostSignificantBits(), uuid.getLeastSignificantBits() };
						try {
							JSONArray uuidObject = new JSONArray(bitsArray);
							result.put(field.getName(), uuidObject);
						} catch (JSONException e) {
							throw new IllegalArgumentException("JSON赋值时发生错误." + e.getMessage(), e);
						}
					}
					continue;
				}

				if (field.getType().isEnum()) {
					try {
						result.put(field.getName(), value);
					} catch (JSONException e) {
						throw new IllegalArgumentException("JSON赋值时发生错误", e);
					}
					continue;
				}

				if (field.getType().isSynthetic() || field.getType().isMemberClass()
						|| field.getType().isLocalClass()) {
					try {
						result.put(field.getName(), serializable(value));
					} catch (JSONException e) {
						throw new IllegalArgumentException("JSON赋值时发生错误", e);
					}
					continue;
				}

				if (field.getType().isArray()) {
					try {
						Class clazss = field.getType().getComponentType();
						if (clazss.isPrimitive() || isWrapClass(clazss)) {
							// A byte array becomes a single Base64 string rather than a JSON
							// array; unSerializable decodes a String back when the component type
							// is byte.
							if (clazss == byte.class) {
								byte[] barray = (byte[]) value;
								String base64 = Base64.encode(barray);
								result.put(field.getName(), base64);
							} else {
								if (value != null) {
									// Other primitive and wrapper arrays are handed to the
									// JSONArray constructor whole; a null array leaves the key
									// out.
									result.put(field.getName(), new JSONArray(value));
								}
							}
						} else {
							// Each element is serialized recursively, so object elements carry
							// their own "class" key; a null array still writes an empty JSONArray,
							// which unSerializable turns into null.
							Object[] ary = (Object[]) value;
							JSONArray jsonArray = new JSONArray();
							if (ary != null) {
								for (Object o : ary) {
									jsonArray.put(serializable(o));
								}
							}
							result.put(field.getName(), jsonArray);
						}
					} catch (JSONException e) {
						throw new IllegalArgumentException("JSON赋值时发生错误", e);
					}
					continue;
				}
				if (field.getType() == Date.class ) {
					if (value != null) {
						try {
							// A Date is stored as epoch milliseconds and read back through
							// Number.longValue.
							result.put(field.getName(), ((Date)value).getTime());
						} catch (JSONException e) {
							throw new IllegalArgumentException("JSON Date类型赋值时发生错误", e);
						}
					}
					continue;
				}
				try {
					// Any other type recurses; a null value makes serializable return null, and
					// that null is what gets put.
					result.put(field.getName(), serializable(value));
				} catch (JSONException e) {
					throw new IllegalArgumentException("JSON赋值时发生错误", e);
				}
			}
			return result;
		}
	}

	/**
	 * Parses the text first; malformed JSON is reported as an IllegalArgumentException that
	 * includes the text.
	 */
	public static <T> T unSerializable(Class<T> t, String arg) {
		try {
			return unSerializable(t, new JSONObject(arg));
		} catch (JSONException e) {
			throw new IllegalArgumentException("传入的字符串不是一个正确的JSON格式，请检查格式是否正确" + arg.toString());
		}
	}

	/**
	 * The checks run in a fixed order: wrappers, enums, primitives, arrays, UUID, Date,
	 * polymorphic targets, and finally plain classes through the JSONObject overload.
	 */
	public static <T> T unSerializable(Class<T> t, Object arg) {
		if (arg == null) {
			return null;
		}
		if (isWrapClass(t)) {
			if (arg == null) {
				return null;
			} else if (t == Long.class && arg instanceof Number) {
				return (T) Long.valueOf(((Number) arg).longValue());
			} else if (t == Double.class && arg instanceof Number) {
				return (T) Double.valueOf(((Number) arg).doubleValue());
			} else {
				return (T) arg;
			}
		}

		if (t.isEnum()) {
			for (Object e : t.getEnumConstants()) {
				// Constants are matched by name(); an unknown name yields null rather than an
				// exception.
				if (((Enum) e).name().equals(arg)) {
					return (T) e;
				}
			}
			return null;
		}

		// The value is returned as it came; for fields, Field.set then unboxes it or widens it to
		// the primitive type.
		if (t.isPrimitive()) {
			return (T) arg;
		}

		if (t.isArray()) {
			Class<?> componentType = t.getComponentType();
			Object retArray;
			// If the Base64 text fails to decode, the array becomes null instead of an exception
			// being thrown.
			if (componentType == byte.class && arg instanceof String) {
				String base64 = (String) arg;
				try {
					retArray = Base64.decode(base64);
				} catch (Base64DecodingException e) {
					retArray = null;
				}
			} else {
				JSONArray array = (JSONArray) arg;
				// An empty JSON array decodes to null, so an empty array does not round-trip as an
				// empty array.
				if (array.length() == 0) {
					return null;
				}
				if (componentType == byte.class) {
					retArray = new byte[array.length()];
					try {
						for (int i = 0; i < array.length(); i++) {
							byte[] cast = (byte[]) retArray;
							// Each element is read as an int and narrowed, so 300 becomes 44.
							cast[i] = (byte) array.getInt(i);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						throw new IllegalArgumentException("JSON取值时发生错误" + array, e);
					}
				} else {
					if (componentType.equals(Object.class)) {
						// 元素类型为Object时，优先根据第一个元素的class字段确定实际类型
						try {
							JSONObject jo = array.getJSONObject(0);
							String c = jo.getString("class");
							componentType = Class.forName(c, true, Thread.currentThread().getContextClassLoader());
						} catch (Exception e) {
							// The fallback takes the first element's runtime class; if that also
							// fails, the empty catch leaves the component type as Object.
							try {
								componentType = array.get(0).getClass();
							} catch (JSONException ex) {

							}
						}
					}

					retArray = Array.newInstance(componentType, array.length());

					for (int i = 0; i < array.length(); i++) {
						try {
							Object val;
							if (array.isNull(i)) {
								val = null;
							} else if (componentType == Long.class) {
								val = array.getLong(i);
							} else {
								val = array.get(i);
							}
							// Each element is decoded recursively with the resolved component
							// type, which handles nested objects and arrays.
							Array.set(retArray, i, unSerializable(componentType, val));
						} catch (JSONException e) {
							e.printStackTrace();
							throw new IllegalArgumentException("JSON取值时发生错误" + array, e);
						}
					}

				}
			}
			return (T) retArray;
		}

		if (t == UUID.class) {
			JSONArray uuidObject = (JSONArray) arg;
			try {
				UUID uuid = new UUID(uuidObject.getLong(0), uuidObject.getLong(1));
				return (T) uuid;
			} catch (JSONException e) {
				e.printStackTrace();
				throw new IllegalArgumentException("JSON取值时发生错误." + uuidObject, e);
			}
		}

		if (t == Date.class ) {
			long time = ((Number) arg).longValue();
			return (T) new Date(time);
		}

		if (t == Object.class || t.isInterface() || Modifier.isAbstract(t.getModifiers())) {
			// Non-object values, such as a String or Number stored in an Object field, are
			// returned as they are.
			if (!(arg instanceof JSONObject)) {
				return (T) arg;
			}
			Class<?> c;
			try {
				// The class is loaded without initialization; if it is not assignable to t,
				// control falls through to the plain-object path with t itself.
				c = Class.forName(((JSONObject) arg).getString("class"), false, Thread.currentThread().getContextClassLoader());
			} catch (Exception e) {
				throw new IllegalArgumentException("JSON取值时发生错误." + arg, e);
			}
			if (t.isAssignableFrom(c)) {
				return (T) unSerializable(c, (JSONObject) arg);
			}
		}

		return unSerializable(t, (JSONObject) arg);
	}

	/**
	 * Collects the subclass's declared fields first, then those of each superclass up to but not
	 * including Object; fields for which isSerializable returns true are left out.
	 */
	private static <T> List<Field> getFields(Class<T> t) {
		List<Field> list = new ArrayList<Field>();

		for (Field field : t.getDeclaredFields()) {
			boolean isSerializable = isSerializable(field);
			if (!isSerializable) {
				list.add(field);
			}
		}

		if (t.getSuperclass() != Object.class) {
			list.addAll(getFields(t.getSuperclass()));
		}

		return list;
	}

	// 返回true表示该字段被Miss注解排除，static字段不受Miss注解影响
	private static boolean isSerializable(Field field) {
		boolean isStatic = Modifier.isStatic(field.getModifiers());

		if (!isStatic) {
			Miss miss = field.getAnnotation(Miss.class);
			if (miss != null) {
				// An explicit Miss(false) keeps the field in the list.
				return miss.value();
			}
		}
		return false;
	}

	/**
	 * Builds the instance first and then fills it, so fields that are absent from the JSON keep
	 * their constructor defaults and final fields are never written.
	 */
	public static <T> T unSerializable(Class<T> t, JSONObject arg) {
		if (arg == null) {
			return null;
		}

		T retInstance;
		try {
			retInstance = createNewInstance(t);
			List<Field> fields = getFields(t);

			for (Field field : fields) {
				try {
					if (Modifier.isFinal(field.getModifiers())) {
						continue;
					}
					String fieldName = field.getName();
					if (!arg.has(fieldName)) {
						continue;
					}
					Object fieldValue = arg.get(fieldName);
					if (fieldValue != null) {
						field.setAccessible(true);
						// Recurses with the declared field type, so a field declared as an
						// interface or Object needs the "class" key in its nested JSON.
						Object value = unSerializable(field.getType(), fieldValue);
						field.set(retInstance, value);
					}
				} catch (IllegalAccessException e) {
					throw new RuntimeException("使用反射机制访问" + t.getName() + "类的字段时发生错误:" + field.getName(), e);
				} catch (SecurityException e) {
					throw new RuntimeException("对类" + t.getName() + "进行反射操作时发生安全异常:" + field.getName(), e);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException("使用反射机制访问" + t.getName() + "类的字段时发生错误" + field.getName(), e);
				} catch (JSONException e) {
					throw new IllegalArgumentException("传入的JSON参数不正确，请检查格式是否正确，或者字段名是否缺失" + arg.toString(), e);
				}
			}
			return retInstance;
		} catch (InstantiationException e) {
			throw new RuntimeException("类" + t.getName() + "需要提供一个无参public的构造函数,并且不能是抽象类或者接口或者数组", e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("使用反射机制访问" + t.getName() + "类的字段时发生错误", e);
		}
	}

	private static <T> T createNewInstance(Class<T> t) throws InstantiationException, IllegalAccessException {
		try {
			// Uses getDeclaredConstructor together with setAccessible, so a private no-arg
			// constructor also works; each reflective failure is rethrown as a RuntimeException
			// naming the type.
			Constructor<T> constructor = t.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (SecurityException e) {
			throw new RuntimeException(String.format("不能通过反射访问类型 %s及其无参构造函数", t.getName()));
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(String.format("类型%s必须有个无参构造函数", t.getName()));
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(String.format("调用类型%s的无参构造函数失败", t.getName()));
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw new RuntimeException(
					String.format("调用类型%s的无参构造函数失败,%s", t.getName(), cause == null ? "" : cause.getMessage()));
		}
	}
}
