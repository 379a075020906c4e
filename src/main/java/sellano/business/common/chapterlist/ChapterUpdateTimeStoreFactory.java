/*
 * Dagger factory with no dependencies, so one static instance serves every create call.
 */
package sellano.business.common.chapterlist;

import dagger.internal.Factory;

public final class ChapterUpdateTimeStoreFactory implements Factory<ChapterUpdateTimeStoreImpl> {

    /**
     * Only the factory is shared; get still builds a new store each time, so times are not shared
     * between stores.
     */
    private static final ChapterUpdateTimeStoreFactory instance = new ChapterUpdateTimeStoreFactory();

    @Override
    public ChapterUpdateTimeStoreImpl get() {
        return createImpl();
    }

    public static Factory<ChapterUpdateTimeStoreImpl> create() {
        return instance;
    }

    public ChapterUpdateTimeStoreImpl createImpl() {
        return new ChapterUpdateTimeStoreImpl();
    }
}
