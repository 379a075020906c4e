package xs.hutu.core.stream.buffer.token;

import c.e.b.i;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import xs.hutu.c.buffer.pool.PetroResult;
import xs.hutu.c.buffer.source.PetroProducer;

/**
 * Produces values from a source chosen by the stored token: a fresh source when the token fails
 * the validity check, otherwise one opened for that token.
 */
public abstract class TokenGuardedSource<PETRO, TOKEN> extends PetroProducer<PETRO> {
    private final c.e.a.b_2<TOKEN, Boolean> isTokenValid;
    private TOKEN currentToken;

    public TokenGuardedSource(c.e.a.b_2<? super TOKEN, Boolean> isTokenValid, TOKEN initialToken, c.e.a.a_2<? extends PETRO> emptyGenerator) {
        super(emptyGenerator);
        i.b(isTokenValid, "isTokenValid");
        i.b(emptyGenerator, "emptyGenerator");
        // Narrowing the check's parameter type from a supertype of TOKEN to TOKEN is sound because
        // it only ever receives TOKEN values.
        this.isTokenValid = (c.e.a.b_2<TOKEN, Boolean>) isTokenValid;
        currentToken = initialToken;
    }

    public abstract TokenResult<PETRO, TOKEN> createNewSource() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract TokenResult<PETRO, TOKEN> createSourceFor(TOKEN token) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @Override
    public PetroResult<PETRO> setIdle() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        TokenResult<PETRO, TOKEN> tokenResult;
        // The initial token is tested on the first call, so it may be any value the check accepts
        // as input.
        if (!isTokenValid.a(currentToken).booleanValue())
            tokenResult = createNewSource();
        else
            tokenResult = createSourceFor(currentToken);

        // The flag tells whether the newly returned token passes the check, and it is computed
        // before the stored token is replaced.
        PetroResult<PETRO> petroResult = new PetroResult<PETRO>(tokenResult.value(), isTokenValid.a(tokenResult.token()).booleanValue());
        // Assigned last, so an exception from either create method or from the check leaves the
        // previous token in place.
        currentToken = tokenResult.token();

        return petroResult;
    }

}
