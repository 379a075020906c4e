/*
 * Base class for value producers that page through results using a continuation token. On each
 * loadNext call, the supplied predicate checks the stored token. A rejected token makes the
 * subclass start over with createNewSource, and an accepted one continues with createSourceFor.
 * The returned token is stored for the next call, and the predicate's verdict on it becomes the
 * boolean in the ValueResult. Subclasses supply only the two creation methods.
 */
package xs.hutu.core.stream.buffer.token;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import xs.hutu.c.buffer.pool.ValueResult;
import xs.hutu.ui.list.paging.source.PageResult;
import xs.hutu.c.buffer.source.ValueProducer;

public abstract class TokenGuardedSource<VALUE, TOKEN> extends ValueProducer<VALUE> {
    /**
     * The predicate that decides whether a token may still be used. It is consulted twice per
     * loadNext: once on the stored token and once on the new one.
     */
    private final Function1<TOKEN, Boolean> isTokenValid;
    /**
     * Starts as initialToken, which the predicate may reject to force a fresh start on the first
     * call, and is replaced after every successful load.
     */
    private TOKEN currentToken;

    public TokenGuardedSource(Function1<? super TOKEN, Boolean> isTokenValid, TOKEN initialToken, Function0<? extends VALUE> emptyGenerator) {
        super(emptyGenerator);
        Intrinsics.checkParameterIsNotNull(isTokenValid, "isTokenValid");
        Intrinsics.checkParameterIsNotNull(emptyGenerator, "emptyGenerator");
        this.isTokenValid = (Function1<TOKEN, Boolean>) isTokenValid;
        currentToken = initialToken;
    }

    /**
     * Called when no usable token is held; the token it returns becomes currentToken.
     */
    public abstract PageResult<VALUE, TOKEN> createNewSource() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Called with the accepted stored token to load the page that follows it.
     */
    public abstract PageResult<VALUE, TOKEN> createSourceFor(TOKEN token) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @Override
    public ValueResult<VALUE> loadNext() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PageResult<VALUE, TOKEN> tokenResult;
        // A rejected token restarts from the beginning rather than being handed to
        // createSourceFor.
        if (!isTokenValid.invoke(currentToken).booleanValue())
            tokenResult = createNewSource();
        else
            tokenResult = createSourceFor(currentToken);

        // The flag is taken from the new token, so a page returned with a rejected token is still
        // delivered, but marked false, and the next call restarts with createNewSource.
        ValueResult<VALUE> valueResult = new ValueResult<VALUE>(tokenResult.value(), isTokenValid.invoke(tokenResult.token()).booleanValue());
        // Stored only after creation and wrapping succeed; if a creation method throws,
        // currentToken keeps its old value and the next call tries it again.
        currentToken = tokenResult.token();

        return valueResult;
    }

}
