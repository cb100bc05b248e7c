// Stand-in for ksoap2's HttpTransportSE: posts the envelope's outgoing SoapObject as a SOAP 1.1
// request over HTTP and reads the first element of the answer's Body into envelope.bodyIn, each
// child element a property (nested elements as SoapObjects, leaves as their text).
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) { this.url = url; }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapObject out = (SoapObject) envelope.bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"")
                .append(SoapEnvelope.ENV).append("\"><v:Body><n0:").append(out.getName()).append(" xmlns:n0=\"")
                .append(escape(out.getNamespace())).append("\">");
        for (int i = 0; i < out.getPropertyCount(); i++) {
            // Each value is written as escaped text, so a nested SoapObject comes out as its
            // toString rather than as child elements as ksoap2 writes them, and no type attributes
            // are added.
            xml.append('<').append(out.getPropertyName(i)).append('>').append(escape(String.valueOf(out.getProperty(i))))
                    .append("</").append(out.getPropertyName(i)).append('>');
        }
        xml.append("</n0:").append(out.getName()).append("></v:Body></v:Envelope>");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction);
        try (OutputStream os = connection.getOutputStream()) {
            os.write(xml.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) throw new IOException("HTTP request failed, HTTP status: " + connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0);
            Element answer = firstElement(body.getFirstChild());
            if (answer == null) throw new IOException("empty SOAP body");
            // A Fault is thrown here as an IOException of its text, whereas ksoap2 puts it in
            // bodyIn as a SoapFault.
            if ("Fault".equals(answer.getLocalName())) throw new IOException(answer.getTextContent());
            envelope.bodyIn = read(answer);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static Object read(Element element) {
        Element child = firstElement(element.getFirstChild());
        // A leaf comes back as a plain String, where ksoap2 gives a SoapPrimitive.
        if (child == null) return element.getTextContent();
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (; child != null; child = firstElement(child.getNextSibling())) object.addProperty(child.getLocalName(), read(child));
        return object;
    }

    private static Element firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) node = node.getNextSibling();
        return (Element) node;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
