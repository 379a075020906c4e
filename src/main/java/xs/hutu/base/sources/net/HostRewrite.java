package xs.hutu.base.sources.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends every request to one server, keeping its path and query: the setting that points the app's
 * own addresses at a server of this machine.
 */
public final class HostRewrite implements Interceptor {
    private final HttpUrl target;

    public HostRewrite(String baseUrl) {
        this.target = HttpUrl.get(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
