/*
 * Dagger factory with no dependencies, returning one shared factory from create.
 */
package sellano.business.common.currentbook;

import dagger.internal.Factory;

public final class CurrentBookStoreFactory implements Factory<CurrentBookStoreImpl> {

    private static final CurrentBookStoreFactory instance = new CurrentBookStoreFactory();

    @Override
    public CurrentBookStoreImpl get() {
        return createImpl();
    }

    public static Factory<CurrentBookStoreImpl> create() {
        return instance;
    }

    /**
     * Each call builds a new store, so the current book is only shared between callers handed the
     * same instance.
     */
    public CurrentBookStoreImpl createImpl() {
        return new CurrentBookStoreImpl();
    }
}
