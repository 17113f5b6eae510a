// Stand-in for the app's server on 127.0.0.1; keeps "uri User-Agent body" of each request.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final Map<String, String> answers = new HashMap<>();
    private final HttpServer server;
    private int count; // %d in an answer: a new number each time

    public Backend() throws IOException {
        answers.put("/login", "{\"userId\":\"%d\"}");
        answers.put("/order/create", "{\"orderNo\":\"O%d\",\"paid\":false}");
        answers.put("/order/query", "{\"paid\":false}");
        answers.put("/account", "{\"balance\":0}");
        answers.put("/config/app", "{\"chargeSwitch\":1}");
        answers.put("/config/ad", "{\"data\":{\"adKeys\":[\"k1\"]}}");
        answers.put("/ad", "{\"ads\":[]}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("User-Agent") + " " + (body.hasNext() ? body.next() : ""));
        byte[] answer = String.format(answers.getOrDefault(exchange.getRequestURI().getPath(), ""), ++count).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
