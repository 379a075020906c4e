package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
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

    /** Starts the stand-in and points the app's book API setting at it. */
    public static BookApiServer start() throws IOException {
        BookApiServer server = new BookApiServer(new File("stubs/data/book-api"), 0);
        server.start();
        System.setProperty("reader.book_api_url", server.getBaseUrl());
        return server;
    }

    /** Serves again on the port the stopped server had. */
    public static BookApiServer restart(BookApiServer stopped) throws IOException {
        BookApiServer server = new BookApiServer(new File("stubs/data/book-api"), stopped.getPort());
        server.start();
        return server;
    }

    public static void stop(BookApiServer server) {
        server.stop();
        System.clearProperty("reader.book_api_url");
    }

    /** A client of a port on this machine where nothing listens. */
    public static ZhuishuMonkeyApi unreachable() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return new Retrofit.Builder().baseUrl("http://api.zhuishushenqi.com/")
                .client(new OkHttpClient.Builder().addInterceptor(new HostRewrite("http://127.0.0.1:" + port + "/")).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ZhuishuMonkeyApi.class);
    }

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
