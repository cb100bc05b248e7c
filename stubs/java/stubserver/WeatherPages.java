// Stand-in for the weather SOAP service of weather.example (/weatherService/services/weatherService):
// searchWeather(province, city, yyyyMMdd) and getWeather(place code) answer a SOAP envelope whose
// "out" holds, as text, the XML forecast document the app parses (<info> with today's conditions and
// five days). Forecasts come from the weather table: each place cycles through its row's days by date;
// a county code without a row of its own gets its city's (code ending in 00) weather.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.xml.parsers.DocumentBuilderFactory;

class WeatherPages {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String[] DAYS = {"one", "two", "three", "four", "five"};
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static void register(Tables db) {
        StubServer.PAGES.put("/weatherService/services/weatherService", (exchange, body) -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            String ns = "", method = "";
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Element call = first(((Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(body))
                        .getElementsByTagNameNS(ENV, "Body").item(0)).getFirstChild());
                ns = call.getNamespaceURI();
                method = call.getLocalName();
                String in0 = arg(call, "in0"), in1 = arg(call, "in1"), in2 = arg(call, "in2");
                JsonObject row;
                LocalDate day = LocalDate.now();
                if ("searchWeather".equals(method)) {
                    row = db.first("weather", r -> r.get("province").getAsString().equals(in0) && r.get("city").getAsString().equals(in1));
                    if (in2 != null) day = LocalDate.parse(in2, DateTimeFormatter.BASIC_ISO_DATE);
                } else if ("getWeather".equals(method)) {
                    row = db.first("weather", Tables.eq("code", in0));
                    if (row == null && in0 != null && in0.length() > 2) row = db.first("weather", Tables.eq("code", in0.substring(0, in0.length() - 2) + "00"));
                    if (row != null) row.addProperty("code", in0);
                } else {
                    return envelope(fault("未知的操作：" + method));
                }
                String out = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><weather>" + (row == null ? "" : info(row, day)) + "</weather>";
                return envelope("<ns1:" + method + "Response xmlns:ns1=\"" + escape(ns) + "\"><ns1:out>" + escape(out)
                        + "</ns1:out></ns1:" + method + "Response>");
            } catch (Exception e) {
                return envelope(fault(String.valueOf(e.getMessage())));
            }
        });
    }

    /** One <info>: the place's five days from the given date, each day the row's day at (date's epoch day) modulo their count. */
    private static String info(JsonObject row, LocalDate from) {
        JsonArray days = row.getAsJsonArray("days");
        StringBuilder xml = new StringBuilder("<info><wheatherId>").append(row.get("code").getAsString())
                .append("</wheatherId><city>").append(row.get("city").getAsString())
                .append("</city><airQuality>").append(row.get("air").getAsString()).append("</airQuality>");
        for (int i = 0; i < DAYS.length; i++) {
            LocalDate date = from.plusDays(i);
            JsonArray d = days.get((int) ((date.toEpochDay() % days.size() + days.size()) % days.size())).getAsJsonArray();
            String sky = d.get(0).getAsString(), wind = d.get(3).getAsString();
            int high = d.get(1).getAsInt(), low = d.get(2).getAsInt();
            if (i == 0) {
                xml.append("<todayWeather>今日天气实况：气温：").append(high).append("℃；风向/风力：").append(wind)
                        .append("；湿度：").append(d.get(4).getAsInt()).append("%</todayWeather>");
            }
            xml.append('<').append(DAYS[i]).append('>').append(WEEK[date.getDayOfWeek().getValue() - 1]).append('\n')
                    .append(date.getMonthValue()).append("月").append(date.getDayOfMonth()).append("日 ").append(sky).append('\n')
                    .append(high).append("℃/").append(low).append("℃\n").append(wind).append("</").append(DAYS[i]).append('>');
        }
        return xml.append("</info>").toString();
    }

    private static String arg(Element call, String name) {
        for (Element e = first(call.getFirstChild()); e != null; e = first(e.getNextSibling())) {
            if (name.equals(e.getLocalName())) return e.getTextContent();
        }
        return null;
    }

    private static Element first(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) node = node.getNextSibling();
        return (Element) node;
    }

    private static String fault(String message) {
        return "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(message) + "</faultstring></soap:Fault>";
    }

    private static byte[] envelope(String content) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + content
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
