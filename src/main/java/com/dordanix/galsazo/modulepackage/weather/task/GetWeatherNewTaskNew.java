/*
 * Fetches weather for a province and city, or for a station id, from a SOAP service on a
 * background thread and delivers a parsed WeatherBean. onPreExecute builds the request envelope on
 * the UI thread and can show a progress dialog. doInBackground sends the request, takes the first
 * property of the response body as an XML string and hands it to doParse. onPostExecute passes the
 * result, which may be null, to the ReturnWeatherData callback and dismisses the dialog. The
 * envelope and weather fields carry state between these phases.
 */
package com.dordanix.galsazo.modulepackage.weather.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.weather.bean.WeatherBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GetWeatherNewTaskNew extends AsyncTask<Void, Void, WeatherBean> {

	private String tag = getClass().getName();
	private boolean showDilag;
	/**
	 * Built in onPreExecute and read in doInBackground; after the call it also holds the response
	 * in bodyIn.
	 */
	private SoapSerializationEnvelope envelope;
	private String nameSpace = "com.dordanix.weather.service/weatherService";
	private String methodName = "searchWeather";
	private String methodNameOther = "getWeather";
	private String endPoint = "http://weather.example/weatherService/services/weatherService";
	/**
	 * Sent as the SOAPAction for both request kinds, including the station-id request whose body
	 * names getWeather.
	 */
	private String soapAction = "com.dordanix.weather.service/weatherService/searchWeather";
	private String provinceName ;// 省份
	private String cityName; // 城市

	private Context context;
	private SVProgressHUD pd;

	/**
	 * Written on the worker thread and readable from other threads through getRemoteInfo; volatile
	 * makes the latest write visible. It is reset to null before each run, so a failed call leaves
	 * it null.
	 */
	private volatile WeatherBean weather;
	private ReturnWeatherData returnWeatherData;
	private String tID;
	/**
	 * When true, onPreExecute builds a getWeather request with tID instead of a searchWeather
	 * request with province and city; only the two tID constructors set it.
	 */
	private boolean isaGetWeatherByTID;

	// 根据市区获取天气
	public GetWeatherNewTaskNew(String provinceName, String cityName,
			Context context, boolean isShowDilag,ReturnWeatherData weatherDate) {
		this.provinceName=provinceName;
		this.cityName=cityName;
		this.context = context;
		this.pd = new SVProgressHUD(this.context);
		this.showDilag = isShowDilag;
		this.returnWeatherData = weatherDate;
	}
	// 根据市区获取天气
	public GetWeatherNewTaskNew(String provinceName, String cityName,
			Context context, boolean isShowDilag) {
		// This constructor leaves returnWeatherData null, so onPostExecute delivers nothing, and
		// the result is reachable only through getRemoteInfo or AsyncTask.get.
		this.provinceName=provinceName;
		this.cityName=cityName;
		this.context = context;
		this.pd = new SVProgressHUD(this.context);
		this.showDilag = isShowDilag;
	}

	// 根据tid获取
	public GetWeatherNewTaskNew(Context context, boolean isShowDilag,
			String tID, int flag, ReturnWeatherData weatherDate) {
		this.context = context;
		this.pd = new SVProgressHUD(this.context);
		this.showDilag = isShowDilag;
		this.tID = tID;
		this.returnWeatherData = weatherDate;
		isaGetWeatherByTID = true;

	}
	// 根据tid获取
	public GetWeatherNewTaskNew(Context context, boolean isShowDilag,
			String tID, ReturnWeatherData weatherDate) {
		this.context = context;
		this.pd = new SVProgressHUD(this.context);
		this.showDilag = isShowDilag;
		this.tID = tID;
		returnWeatherData = weatherDate;
		isaGetWeatherByTID = true;

	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Every constructor creates pd, so the dialog appears only when showDilag is set.
		if (showDilag&&pd != null) {
			pd.showWithStatus("正在获取天气", false);
		}
		// The defaults apply only when both names are null; in the tID path they are set but never
		// sent.
		if(provinceName==null&&cityName==null){
			//获取默认获取城市天气
			provinceName="河南";
			cityName="郑州";
		}
		
		SoapObject rpc=null;
		if (isaGetWeatherByTID) {
			// 根据tid获取天气信息
			rpc = new SoapObject(nameSpace, methodNameOther);
			rpc.addProperty("in0", tID);
			
		} else {
			rpc = new SoapObject(nameSpace, methodName);
			// Removes every occurrence of the suffix character, so a province name ending in 省 is
			// sent without it; the city name has 市 removed the same way.
			rpc.addProperty("in0", provinceName.replace("省", ""));
			rpc.addProperty("in1", cityName.replace("市", ""));
			// in2 is the current date formatted with the yyyyMMdd pattern, so requests made on
			// different days differ only in this property.
			rpc.addProperty("in2", DateUtil.getTimeStamp(new Date(), "yyyyMMdd"));
		}
		envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
		envelope.bodyOut = rpc;
		// dotNet = true changes how ksoap2 writes namespaces and types for the properties; bodyOut
		// and setOutputSoapObject both point at the same request object.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(rpc);
		weather = null;
		super.onPreExecute();
	}

	@Override
	protected WeatherBean doInBackground(Void... params) {

		try {
			HttpTransportSE transport = new HttpTransportSE(endPoint);
			// A failed call is only logged and execution continues. The bodyIn cast or the
			// getProperty call then throws, the outer catch logs it, and weather stays null.
			try {
				transport.call(soapAction, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Property 0 of the response is read as an XML document in text form; it is turned
			// into bytes with the platform default charset before parsing.
			String result = (((SoapObject) envelope.bodyIn).getProperty(0))
					.toString();
			InputStream input = new ByteArrayInputStream(result.getBytes());
			weather = doParse(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Returns null on any failure, because onPreExecute reset weather and no assignment
			// happens after a throw.
			return weather;
	}

	 
	/**
	 * Returns whatever weather holds at the moment: null before a run, during a run and after a
	 * failure, and the parsed bean after a success.
	 */
	public WeatherBean getRemoteInfo(String provinceName, String cityName) {
		return weather;
	}

	

	@Override
	protected void onPostExecute(WeatherBean result) {
		super.onPostExecute(result);
		// Runs on the UI thread; the callback receives null when the fetch or the parse failed, so
		// an implementation must handle null.
		if(returnWeatherData!=null){
			returnWeatherData.getWeatherData(result);
		} 
		if (showDilag) {
			try {
				// Exceptions from dismiss are swallowed, so closing the dialog can never break off
				// onPostExecute.
				pd.dismiss();
			} catch (Exception e) {
			}
		}
	}

	public WeatherBean doParse(InputStream in) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// 禁止DOCTYPE与外部实体，防止XXE
		try {
			// If the parser rejects this feature, the exception is only logged and parsing
			// continues with entity expansion still disabled.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		dbf.setExpandEntityReferences(false);
		DocumentBuilder builder;
		try {
			builder = dbf.newDocumentBuilder();
			Document doc = builder.parse(in);
			NodeList info = doc.getElementsByTagName("info");
			// Starts from the field, so a document with no info elements returns the field's
			// current value, which is null during a normal run.
			WeatherBean weather = this.weather;

			for (int i = 0; i < info.getLength(); i++) {
				Element el = (Element) info.item(i);
				// Each info element gets a fresh bean, so when several are present only the data
				// of the last one is returned.
				weather = new WeatherBean();
				weather.setWheatherId(getSubelementTextContentByName(el,
						"wheatherId"));// 气象站点标识
				weather.setAirQuality(getSubelementTextContentByName(el,
						"airQuality"));// 空气质量
				String todayWeather = getSubelementTextContentByName(el,
						"todayWeather");
				Log.e(tag, todayWeather);
				if (todayWeather != null) {
					// Splits on the full-width semicolon and keeps the text after the first
					// full-width colon in the second part, e.g. A：B；C：D gives D. Day one's wind
					// comes from here and not from the day-one text.
					String[] weatherData = todayWeather.split("；");
					if (weatherData != null && weatherData.length > 1) {
						String windAll = weatherData[1].split("：")[1];
						weather.setOneWind(windAll);
					}
				}
				String oneWeather = getSubelementTextContentByName(el, "one");
				Log.e(tag, oneWeather);
				// Removes spaces and splits on newlines. A day's text needs at least three lines
				// for day one and four for days two to five; otherwise an
				// ArrayIndexOutOfBoundsException reaches doInBackground's catch.
				String[] data = oneWeather.replaceAll(" ", "").split("\n");
				// Keeps the part between the first and second 日, e.g. 5日晴 becomes 晴; a line
				// without 日 gives a one-element array and indexing [1] throws.
				data[1] = (data[1].split("日"))[1];
				weather.setOneCloud(data[1]);// 第一天天气

				weather.setOneCelsius(data[2]);// 第一天气温

				weather.setOneImage1(data[1]);// 第一天天气图标1

				String twoWeather = getSubelementTextContentByName(el, "two");

				data = twoWeather.replaceAll(" ", "").split("\n");
				data[1]=data[1].split("日")[1];

				weather.setTwoCloud(data[1]);
				weather.setTwoCelsius(data[2]);// 第二天气温
				weather.setTwoImage1(data[1]);
				// Days two to five also read a fourth line and store it as that day's wind.
				weather.setTwoWind(data[3]);

				String threeWeather = getSubelementTextContentByName(el,
						"three");
				data = threeWeather.replaceAll(" ", "").split("\n");

				data[1]=data[1].split("日")[1];

				weather.setThreeCloud((data[1]));
				weather.setThreeCelsius(data[2]);// 第三天气温
				weather.setThreeImage1((data[1]));
				weather.setThreeWind(data[3]);

				String fourWeather = getSubelementTextContentByName(el, "four");
				data = fourWeather.replaceAll(" ", "").split("\n");

				data[1]=data[1].split("日")[1];

				weather.setFourCloud((data[1]));
				weather.setFourCelsius(data[2]);// 第四天气温
				weather.setFourImage1((data[1]));
				weather.setFourWind(data[3]);
				String fiveWeather = getSubelementTextContentByName(el, "five");

				data = fiveWeather.replaceAll(" ", "").split("\n");

				data[1]=data[1].split("日")[1];

				weather.setFiveCloud((data[1]));
				weather.setFiveCelsius(data[2]);// 第五天气温
				weather.setFiveImage1((data[1]));
				weather.setFiveWind(data[3]);
			}
			// Runtime exceptions from a missing element or a short line are not among the caught
			// types, so they propagate to doInBackground's catch.
			return weather;
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Suppresses lint's minimum-API warning for the getTextContent call.
	 */
	@SuppressLint("NewApi")
	private String getSubelementTextContentByName(Element el, String name) {
		// Takes the first descendant with that tag at any depth. When there is none, item(0) is
		// null and getTextContent throws a NullPointerException.
		Element e = (Element) el.getElementsByTagName(name).item(0);
		return e.getTextContent();
	}

	// 使用接口作为返回值
	public interface ReturnWeatherData {
		/**
		 * Called once per run, on the UI thread from onPostExecute, with null when the fetch or
		 * the parse failed.
		 */
		public void getWeatherData(WeatherBean weatherData);
	}

}
