/*
 * Turns a category page request into an encrypted API call. fetchCatBooks packs the category key,
 * last index and size into a CatBooksRequest, serializes it to JSON with Gson and encrypts that
 * string. It then passes the encrypted request's page, size and mapped payload to the books API
 * and returns the API's Single unchanged.
 */
package sellano.business.common.catbook;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.jetbrains.annotations.NotNull;

import sellano.business.common.api.CatBooksApi;
import sellano.business.common.api.model.CatBooksRequest;
import sellano.business.common.api.model.CatBooksResponse;
import sellano.business.common.category.BookCategory;
import sellano.business.common.http.ResponseMapper;
import xs.hutu.crypto.EncryptedRequest;
import xs.hutu.crypto.Encryptor;

public final class CatBookFetcherImpl implements CatBookFetcher {

    private final CatBooksApi fangGaeApi;
    private final Encryptor encryptor;

    public CatBookFetcherImpl(CatBooksApi fangGaeApi, Encryptor encryptor) {
        super();

        this.fangGaeApi = fangGaeApi;
        this.encryptor = encryptor;
    }

    @NotNull
    public Single<CatBooksResponse> fetchCatBooks(@NotNull final BookCategory bookCat, final long lastIndex, final long size) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Building, serializing and encrypting all happen at once on the calling thread, so their
        // exceptions are thrown from this method and never reach the returned Single.
        CatBooksRequest request = new CatBooksRequest(bookCat.getKey(), lastIndex, size);
        String requestJson = new Gson().toJson(request);
        EncryptedRequest encryptedRequest = encryptor.encrypt(requestJson);
        // The API gets the page and size held by the encrypted request, not the lastIndex and size
        // arguments, plus a payload that goes through ResponseMapper.map first.
        final Single<CatBooksResponse> obs = fangGaeApi.fetchCatBooks(encryptedRequest.getPage(), encryptedRequest.getSize(), ResponseMapper.map(encryptedRequest.getPayload()));
        return obs;
    }

}
