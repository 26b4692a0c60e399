/*
 * Stand-in for the token server behind the SDK's application integration URL, a sign-in-like
 * service that is not rebuilt here. A JDK HttpServer on a loopback port:
 *   GET  /challenge  issues a random challenge: {"challenge":{"input":...},"challenge_type":
 *                    "PROOF_OF_WORK","code":<difficulty in bits>}
 *   POST /verify     takes a token request; when its challenge input is one that was issued and not
 *                    yet used, its solution is a nonce whose SHA-256 over input + nonce starts with
 *                    that many zero bits and its checksum is the hex of that digest, it answers a
 *                    fresh random {"token":...}; otherwise 400.
 * Run: java stubs/tokenserver/TokenServer.java PORT
 */
package tokenserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TokenServer {
    static final int DIFFICULTY_BITS = 8;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> openChallenges = ConcurrentHashMap.newKeySet();
    private final AtomicInteger challengesIssued = new AtomicInteger();

    public TokenServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/challenge", this::challenge);
        server.createContext("/verify", this::verify);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int challengesIssued() {
        return challengesIssued.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void challenge(HttpExchange exchange) throws IOException {
        String input = new BigInteger(128, random).toString(16);
        openChallenges.add(input);
        challengesIssued.incrementAndGet();
        respond(exchange, 200, "{\"challenge\":{\"input\":\"" + input + "\"},\"challenge_type\":\"PROOF_OF_WORK\","
                + "\"code\":" + DIFFICULTY_BITS + "}");
    }

    private void verify(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String input = field(body, "input");
        String solution = field(body, "solution");
        String checksum = field(body, "checksum");
        if (input != null && solution != null && openChallenges.remove(input)) {
            BigInteger digest = new BigInteger(1, sha256(input + solution));
            if (digest.bitLength() <= 256 - DIFFICULTY_BITS && String.format("%064x", digest).equals(checksum)) {
                respond(exchange, 200, "{\"token\":\"" + new BigInteger(256, random).toString(36) + "\"}");
                return;
            }
        }
        respond(exchange, 400, "{}");
    }

    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        TokenServer server = new TokenServer(Integer.parseInt(args[0]));
        System.out.println("Token server stand-in on http://127.0.0.1:" + server.port());
    }
}
