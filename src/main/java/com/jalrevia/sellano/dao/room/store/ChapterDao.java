/*
 * Declares chapter reads and deletes by book url, a batch insert, a single update, and clearing
 * the cached flag for all rows or for one book.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.entity.Chapter;

import java.util.List;

public interface ChapterDao {

    List<Chapter> getByBookUrl(String url);

    void resetAllCached();

    void update(Chapter chapter);

    void insertAll(Chapter... chapters);

    void resetCachedByBookUrl(String bookUrl);

    int deleteByBookUrl(String bookUrl);
}
