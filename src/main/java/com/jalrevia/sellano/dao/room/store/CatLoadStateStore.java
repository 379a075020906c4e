/*
 * Keeps one load state per category through CatLoadDao, turning rows into items and back with
 * ReadRecordMappingKt. A read looks up rows by the category's key, and a save maps the item to a
 * row and inserts it.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.converter.ReadRecordMappingKt;
import com.jalrevia.sellano.dao.room.entity.CatLoad;

import java.util.List;

import sellano.business.common.category.BookCategory;
import sellano.business.common.storage.contract.CatLoadItem;
import sellano.business.common.storage.contract.LoadStateStore;

/** The load state of each category, one row per category in cat_load_table. */
public final class CatLoadStateStore implements LoadStateStore {
    private final CatLoadDao catLoadDao;

    public CatLoadStateStore(CatLoadDao catLoadDao) {
        this.catLoadDao = catLoadDao;
    }

    /** Null when the category was never loaded. */
    @Override
    public CatLoadItem getLoadState(BookCategory bookCat) {
        // When several rows share the key, only the first one returned is used.
        List<CatLoad> rows = catLoadDao.getByCategoryId(bookCat.getKey());
        return rows.isEmpty() ? null : ReadRecordMappingKt.toReadRecord(rows.get(0));
    }

    @Override
    public void saveLoadState(CatLoadItem loadItem) {
        // The item is mapped to a row before the insert; whether an existing row is replaced
        // depends on CatLoadDao.insert.
        catLoadDao.insert(ReadRecordMappingKt.toReadRecordEntity(loadItem));
    }
}
