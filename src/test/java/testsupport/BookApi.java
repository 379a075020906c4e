/*
 * Test support for code that calls the book API: a JUnit rule runs a BookApiServer over the
 * stubs/data/book-api files and publishes its base URL in the reader.book_api_url system property.
 * before starts the server on a free port, after stops it and clears the property, and stop and
 * restart let a test take the server away and bring it back on the same port in between. A client
 * built to reach a port where nothing listens makes every call fail, and waitFor polls a condition
 * while draining the main looper.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.junit.rules.ExternalResource;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.BookApiServer;
import xs.hutu.base.sources.net.HostRewrite;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;

/** The book API stand-in for tests, and waiting for work that ends on the main looper. */
public final class BookApi {
    private BookApi() {
    }

    /** The stand-in for a test class, with the app's book API setting pointed at it. */
    public static final class Server extends ExternalResource {
        /**
         * Replaced by restart, so after and stop always act on the newest server.
         */
        private BookApiServer server;

        @Override
        protected void before() throws IOException {
            // Port 0 asks for any free port; restart reads the chosen one back through getPort.
            server = new BookApiServer(new File("stubs/data/book-api"), 0);
            server.start();
            System.setProperty("reader.book_api_url", server.getBaseUrl());
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("reader.book_api_url");
        }

        /**
         * Stops without clearing the property, so the published URL still points at the closed
         * port until restart.
         */
        public void stop() {
            server.stop();
        }

        /** Serves again on the port it had. */
        public void restart() throws IOException {
            // A new server object is built rather than starting the stopped one again; keeping the
            // port keeps the published URL valid.
            server = new BookApiServer(new File("stubs/data/book-api"), server.getPort());
            server.start();
        }
    }

    /** A client of a port on this machine where nothing listens. */
    public static ZhuishuMonkeyApi unreachable() throws IOException {
        int port;
        // Binds a free port and closes the socket at once, so the port number is known and nothing
        // listens on it afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Requests pass through a HostRewrite given the dead port's URL; the tests that use this
        // client depend on every call failing.
        return new Retrofit.Builder().baseUrl("http://api.zhuishushenqi.com/")
                .client(new OkHttpClient.Builder().addInterceptor(new HostRewrite("http://127.0.0.1:" + port + "/")).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ZhuishuMonkeyApi.class);
    }

    /**
     * Polls for up to ten seconds: each round runs whatever is queued on the main looper, then
     * checks the condition, then sleeps 20 ms. Idling first lets results posted to the main thread
     * land before the check. Running out of time throws an AssertionError instead of returning.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
