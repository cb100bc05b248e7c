/*
 * Turns each proxy call into one HTTP POST of a JSON object naming the interface, the method, the
 * serialized arguments and the current session ID, then maps the JSON reply to a return value or a
 * thrown exception. invoke opens the connection, doPost writes the request and reads the reply,
 * and invoke then converts a JSONObject result to the method's return type. When the server
 * reports an expired login and an account is set, doPost logs in again through ClientContext,
 * stores the new session ID and repeats the call, counting retries in time.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.client;

import com.cyvonia.mobile.nigo.comeclose.exception.ConnectServiceFailException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSFailException;
import com.cyvonia.mobile.nigo.comeclose.exception.WSRequestErrorException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2;
import com.cyvonia.mobile.nigo.comeclose.json.JSONException;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;
import com.cyvonia.mobile.nigo.comeclose.utils.StringUtils;
import com.cyvonia.mobile.nigo.comeclose.ws.WSConsts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ClientInvocationHandler implements InvocationHandler {

	private String serverURL = null;
	
	private String serviceURI = null;
	
	private Class<?> intf = null;

	/**
	 * Sent with every request and replaced after an automatic re-login;
	 * ClientContext.getManager(Class) copies it into the next handler.
	 */
	private String sessionID;

	private String account;

	private String password;
	/**
	 * Connect and read timeout in milliseconds; both constructors overwrite the 10000 default.
	 */
	private int TIMEOUT = 10000;
	
	/**
	 * Counts the re-logins made since the last successful reply; all calls through this handler
	 * share it.
	 */
	private int time;
	
	public ClientInvocationHandler(String serverURL,String serviceURI,String sessionID,String account,String password,Class<?> intf,int timeout){
		this.serverURL = serverURL;
		this.serviceURI = serviceURI;
		this.sessionID = sessionID;
		this.account = account;
		this.password = password;
		this.intf = intf;
		TIMEOUT = timeout;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Class<?> getIntf() {
		return intf;
	}

	public void setIntf(Class<?> intf) {
		this.intf = intf;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public ClientInvocationHandler(String serverURL,String serviceURI,String sessionID,String account,String password,Class<?> intf){
		this(serverURL,serviceURI,sessionID,account,password,intf,10000);
	}
	
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		String intfName = intf.getName();
		String methodName = method.getName();
		JSONArray params = params2JSON(args);
		String serviceURL = getServiceURL();
		HttpURLConnection conn = connect(serviceURL);
		Object obj;
		try {
			obj = doPost(proxy, method, args, conn, intfName, methodName, params);
		} finally {
			conn.disconnect();
		}
		// Only JSONObject results are converted; any other value is returned as the reply held it.
		if(obj instanceof JSONObject){
			JSONObject ret = (JSONObject)obj;
			Type returnType = method.getGenericReturnType();
			if(returnType!=null) {
				try {
			          // A return type whose text has no dot, such as int or a type variable T, is
			          // decoded with the typeless unSerializable. Class types print as "class"
			          // followed by a dotted name, such as class java.lang.String, so they are
			          // decoded against the return type instead, as is any failure here.
			          if(returnType.toString() != null && ! returnType.toString().contains(".")) {
							obj = JSONConvertor2.unSerializable(ret);
			            	return obj;
			          }
				} catch (Throwable t) {
					//失败时按返回类型反序列化
				}
			}
			obj = JSONConvertor2.unAutoSerializable(ret, returnType);
		}
		return obj;
	}

	private String getServiceURL() {
		String url = serverURL+serviceURI;
		return url;
	}
	
	private HttpURLConnection connect(String url) throws NiGoException {
		URL targetURL = null;
		try {
			targetURL = new URL(url);
		} catch (MalformedURLException e) {
			throw new ConnectServiceFailException(url);
		}
		HttpURLConnection conn;
		try {
			conn = (HttpURLConnection) targetURL.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-type", WSConsts.HTTP_CONNTENT_TYPE);
			conn.setRequestProperty("Charset", WSConsts.CHARSET);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.connect();
		} catch (IOException e) {
			// The IOException is kept as the cause, so the underlying network failure stays
			// visible.
			throw (ConnectServiceFailException) new ConnectServiceFailException(url).initCause(e);
		}
		return conn;
	}
	
	private Object doPost(Object proxy, Method method, Object[] args,
			HttpURLConnection conn, String intfName, String methodName,
			JSONArray params) throws Throwable {
		PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), WSConsts.CHARSET));
		String requestString = getRequestString(intfName,methodName,params);
		out.print(requestString);
		out.flush();
		out.close();
		StringBuilder sResult = new StringBuilder();
		conn.setConnectTimeout(5000);//设置连接超时时间
		int responseCode = conn.getResponseCode();
		// Any status other than 200 fails before the body is read.
		if(responseCode!=HttpURLConnection.HTTP_OK) throw new WSFailException("请求服务器失败:"+responseCode+";url:"+conn.getURL().toString());
		InputStream httpInput = conn.getInputStream();
		BufferedReader httpReader = new BufferedReader(new InputStreamReader(httpInput, WSConsts.CHARSET));
		String line;
		try {
			for(;;){
				line = httpReader.readLine();
				if(line==null) break;
				// Rejoins the lines with \n, so the body reaches the parser with plain newlines
				// whatever line endings it had.
				if(sResult.length()>0) sResult.append("\n");
				sResult.append(line);
			}
		} finally {
			httpReader.close();
		}
		JSONObject result = new JSONObject(sResult.toString());
		Object obj = null;
		boolean error = result.getBoolean(WSConsts.REQUEST_ERRORED);
		if(error){
			String errorMsg = "";
			if(result.has(WSConsts.RESPONSE_ERROR_MSG)){
				errorMsg = result.getString(WSConsts.RESPONSE_ERROR_MSG);
			}
			if(result.has(WSConsts.RESPONSE_ERROR_EXCEPTION_CLASS))
			{
				// Tries to recreate the server's exception locally: the no-argument constructor
				// when there is no message, otherwise the constructor taking a String. Any
				// reflection failure is printed, and the code falls through to
				// WSRequestErrorException.
				Throwable remote = null;
				try{
					String eClass = result.getString(WSConsts.RESPONSE_ERROR_EXCEPTION_CLASS);
					Class<? extends Throwable> exceptionClass = Class.forName(eClass, false, Thread.currentThread().getContextClassLoader()).asSubclass(Throwable.class);
					Constructor<? extends Throwable> constructor;
					if("".equals(errorMsg))
					{
						constructor = (Constructor<? extends Throwable>) exceptionClass.getDeclaredConstructor();
						if(constructor!=null) remote = constructor.newInstance();
					}
					else
					{
						constructor = (Constructor<? extends Throwable>) exceptionClass.getDeclaredConstructor(String.class);
						if(constructor!=null) remote = constructor.newInstance(errorMsg);
					}
					if(constructor==null)
					{
						constructor = (Constructor<? extends Throwable>) exceptionClass.getDeclaredConstructor(String.class,Throwable.class);
						if(constructor!=null) remote = constructor.newInstance(errorMsg,null);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				// An expired-login message is never rethrown as the remote exception, so it can
				// reach the re-login branch below.
				if(remote!=null && !errorMsg.contains("登录信息已过期")) throw remote;
			}
			if(errorMsg == null || "".equals(errorMsg.trim()))
			{
				throw new WSRequestErrorException("服务器未知异常");
			}
			else if(errorMsg.contains("登录信息已过期"))
			{
				// Example: with time 0, the first expiry logs in again and retries with time 1. A
				// second expiry retries with time 2, and a third resets time to 0 and throws, so
				// one call makes at most two re-logins.
				if(time<2)
				{
					try {
						if (!StringUtils.isEmpty(account, true)) {
							// The login uses the default 10000 ms timeout. The retried invoke
							// rebuilds the request with the new sessionID. Because it runs inside
							// this try, any Exception it throws, not only a failed login, becomes
							// the auto-login-failed WSRequestErrorException.
							sessionID = ClientContext.getClientContext(
									serverURL, account, password)
									.getSessionID();
							time++;
							return invoke(proxy, method, args);
						}
					} catch (Exception e) {
						throw new WSRequestErrorException("自动登录失败");
					}
					//没有账号无法自动重新登录时，抛出带错误信息的异常
					throw new WSRequestErrorException(errorMsg);
				}
				else
				{
					time=0;
					throw new WSRequestErrorException(errorMsg);
				}
			}
			else
				throw new WSRequestErrorException(errorMsg);
		}
		else if(result.has(WSConsts.RESPONSE_DATA))
		{
			try{
				// When getJSONObject throws, data that is not a JSON object, such as a string,
				// number or array, is taken as is; with no data key the result stays null.
				obj = result.getJSONObject(WSConsts.RESPONSE_DATA);
			}catch(JSONException e)
			{
				obj = result.get(WSConsts.RESPONSE_DATA);
			}
		}
		// A successful reply resets the retry count, so a later expiry again gets two re-logins.
		if(!error) time = 0;
		return obj;
	}

	private JSONArray params2JSON(Object[] params) {
		return JSONConvertor2.serializableArray(params);
	}
	
	private String getRequestString(String intfName,String methodName,JSONArray params) throws JSONException {
		JSONObject requestJSON = getRequestData(intfName,methodName,params);
		return requestJSON.toString();
	}
	
	/**
	 * Builds {intf, method, args, session}; session is this handler's current ID and may be null
	 * for proxies made without one.
	 */
	private JSONObject getRequestData(String intfName,String methodName,JSONArray params) throws JSONException {
		JSONObject ret = new JSONObject();
		ret.put(WSConsts.REQUEST_TAG_INTF_NAME, intfName);
		ret.put(WSConsts.REQUEST_TAG_METHOD_NAME, methodName);
		ret.put(WSConsts.REQUEST_TAG_ARGS, params);
		ret.put(WSConsts.REQUEST_SESSION, sessionID);
		return ret;
	}

}
