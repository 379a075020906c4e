/*
 * Declares lookup and deletion of reading progress by book id string, plus a single-record insert.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.entity.ReadProgress;

import java.util.List;

public interface ReadProgressDao {

    List<ReadProgress> getByBookId(String bookId);

    void insert(ReadProgress readProgress);

    int deleteByBookId(String bookId);

}
