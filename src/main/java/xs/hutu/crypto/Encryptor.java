/*
 * The constructor derives one key, and every encrypt call reuses it. encrypt parses the JSON for
 * its two counters, seals the unchanged string under a fresh IV, and packs the IV and the cipher
 * text together.
 */
package xs.hutu.crypto;

import android.util.Base64;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a category request's JSON with AES-128-CBC under a key made from the shared key text.
 * The payload is Base64 of a random IV followed by the cipher text; last_index and limit also go
 * in the clear as the page and size.
 */
public final class Encryptor {
    private final SecretKeySpec key;

    public Encryptor(String keyText) throws NoSuchAlgorithmException {
        // SHA-256 gives 32 bytes whatever the text's length; keeping the first 16 fixes the key at
        // 128 bits.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
        this.key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    public EncryptedRequest encrypt(String json) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Parsing comes first, so text that is not a JSON object throws before anything is
        // encrypted. The bytes sealed are those of the original string.
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        byte[] iv = new byte[16];
        // A new IV on each call makes two encryptions of the same JSON differ. The IV travels as
        // the first 16 payload bytes.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // PKCS5 padding rounds up to the next 16 bytes. A 20-byte JSON seals to 32 bytes, which
        // gives a 48-byte payload, or 64 Base64 characters.
        byte[] payload = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, payload, iv.length, sealed.length);
        // Gson's get returns null for a missing member, so a request without last_index or limit
        // throws here, after the encryption.
        return new EncryptedRequest(request.get("last_index").getAsInt(), request.get("limit").getAsInt(),
                Base64.encodeToString(payload, Base64.NO_WRAP));
    }
}
