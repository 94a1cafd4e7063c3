/*
 * Stand-in for the app's backend at GlobalData.houTaiUrl, which cannot be had here: only the
 * customer-service endpoint /XiaoXiPushApi/keFuApp that ActivityLiuLanQiTu1 calls. It answers
 * {"status":200,"message":...,"data":<answer>} from the question book wenda.txt beside it, with
 * data "" when no entry fits. Plain JDK; start it from the project's root:
 *   java stubs/houtai/kefu/KeFuServer.java [port, 8090] [question book]
 */
package kefu;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class KeFuServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path book = Path.of(args.length > 1 ? args[1] : "stubs/houtai/kefu/wenda.txt");
        HttpServer server = start(port, book);
        System.out.println("KeFuServer on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path book) throws IOException {
        List<String> lines = Files.readAllLines(book, StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/XiaoXiPushApi/keFuApp", exchange -> {
            String data = answer(lines, content(exchange.getRequestURI().getRawQuery()));
            String json = "{\"status\":200,\"message\":\"成功\",\"data\":\""
                    + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The query's "content" parameter, decoded; "" when absent. */
    static String content(String rawQuery) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("content=")) {
                    return URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** The answer of the first entry ("keyword,keyword=answer") with a keyword in the question. */
    static String answer(List<String> lines, String question) {
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (line.startsWith("#") || eq < 0) {
                continue;
            }
            for (String keyword : line.substring(0, eq).split(",")) {
                if (!keyword.isEmpty() && question.contains(keyword)) {
                    return line.substring(eq + 1);
                }
            }
        }
        return "";
    }
}
