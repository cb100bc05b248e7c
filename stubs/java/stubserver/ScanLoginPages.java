// Stand-in for the scan-to-login pages of app.example: login.jspx (the PC side: issues the key its QR
// shows, and tells who logged in with it), getToken.jspx (a scanned live key → a token) and
// appToken.jspx (a live token and the user's guid log the PC in, once).
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ScanLoginPages {
    /** A key the PC shows: live until its expiry, turned into one token at most, then logged in by a guid. */
    private static class Key {
        final long expires = System.currentTimeMillis() + Long.getLong("stubserver.qrSeconds", 120) * 1000;
        String token, guid;
        boolean tokenUsed;

        boolean live() {
            return System.currentTimeMillis() < expires;
        }
    }

    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Key> TOKENS = new ConcurrentHashMap<>();

    static void register() {
        StubServer.PAGES.put("/login.jspx", (exchange, body) -> {
            String ewm = form(exchange.getRequestURI().getRawQuery()).get("EWM");
            if (ewm == null) {
                String key = UUID.randomUUID().toString().replace("-", "");
                KEYS.put(key, new Key());
                return bytes("http://app.example/login.jspx?EWM=" + key);
            }
            Key key = KEYS.get(ewm);
            return bytes(key == null ? "fail" : key.guid != null ? key.guid : key.live() ? "wait" : "expired");
        });
        StubServer.PAGES.put("/getToken.jspx", (exchange, body) -> {
            Key key = KEYS.get(String.valueOf(form(new String(body, StandardCharsets.UTF_8)).get("key")));
            synchronized (ScanLoginPages.class) {
                if (key == null || !key.live() || key.token != null) return bytes("fail");
                key.token = UUID.randomUUID().toString();
                TOKENS.put(key.token, key);
                return bytes(key.token);
            }
        });
        StubServer.PAGES.put("/appToken.jspx", (exchange, body) -> {
            Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
            Key key = TOKENS.get(String.valueOf(form.get("token")));
            String guid = form.get("guid");
            synchronized (ScanLoginPages.class) {
                if (key == null || !key.live() || key.tokenUsed || guid == null || guid.isEmpty()) return bytes("fail");
                key.tokenUsed = true;
                key.guid = guid;
                return bytes("success");
            }
        });
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
