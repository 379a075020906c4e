/*
 * Declares a lookup of category load rows by category id and a single insert.
 */
package com.jalrevia.sellano.dao.room.store;

import com.jalrevia.sellano.dao.room.entity.CatLoad;

import java.util.List;

public interface CatLoadDao {

    List<CatLoad> getByCategoryId(String categoryId);

    void insert(CatLoad catLoad);

}
