package sellano.business.common.storage.contract;

import sellano.business.common.category.BookCategory;

/**
 * Container of book category load state
 */
public interface LoadStateStore {
    /**
     * Load state is looked up by BookCategory, and each CatLoadItem carries its own category.
     */
    CatLoadItem getLoadState(BookCategory bookCat);

    void saveLoadState(CatLoadItem loadItem);
}
