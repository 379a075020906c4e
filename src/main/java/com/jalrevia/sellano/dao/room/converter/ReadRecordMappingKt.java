/*
 * Maps a per-category load record between CatLoadItem and the CatLoad row; the category is stored
 * by its key and the last start time as a formatted string.
 */
package com.jalrevia.sellano.dao.room.converter;

import com.jalrevia.sellano.dao.room.entity.CatLoad;

import java.util.Date;

import sellano.business.common.category.BookCategory;
import sellano.business.common.storage.contract.CatLoadItem;
import xs.hutu.base.date.DateUtilsKt;

public final class ReadRecordMappingKt {
    public static final CatLoad toReadRecordEntity(CatLoadItem catLoadItem) {
        return new CatLoad(catLoadItem.getBookCat().getKey(), DateUtilsKt.formatDate$default(catLoadItem.getLastStartTime(), (String) null, 1, (Object) null), catLoadItem.getLastIndex());
    }

    public static final CatLoadItem toReadRecord(CatLoad catLoad) {
        // The stored key is turned back into a BookCategory through fromKey.
        BookCategory bookCategory = BookCategory.Companion.fromKey(catLoad.getCategoryId());
        Date date = DateUtilsKt.parseDate$default(catLoad.getLastStartLoadTime(), (String) null, 1, (Object) null);
        // An unparsable time becomes the current moment, so a bad row reads back as just loaded
        // instead of failing.
        if (date == null) {
            date = new Date();
        }
        return new CatLoadItem(bookCategory, date, catLoad.getLastCatIndex());
    }
}
