// Stand-in server's data (stands in for the remote services' database): every table of the seed
// file in memory as JSON rows; queries copy rows out as the beans the services answer with.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Tables {
    static final Gson GSON = new Gson();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    Tables(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (String name : root.keySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : root.getAsJsonArray(name)) rows.add(row.getAsJsonObject());
                tables.put(name, rows);
            }
        }
    }

    /** Copies of the rows of a table that pass the filter, in seed order. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : tables.getOrDefault(table, new ArrayList<>())) if (where.test(row)) out.add(row.deepCopy());
        return out;
    }

    public JsonObject first(String table, Predicate<JsonObject> where) {
        List<JsonObject> rows = rows(table, where);
        return rows.isEmpty() ? null : rows.get(0);
    }

    <T> List<T> list(String table, Class<T> type, Predicate<JsonObject> where) {
        List<T> out = new ArrayList<>();
        for (JsonObject row : rows(table, where)) out.add(GSON.fromJson(row, type));
        return out;
    }

    <T> T one(String table, Class<T> type, Predicate<JsonObject> where) {
        JsonObject row = first(table, where);
        return row == null ? null : GSON.fromJson(row, type);
    }

    /** Adds the bean as a row, or updates the row with its id (fields the bean lacks stay); gives the id. */
    synchronized String save(String table, Object bean) {
        JsonObject row = GSON.toJsonTree(bean).getAsJsonObject();
        if (!row.has("id")) row.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        List<JsonObject> rows = tables.computeIfAbsent(table, k -> new ArrayList<>());
        JsonObject old = null;
        for (JsonObject r : rows) if (row.get("id").equals(r.get("id"))) old = r;
        if (old == null) rows.add(row);
        else for (String key : row.keySet()) old.add(key, row.get(key));
        return row.get("id").getAsString();
    }

    /** Filter: the row's field, as text, equals the value's text. */
    public static Predicate<JsonObject> eq(String field, Object value) {
        return row -> value != null && text(row, field) != null && text(row, field).equals(String.valueOf(value));
    }

    /** Page pageNo (from 1) of pageSize rows of the list; the whole list when pageSize is not positive. */
    static <T> List<T> page(List<T> list, int pageNo, int pageSize) {
        if (pageSize <= 0) return list;
        int from = Math.min(Math.max(pageNo - 1, 0) * pageSize, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + pageSize, list.size())));
    }

    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }
}
