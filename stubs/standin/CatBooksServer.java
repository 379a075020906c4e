/*
 * Stand-in for the category-books server (CatBooksApi), serving on this machine. It takes POST
 * /pullcatnovs with the request JSON encrypted as the app's Encryptor does (AES-128-CBC under a key
 * made from the shared key text; Base64 of the IV and the cipher text), reads the category's books
 * from stubs/data/cat-books/CATEGORY.json, and answers the page after last_index: an empty page past
 * the end, success false for a body it cannot read.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CatBooksServer {
    private final File dataDir;
    private final SecretKeySpec key;
    private final HttpServer server;
    private int requests;

    public CatBooksServer(File dataDir, String keyText, int port) throws IOException, GeneralSecurityException {
        this.dataDir = dataDir;
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
        this.key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pullcatnovs", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many page requests it has answered. */
    public synchronized int getRequests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        synchronized (this) {
            requests++;
        }
        JsonObject answer = new JsonObject();
        try {
            byte[] sealed = Base64.getDecoder().decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(sealed, 16)));
            JsonObject request = JsonParser.parseString(new String(cipher.doFinal(sealed, 16, sealed.length - 16),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            File file = new File(dataDir, request.get("category_id").getAsString() + ".json");
            JsonArray all = file.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
            long start = request.get("last_index").getAsLong();
            long end = Math.min(all.size(), start + request.get("limit").getAsLong());
            JsonArray page = new JsonArray();
            for (long i = start; i < end; i++) {
                page.add(all.get((int) i));
            }
            answer.addProperty("success", true);
            answer.addProperty("last_index", Math.max(start, end));
            answer.add("books", page);
        } catch (GeneralSecurityException | RuntimeException e) {
            answer.addProperty("success", false);
            answer.addProperty("last_index", 0);
            answer.add("books", new JsonArray());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves stubs/data/cat-books with the key given (default: the app's setting) on the port given (default 8091). */
    public static void main(String[] args) throws IOException, GeneralSecurityException {
        CatBooksServer server = new CatBooksServer(new File("stubs/data/cat-books"),
                args.length > 1 ? args[1] : "reader-category-key", args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        server.start();
        System.out.println("Category books stand-in at " + server.getBaseUrl());
    }
}
