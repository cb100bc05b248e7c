/*
 * Builds a URL-encoded form body from the map, sends it with one POST over a single
 * HttpURLConnection, and reads the whole reply as a string in the same encoding used for the body.
 * The finally block disconnects the connection whether the call returns or throws.
 */
package com.dordanix.galsazo.modulepackage.scan_lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP form POST.
 */
public class HttpUtils {

    /**
     * Posts params as application/x-www-form-urlencoded in the given encoding and returns the
     * response body; an HTTP error status throws IOException.
     */
    public static String submitPostData(Map<String, String> params, String encode, URL url) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are both encoded with the caller's charset, and a null value is sent
            // as empty, so {"a": null, "b": "x y"} gives "a=&b=x+y".
            body.append(URLEncoder.encode(e.getKey(), encode)).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), encode));
        }
        // Content-Length must count bytes, not characters, so it is taken from the encoded byte
        // array.
        byte[] data = body.toString().getBytes(encode);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            // Copies the reply 1024 bytes at a time until read returns -1 at the end of the
            // stream.
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return new String(buf.toByteArray(), encode);
        } finally {
            conn.disconnect();
        }
    }
}
