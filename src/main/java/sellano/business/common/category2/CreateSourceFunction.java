/*
 * A stateless Kotlin one-argument function shared through INSTANCE; super(1) records that arity.
 */
package sellano.business.common.category2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A page token asks for a further page unless it is 0, the token of an empty page. */
final class CreateSourceFunction extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final CreateSourceFunction INSTANCE = new CreateSourceFunction();

    CreateSourceFunction() {
        super(1);
    }

    @Override
    public Boolean invoke(Integer token) {
        // Unboxing makes a null token throw; 5 gives true, 0 false.
        return token.intValue() != 0;
    }
}
