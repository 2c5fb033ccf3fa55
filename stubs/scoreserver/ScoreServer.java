/*
 * Stand-in for the game's score server (the host scores.example in its URLs), on the JDK's HTTP
 * server. The game reaches it through the JVM settings http.proxyHost=127.0.0.1 and
 * http.proxyPort=<port>, so no URL of the game changes. It keeps each player's latest score in
 * memory, answers the leaderboard as the game parses it, and keeps and prints the feedback.
 * main starts it on the http.proxyPort port, then runs MicroEmulator with the given arguments in
 * the same JVM, so it stops when the game ends.
 */
package scoreserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer {

    static final int LIST_SIZE = 20;
    static final String COUNTRY = "NA";

    /** uid to {player, score}, the latest submission of each. */
    final Map<String, String[]> scores = new LinkedHashMap<>();
    /** The feedback received, as "player <email>: message". */
    public final List<String> feedback = new Vector<>();
    final HttpServer server;

    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String data = query.getOrDefault("data", "");
        String answer = "";
        if (data.equals("submit")) {
            synchronized (scores) {
                scores.put(query.get("uid"), new String[] {query.get("player"), query.get("score")});
            }
            answer = "submitted";
        } else if (data.equals("show")) {
            answer = list(query.get("uid"));
        } else if (data.equals("feed")) {
            String line = query.get("player") + " <" + query.get("email") + ">: " + query.get("msg");
            feedback.add(line);
            System.out.println("feedback from " + line);
            answer = "received";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The query's fields, separated by "&&" (or "&"). */
    static Map<String, String> parse(String rawQuery) {
        Map<String, String> fields = new HashMap<>();
        if (rawQuery == null) {
            return fields;
        }
        for (String field : rawQuery.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                fields.put(field.substring(0, eq), URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** "list:N#", then name, score and country of each, best score first, and the uid's rank. */
    String list(String uid) {
        List<Map.Entry<String, String[]>> ranked;
        synchronized (scores) {
            ranked = new ArrayList<>(scores.entrySet());
        }
        ranked.sort((a, b) -> Long.compare(score(b.getValue()), score(a.getValue())));
        int n = Math.min(ranked.size(), LIST_SIZE);
        StringBuilder sb = new StringBuilder("list:" + n + "#");
        for (int i = 1; i <= n; i++) {
            String[] entry = ranked.get(i - 1).getValue();
            sb.append("name" + i + ":" + entry[0] + "#score" + i + ":" + entry[1] + "#country" + i + ":" + COUNTRY + "#");
        }
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).getKey().equals(uid)) {
                sb.append("urank:" + (i + 1) + "#");
            }
        }
        return sb.toString();
    }

    static long score(String[] entry) {
        try {
            return Long.parseLong(entry[1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void main(String[] args) throws Exception {
        new ScoreServer(Integer.getInteger("http.proxyPort"));
        org.microemu.app.Main.main(args);
    }
}
