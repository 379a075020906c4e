/*
 * Contract for fetching a page of books in a category from a remote API, keyed by a last index and
 * a page size. The checked exceptions cover building and encrypting the request as well as I/O.
 */
package sellano.business.common.catbook;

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

import sellano.business.common.api.model.CatBooksResponse;
import sellano.business.common.category.BookCategory;

public interface CatBookFetcher {
    /**
     * Declared exceptions can be thrown by this call itself, before any Single is returned, rather
     * than delivered through the Single.
     */
    public Single<CatBooksResponse> fetchCatBooks(@NotNull final BookCategory bookCat, final long lastIndex, final long size) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
