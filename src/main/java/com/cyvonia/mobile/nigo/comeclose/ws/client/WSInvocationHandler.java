/*
 * Acts as a dynamic-proxy handler that turns each call on a service interface into one HTTP POST
 * of a JSON request, then converts the JSON reply to the called method's return type. invoke
 * serializes the arguments with params2JSON, opens a connection to serverURL plus serviceURI
 * through connect, and passes it to doPost, which writes the body from getRequestData and parses
 * the reply. The connection is disconnected in a finally block whether doPost returns or throws. A
 * server-reported error is rethrown as the server's own exception class when that can be rebuilt,
 * otherwise as WSRequestErrorException.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.exception.ConnectServiceFailException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSFailException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSRequestErrorException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor;
import com.cyvonia.mobile.nigo.comeclose.json.JSONException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.ws.server.Wrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WSInvocationHandler implements InvocationHandler
{

	/** 服务器地址 */
	private String	serverURL	= null;

	/** 服务的URI */
	private String	serviceURI	= null;

	/** 服务提供的接口 */
	private Class<?>	intf		= null;

	/** 与服务器端建立的会话ID */
	private String	sessionID;

	/**
	 * Milliseconds, applied separately to the connect timeout and the read timeout.
	 */
	private static final int TIMEOUT = 10000;

	/**
	 * @param serverURL 服务器地址
	 * @param serviceURI 服务的URI
	 * @param intf 服务接口
	 */
	public WSInvocationHandler(String serverURL, String serviceURI, String sessionID, Class<?> intf)
	{
		this.serverURL = serverURL;
		this.serviceURI = serviceURI;
		this.sessionID = sessionID;
		this.intf = intf;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		String intfName = intf.getName();
		String methodName = method.getName();
		JSONArray params = params2JSON(args);

		String serviceURL = getServiceURL();
		HttpURLConnection conn = connect(serviceURL);
		Object obj;
		try
		{
			obj = doPost(conn, intfName, methodName, params);
		}
		finally
		{
			conn.disconnect();
		}
		// Only JSONObject results are converted; null and non-object values taken from
		// response_data are returned as parsed.
		if (obj instanceof JSONObject)
		{
			JSONObject ret = (JSONObject) obj;
			Class<?> returnType = method.getReturnType();
			// An array return type is read as a Wrapper and its getRet value returned, so the JSON
			// for an array result must have Wrapper's shape.
			if (returnType.isArray())
			{
				Wrapper w = (Wrapper) JSONConvertor.unSerializable(Wrapper.class, ret);
				obj = w.getRet();
			}
			else
			{
				obj = JSONConvertor.unSerializable(returnType, ret);
			}
		}
		return obj;
	}

	/**
	 * 返回服务器地址，即:服务器地址+URI
	 * 
	 * @return
	 */
	private String getServiceURL()
	{
		// Plain concatenation with no separator added, so the slash between host part and URI must
		// come from one of the two strings; a null serverURL becomes the text null.
		String url = new StringBuilder(String.valueOf(serverURL)).append(serviceURI).toString();
		return url;
	}

	/**
	 * 打开连接
	 * 
	 * @param url
	 * @return 连接
	 * @throws NiGoException 可能的异常
	 */
	private HttpURLConnection connect(String url) throws NiGoException
	{
		URL _url = null;
		try
		{
			_url = new URL(url);
		}
		catch (MalformedURLException e)
		{
			throw new ConnectServiceFailException(url);
		}

		try
		{
			HttpURLConnection conn = (HttpURLConnection) _url.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-type", "text/html");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			// Connecting here makes connection failures surface as ConnectServiceFailException
			// with the IOException as cause; I/O errors later in doPost propagate as they are.
			conn.connect();
			return conn;
		}
		catch (IOException e)
		{
			throw (ConnectServiceFailException) new ConnectServiceFailException(url).initCause(e);
		}
	}

	private Object doPost(HttpURLConnection conn, String intfName, String methodName, JSONArray params) throws Throwable
	{
		PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
		// 将请求的参数发送出去
		String requestString = getRequestString(intfName, methodName, params);
		out.print(requestString);
		out.flush();
		out.close();

		StringBuilder sResult = new StringBuilder();
		int responseCode = conn.getResponseCode();
		// Any status other than 200, including other 2xx codes, fails with WSFailException before
		// the body is read.
		if (responseCode != HttpURLConnection.HTTP_OK)
		{
			throw new WSFailException("请求服务器失败");
		}
		else
		{
			InputStream httpInput = conn.getInputStream();
			BufferedReader httpReader = new BufferedReader(new InputStreamReader(httpInput, "UTF-8"));
			String line;
			while ((line = httpReader.readLine()) != null)
			{
				// Lines are joined with \n only between them, so a trailing line break is dropped:
				// the body a\nb\n becomes a\nb.
				if (sResult.length() > 0)
				{
					sResult.append("\n");
				}
				sResult.append(line);
			}
			httpReader.close();
		}
		JSONObject result = new JSONObject(sResult.toString());

		if (result.getBoolean("request_errored"))
		{
			String errorMsg = "";
			if (result.has("response_error_msg"))
			{
				errorMsg = result.getString("response_error_msg");
			}
			if(result.has("exception_class")){
				// 按服务端给出的异常类重建异常并抛出
				Throwable remote = null;
				// Each rebuilt exception is thrown inside this try; the catch below recognises it
				// by identity with remote and rethrows it, while reflection failures such as an
				// unknown class, a non-Throwable class or no usable constructor fall through to
				// WSRequestErrorException.
				try
				{
					Constructor<? extends Throwable> con;
					String eClass = result.getString("exception_class");
					Class<? extends Throwable> ex = Class.forName(eClass, false,
							Thread.currentThread().getContextClassLoader()).asSubclass(Throwable.class);
					// An empty message selects the no-argument constructor; a non-empty one tries
					// the String constructor first.
					if("".equals(errorMsg)){
						if ((con = (Constructor<? extends Throwable>) ex.getDeclaredConstructor()) != null)
							throw remote = con.newInstance();
					}else{
						try
						{
							if ((con = (Constructor<? extends Throwable>) ex.getDeclaredConstructor(String.class)) != null)
								throw remote = con.newInstance(errorMsg);
						}
						catch (NoSuchMethodException e)
						{
							// Swallowing a missing String constructor lets the (String, Throwable)
							// constructor be tried next.
							if (e == remote)
								throw e;
						}
					}
					
					if ((con = (Constructor<? extends Throwable>) ex.getDeclaredConstructor(String.class, Throwable.class)) != null)
						throw remote = con.newInstance(errorMsg, null);
				}
				catch (Exception e)
				{
					// 重建失败时改抛WSRequestErrorException
					if (e == remote)
						throw e;
				}
			}
			// Reached when no exception_class was given or it could not be rebuilt; the message
			// may be empty.
			throw new WSRequestErrorException(errorMsg);
		}
		else
		{
			Object obj;
			if (!result.has("response_data"))
			{
				// 没有返回数据
				obj = null;
			}
			else
			{
				try
				{
					// JSONException here means the value is not an object, so the raw value is
					// fetched instead and invoke will not convert it.
					obj = result.getJSONObject("response_data");
				}
				catch (JSONException e)
				{
					obj = result.get("response_data");
				}
			}
			return obj;
		}
	}

	/**
	 * 把对象数组转换为JSONArray对象
	 * 
	 * @param params
	 * @return
	 */
	private JSONArray params2JSON(Object[] params)
	{
		JSONArray ret = new JSONArray();
		// A proxied method with no parameters passes args as null, so the request still carries an
		// empty args array.
		if (params != null && params.length > 0)
		{
			for (int i = 0; i < params.length; i++)
			{
				Object param = params[i];
				Object json = JSONConvertor.serializable(param);
				ret.put(json);
			}
		}
		return ret;
	}

	/**
	 * 请求字符串，提交到服务器中的内容，和getRequestData一样，只不过是返回字符串。
	 * 
	 * @param intfName
	 *            接口名称
	 * @param methodName
	 *            方法名称
	 * @param params
	 *            参数内容
	 * @return
	 * @throws JSONException
	 */
	private String getRequestString(String intfName, String methodName, JSONArray params) throws JSONException
	{
		JSONObject requestJSON = getRequestData(intfName, methodName, params);
		return requestJSON.toString();
	}

	/**
	 * 获取请求到服务端的数据<br>
	 * 包含：接口名称，方法名称，参数及会话ID
	 * 
	 * @param intfName
	 *            接口名称
	 * @param methodName
	 *            方法名称
	 * @param params
	 *            参数内容
	 * @return
	 * @throws JSONException
	 */
	private JSONObject getRequestData(String intfName, String methodName, JSONArray params) throws JSONException
	{
		// The request body has four fields: intf, method, args and session.
		JSONObject ret = new JSONObject();
		ret.put("intf", intfName);
		ret.put("method", methodName);
		ret.put("args", params);
		ret.put("session", sessionID);

		return ret;
	}
}
