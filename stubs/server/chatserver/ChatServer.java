// Stand-in for the chat server, which is not available here: one endpoint per request class of the
// app, all state in memory, seeded from a properties file. JDK only.
// Start it on its own: java stubs/server/chatserver/ChatServer.java 8080 stubs/server/seed.properties
package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ChatServer {
    /** A refused request: answered as {"ok":false,"msg":message}. */
    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    interface Endpoint {
        Object answer(Map<String, String> form) throws Refusal;
    }

    public final Properties seed = new Properties();
    /** The signed-in user's uid. */
    public final String me;
    /** Withdraw accounts by uid, each a map of its fields. */
    public final Map<String, List<Map<String, String>>> accounts = new HashMap<>();
    /** Payment receipts by uid: the file's URL path, and for a recharge its amount and pay type. */
    public final Map<String, List<Map<String, String>>> receipts = new HashMap<>();
    /** Groups by id: name, intro, notice, friendflag, joinmode, avatar and background. */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    /** Members of each group by uid: uid, nick, grouprole and groupnick. */
    public final Map<String, Map<String, Map<String, Object>>> members = new HashMap<>();
    /** The signed-in user's flags of each chat session (msgfreeflag, topflag), its cleared records and complaints. */
    public final Map<String, Map<String, Object>> sessions = new HashMap<>();
    public final List<String> clearedSessions = new ArrayList<>();
    public final List<String> complaints = new ArrayList<>();
    /** Uploaded files by URL path. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    public ChatServer(int port, String seedFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed.load(reader);
        }
        me = seed.getProperty("me");
        for (String id : seed.getProperty("groups").split(",")) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", id);
            for (String key : new String[]{"name", "intro", "notice", "friendflag", "joinmode"}) {
                group.put(key, seed.getProperty("group." + id + "." + key));
            }
            groups.put(id, group);
            Map<String, Map<String, Object>> byUid = new LinkedHashMap<>();
            for (String member : seed.getProperty("group." + id + ".members").split(",")) {
                String[] uidRole = member.split(":");
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("uid", Integer.parseInt(uidRole[0]));
                user.put("nick", seed.getProperty("user." + uidRole[0]));
                user.put("grouprole", Integer.parseInt(uidRole[1]));
                byUid.put(uidRole[0], user);
            }
            members.put(id, byUid);
            sessions.put("-" + id, new LinkedHashMap<>(Map.of("msgfreeflag", 0, "topflag", 0)));
        }
        endpoints.put("wallet/withdraw/account/add", this::addWithdrawAccount);
        endpoints.put("wallet/recharge/add", form -> addReceipt(form, true));
        endpoints.put("wallet/receipt/update", form -> addReceipt(form, false));
        endpoints.put("group/info", this::groupInfo);
        endpoints.put("group/members", form -> new ArrayList<>(myGroup(form).values()));
        endpoints.put("group/modify/name", form -> setGroupField(form, "name", "name"));
        endpoints.put("group/modify/intro", form -> setGroupField(form, "intro", "intro"));
        endpoints.put("group/modify/notice", form -> setGroupField(form, "notice", "notice"));
        endpoints.put("group/modify/nick", form -> myGroup(form).get(me).put("groupnick", need(form, "nick")));
        endpoints.put("group/avatar", form -> {
            setGroupField(form, "file", "avatar");
            return null;
        });
        endpoints.put("chat/background", form -> setGroupField(form, "file", "background"));
        endpoints.put("chat/oper", this::setSessionFlag);
        endpoints.put("chat/clear", form -> {
            clearedSessions.add(session(form));
            return null;
        });
        endpoints.put("chat/complain", form -> {
            complaints.add(session(form));
            return null;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Chat server stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private Object addWithdrawAccount(Map<String, String> form) throws Refusal {
        Map<String, String> account = new LinkedHashMap<>(form);
        need(form, "type");
        need(form, "name");
        if (blank(form.get("account")) && blank(form.get("remark"))) {
            throw new Refusal("missing field: account or remark");
        }
        return keep(accounts, account).get("id");
    }

    private Object addReceipt(Map<String, String> form, boolean recharge) throws Refusal {
        Map<String, String> receipt = new LinkedHashMap<>();
        receipt.put("file", need(form, "file"));
        if (recharge) {
            try {
                receipt.put("money", new BigDecimal(need(form, "money")).toPlainString());
            } catch (NumberFormatException e) {
                throw new Refusal("amount is not a number: " + form.get("money"));
            }
            receipt.put("payType", need(form, "payType"));
        }
        keep(receipts, receipt);
        return recharge ? receipt : null;
    }

    /** The members of the asked group, which the signed-in user must be in. */
    private Map<String, Map<String, Object>> myGroup(Map<String, String> form) throws Refusal {
        String id = need(form, "groupid");
        Map<String, Map<String, Object>> byUid = members.get(id);
        if (byUid == null) {
            throw new Refusal("unknown group: " + id);
        }
        if (!byUid.containsKey(me)) {
            throw new Refusal("not a member of group " + id);
        }
        return byUid;
    }

    private Object groupInfo(Map<String, String> form) throws Refusal {
        Map<String, Map<String, Object>> byUid = myGroup(form);
        Map<String, Object> group = new LinkedHashMap<>(groups.get(form.get("groupid")));
        group.put("joinnum", byUid.size());
        Map<String, Object> groupUser = new LinkedHashMap<>(byUid.get(me));
        groupUser.putAll(sessions.get("-" + form.get("groupid")));
        return Map.of("group", group, "groupuser", groupUser);
    }

    /** Keeps the form's field under key in the group, and answers it. */
    private Object setGroupField(Map<String, String> form, String field, String key) throws Refusal {
        myGroup(form);
        String value = need(form, field);
        groups.get(form.get("groupid")).put(key, value);
        return value;
    }

    /** The id of the asked chat session, which must be known. */
    private String session(Map<String, String> form) throws Refusal {
        String id = need(form, "sessionid");
        if (!sessions.containsKey(id)) {
            throw new Refusal("unknown session: " + id);
        }
        return id;
    }

    private Object setSessionFlag(Map<String, String> form) throws Refusal {
        Map<String, Object> flags = sessions.get(session(form));
        String oper = need(form, "oper");
        String flag = oper.equals("top") ? "topflag" : oper.equals("nodisturb") ? "msgfreeflag" : null;
        if (flag == null) {
            throw new Refusal("unknown oper: " + oper);
        }
        flags.put(flag, need(form, "value").equals("1") ? 1 : 0);
        return null;
    }

    /** Adds the record, numbered, to the signed-in user's list in store. */
    private Map<String, String> keep(Map<String, List<Map<String, String>>> store, Map<String, String> record) {
        List<Map<String, String>> mine = store.computeIfAbsent(me, k -> new ArrayList<>());
        record.put("id", String.valueOf(mine.size() + 1));
        mine.add(record);
        return record;
    }

    static String need(Map<String, String> form, String key) throws Refusal {
        if (blank(form.get(key))) {
            throw new Refusal("missing field: " + key);
        }
        return form.get(key);
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] answer;
        if (files.containsKey(path)) {
            answer = files.get(path);
        } else {
            String json;
            try {
                Endpoint endpoint = endpoints.get(path);
                if (endpoint == null) {
                    throw new Refusal("unknown endpoint: " + path);
                }
                json = "{\"ok\":true,\"data\":" + toJson(endpoint.answer(parse(exchange, body))) + "}";
            } catch (Refusal refusal) {
                json = "{\"ok\":false,\"msg\":" + toJson(refusal.getMessage()) + "}";
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            answer = json.getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    /** The form's fields; an uploaded file is kept, and its URL path stands in the field "file". */
    private Map<String, String> parse(HttpExchange exchange, byte[] body) {
        Map<String, String> form = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (!type.startsWith("multipart/")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return form;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : text.split(boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            byte[] value = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            int fileAt = part.indexOf("filename=\"");
            if (fileAt >= 0 && fileAt < headerEnd) {
                String url = "files/" + (files.size() + 1) + "-" + part.substring(fileAt + 10, part.indexOf('"', fileAt + 10));
                files.put(url, value);
                form.put(name, url);
            } else {
                form.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String toJson(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        StringBuilder json = new StringBuilder();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.append(json.length() == 0 ? "{" : ",").append(toJson(String.valueOf(entry.getKey())))
                        .append(':').append(toJson(entry.getValue()));
            }
            return json.length() == 0 ? "{}" : json.append('}').toString();
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                json.append(json.length() == 0 ? "[" : ",").append(toJson(item));
            }
            return json.length() == 0 ? "[]" : json.append(']').toString();
        }
        for (char c : value.toString().toCharArray()) {
            json.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return "\"" + json + "\"";
    }
}
