/*
 * Turns each call on a proxied interface into a single HTTP POST. The arguments become a JSON
 * array, which is sent with the interface name, method name and session id as one JSON object to
 * serverURL followed by serviceURI. The reply must be JSON carrying an error flag. On error, the
 * handler tries to rethrow the server's exception class. Otherwise it returns the data field,
 * converting it to the method's generic return type when that field is a JSON object. A connection
 * is opened and disconnected per call, and only the constructor's values persist between calls.
 */
package com.cyvonia.galsazo.gmc.ws.client;

import com.cyvonia.galsazo.gmc.ws.json.JSONArray;
import com.cyvonia.galsazo.gmc.ws.json.JSONConvertor2;
import com.cyvonia.galsazo.gmc.ws.json.JSONException;
import com.cyvonia.galsazo.gmc.ws.json.JSONObject;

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

/**
 * 客户端调用支持类
 */
public class ClientInvocationHandler implements InvocationHandler {

    /**
     * Connect and read timeout in ms, as getManager is given it.
     */
    private int TIMEOUT;

    private String serverURL = null;

    private String serviceURI = null;

    private Class<?> intf = null;

    private String sessionID;

    public ClientInvocationHandler(String serverURL, String serviceURI, String sessionID, Class<?> intf, int timeout){
        super();
        this.serverURL = serverURL;
        this.serviceURI = serviceURI;
        this.sessionID = sessionID;
        this.intf = intf;
        // HttpURLConnection treats a timeout of 0 as no limit for both connecting and reading.
        TIMEOUT = timeout;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String intfName = this.intf.getName();
        String methodName = method.getName();
        JSONArray params = this.params2JSON(args);
        Object obj = null;

        // The connection is opened before the try block, so a failed connect throws without
        // reaching disconnect. Once the connection is open, finally disconnects it even when
        // doPost throws.
        String serviceURL = getServiceURL();
        HttpURLConnection conn = this.connect(serviceURL);

        // 调用HTTP服务
        try {
            obj = doPost(conn, intfName, methodName, params);
        } finally {
            conn.disconnect();
        }

        // Only JSON objects are converted. Plain values returned through get are handed back as
        // they are and cast by the proxy to the method's declared return type.
        if(obj instanceof JSONObject){
            JSONObject ret = (JSONObject) obj;
            Type returnType = method.getGenericReturnType();
            obj = JSONConvertor2.unAutoSerializable(ret, returnType);
        }

        return obj;
    }

    private String getServiceURL(){
        String url = this.serverURL + this.serviceURI;
        return url;
    }

    private HttpURLConnection connect(String url) throws Exception {
        URL _url = null;
        try {
            _url = new URL(url);
        } catch (MalformedURLException e) {
            throw e;
        }

        // I/O failures are wrapped in a plain Exception whose message is the URL, while a
        // malformed URL is rethrown unchanged.
        try {
            HttpURLConnection conn = (HttpURLConnection) _url.openConnection();
            conn.setDoOutput(true);           // 是否向HttpUrlConnection输出
            conn.setDoInput(true);            // 是否从HttpUrlConnection读入
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            // 设置请求头的信息
            conn.setRequestProperty("Content-type","text/html");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);

            conn.connect();
            return conn;
        } catch (IOException e) {
            throw new Exception(url, e);
        }
    }

    /**
     * 调用服务
     * @param conn
     * @param intfName
     * @param methodName
     * @param params
     * @return
     * @throws Throwable
     */
    @SuppressWarnings("unchecked")
    private Object doPost(HttpURLConnection conn, String intfName, String methodName, JSONArray params) throws Throwable{

        // The body is written and closed before getResponseCode is read, because the request must
        // be complete before a response can be read.
        PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), WSConsts.CHARSET));

        String requestString = getRequestString(intfName, methodName, params);

        // 发送POST请求
        out.print(requestString);
        out.flush();
        out.close();

        // 只输出调用的接口和方法，请求内容可能含有密码和会话标识
        System.out.println("********************************************");
        System.out.println(intfName + "." + methodName);
        System.out.println("********************************************");


        String line;
        StringBuilder sResult = new StringBuilder();

        // 获取服务端返回响应
        int responseCode = conn.getResponseCode();
        // Any status other than 200 throws a generic Exception without reading the reply body.
        if( responseCode == 200 ){
            InputStream httpInput = conn.getInputStream();


            BufferedReader httpReader = new BufferedReader(new InputStreamReader(httpInput, WSConsts.CHARSET));
            while ((line = httpReader.readLine()) != null) {
                // Lines are joined with a newline only between them, which drops the final line
                // terminator before JSON parsing.
                if(sResult.length() > 0){
                    sResult.append("\n");
                }
                sResult.append(line);
            }
            httpReader.close();
        }else{
            throw new Exception("error");
        }

        JSONObject result = new JSONObject(sResult.toString());
        // The error flag is read first, and the data field is looked at only when the flag is
        // false.
        boolean errored = result.getBoolean(WSConsts.REQUEST_ERRORED);
        if(errored){
            String errorMsg = "";
            if(result.has(WSConsts.RESPONSE_ERROR_MSG)){
                errorMsg = result.getString(WSConsts.RESPONSE_ERROR_MSG);
            }

            // 尝试按服务端返回的异常类型重新抛出异常
            if(result.has(WSConsts.RESPONSE_ERROR_EXCEPTION_CLASS)){
                Throwable rebuilt = null;
                try{
                    String eClass = result.getString(WSConsts.RESPONSE_ERROR_EXCEPTION_CLASS);

                    // Loads the named class through the context class loader without initializing
                    // it, and it must be a Throwable subclass. Any failure here, such as a missing
                    // constructor or an unknown class, is swallowed and falls through to the
                    // generic exception below.
                    Class<? extends Throwable> ex = Class.forName(eClass, false, Thread.currentThread().getContextClassLoader()).asSubclass(Throwable.class);
                    Constructor<? extends Throwable> con = null;
                    // An empty message selects the no-argument constructor, and otherwise the
                    // constructor taking a String is used.
                    if("".equals(errorMsg)){
                        con = ex.getDeclaredConstructor();

                        if(con != null){
                            rebuilt = (Throwable) con.newInstance();
                        }
                    }else{
                        con = ex.getDeclaredConstructor(String.class);
                        if(con != null){
                            rebuilt = (Throwable) con.newInstance(errorMsg);
                        }
                    }

                    if(con == null){
                        @SuppressWarnings({"rawtypes"})
                        Constructor con2 = ex.getDeclaredConstructor(String.class, Throwable.class);
                        if(con2 != null){
                            rebuilt = (Throwable) con2.newInstance(errorMsg, null);
                        }
                    }
                }catch(Exception e){}
                if(rebuilt != null){
                    throw rebuilt;
                }
            }

            // Falls back to a plain Exception carrying the server message, or carrying "error"
            // when that message is blank.
            if(errorMsg == null || "".equals(errorMsg.trim())){
                throw new Exception("error");
            }else{
                throw new Exception(errorMsg);
            }
        }

        Object obj = null;
        // A missing data field yields null, and data that getJSONObject rejects with JSONException
        // is taken as a raw value instead.
        if(!result.has(WSConsts.RESPONSE_DATA)){
            obj = null;
        }else{
            try{
                obj = result.getJSONObject(WSConsts.RESPONSE_DATA);
            }catch(JSONException e){
                obj = result.get(WSConsts.RESPONSE_DATA);
            }
        }

        return obj;
    }

    /**
     * For methods with no parameters the proxy passes null as args, and JSONConvertor2 does all
     * the encoding.
     */
    private JSONArray params2JSON(Object[] params){
        JSONArray json = JSONConvertor2.serializableArray(params);
        return json;
    }

    private String getRequestString(String intfName, String methodName, JSONArray params) throws JSONException{
        JSONObject requestJSON = getRequestData(intfName, methodName, params);
        return requestJSON.toString();
    }

    /**
     * Builds the request object under the WSConsts keys for interface, method, arguments and
     * session.
     */
    private JSONObject getRequestData(String intfName, String methodName, JSONArray params) throws JSONException{
        JSONObject ret = new JSONObject();
        ret.put(WSConsts.REQUEST_TAG_INTF_NAME, intfName);
        ret.put(WSConsts.REQUEST_TAG_METHOD_NAME, methodName);
        ret.put(WSConsts.REQUEST_TAG_ARGS, params);
        ret.put(WSConsts.REQUEST_SESSION, this.sessionID);
        return ret;
    }

}
