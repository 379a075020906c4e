/*
 * The immutable result of Encryptor.encrypt: page and size are read from the request JSON's
 * last_index and limit, and payload holds the Base64 text.
 */
package xs.hutu.crypto;

/** A category request ready to send: its page and size in the clear, the rest encrypted. */
public final class EncryptedRequest {
    private final int page;
    private final int size;
    private final String payload;

    public EncryptedRequest(int page, int size, String payload) {
        this.page = page;
        this.size = size;
        this.payload = payload;
    }

    public final int getPage() {
        return page;
    }

    public final int getSize() {
        return size;
    }

    public final String getPayload() {
        return payload;
    }
}
