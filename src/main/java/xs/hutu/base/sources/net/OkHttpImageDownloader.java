package xs.hutu.base.sources.net;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** Lets Picasso fetch images through the app's HTTP client. */
public final class OkHttpImageDownloader implements Downloader {
    private final OkHttpClient client;

    public OkHttpImageDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + uri);
        }
        return new Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
    }

    @Override
    public void shutdown() {
        client.dispatcher().executorService().shutdown();
    }
}
