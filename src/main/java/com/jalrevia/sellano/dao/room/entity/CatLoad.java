/*
 * An immutable value read through CatLoadDao and turned into a load-state item by
 * CatLoadStateStore. Each category has one start time, kept as a string, and one long index.
 */
package com.jalrevia.sellano.dao.room.entity;

/** A row of cat_load_table: when a category was last loaded and its last index. */
public final class CatLoad {
    private final String categoryId;
    private final String lastStartLoadTime;
    /**
     * A long, so the index can grow past the int range.
     */
    private final long lastCatIndex;

    public CatLoad(String categoryId, String lastStartLoadTime, long lastCatIndex) {
        this.categoryId = categoryId;
        this.lastStartLoadTime = lastStartLoadTime;
        this.lastCatIndex = lastCatIndex;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getLastStartLoadTime() {
        return lastStartLoadTime;
    }

    public final long getLastCatIndex() {
        return lastCatIndex;
    }
}
