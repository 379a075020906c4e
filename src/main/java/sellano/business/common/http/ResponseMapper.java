/*
 * A static-only helper; the string is sent as is, typed text/plain in UTF-8.
 */
package sellano.business.common.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Wraps an encrypted payload as a request body. */
public final class ResponseMapper {
    /**
     * Parsed once and reused for every body.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private ResponseMapper() {
    }

    public static RequestBody map(String payload) {
        return RequestBody.create(TEXT, payload);
    }
}
