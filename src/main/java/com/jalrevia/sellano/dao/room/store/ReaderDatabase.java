/*
 * Opens or creates the SQLite file through a SQLiteOpenHelper inside the constructor, creating all
 * five tables on first open, and only then builds the DAOs, each handed this database. Callers
 * reach the tables only through the five DAO getters, which return the same instances for the life
 * of the object.
 */
package com.jalrevia.sellano.dao.room.store;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: its tables, keyed as the DAOs' OR REPLACE and WHERE clauses expect, and the
 * DAOs over them. A null name keeps it in memory.
 */
public final class ReaderDatabase extends RoomDatabase {
    /**
     * SQLiteOpenHelper stores this in the file; raising it makes opening an older file call
     * onUpgrade below, which throws.
     */
    private static final int VERSION = 1;

    /**
     * Field initializers run after super() returns, so every DAO is built after
     * getWritableDatabase has already created the tables.
     */
    private final BookInfoDao bookInfoDao = new BookInfoDaoImpl(this);
    private final ChapterDao chapterDao = new ChapterDaoImpl(this);
    private final ReadProgressDao readProgressDao = new ReadProgressDaoImpl(this);
    private final CatLoadDao catLoadDao = new CatLoadDaoImpl(this);
    private final BookSourceDao bookSourceDao = new BookSourceDaoImpl(this);

    public ReaderDatabase(Context context, String name) {
        super(new SQLiteOpenHelper(context, name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file has no schema yet; an existing file skips it, so a
                // column added here reaches only newly created files.
                db.execSQL("CREATE TABLE `book_info_table` (`book_id` TEXT NOT NULL, `source_choice` TEXT,"
                        + " `last_open_time` TEXT, PRIMARY KEY(`book_id`))");
                // The key pairs book_url with chapter_url, so the same chapter url under two books
                // is two rows.
                db.execSQL("CREATE TABLE `chapter_table` (`source_id` TEXT, `book_url` TEXT NOT NULL,"
                        + " `chapter_url` TEXT NOT NULL, `chapter_index` INTEGER NOT NULL, `title` TEXT,"
                        + " `cached` INTEGER NOT NULL, PRIMARY KEY(`book_url`, `chapter_url`))");
                db.execSQL("CREATE TABLE `read_progress_table` (`book_id` TEXT NOT NULL, `chapter_index` INTEGER NOT NULL,"
                        + " `passed_word_count` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
                db.execSQL("CREATE TABLE `cat_load_table` (`category_id` TEXT NOT NULL, `last_start_load_time` TEXT,"
                        + " `last_cat_index` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
                // One row per source of a book: the pair of book_id and source_id is the key.
                db.execSQL("CREATE TABLE `book_source_table` (`book_id` TEXT NOT NULL, `source_id` TEXT NOT NULL,"
                        + " `url` TEXT, `name` TEXT, `author` TEXT, `chapter_list_url` TEXT, `cover_url` TEXT,"
                        + " `description` TEXT, `update_status` TEXT, `latest_update_time` TEXT, `total_word_count` TEXT,"
                        + " `zhuishu_id` TEXT, `has_chapters_update` INTEGER NOT NULL, `minor_source_id` TEXT,"
                        + " PRIMARY KEY(`book_id`, `source_id`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException("No upgrade from version " + oldVersion + " to " + newVersion);
            }
        }.getWritableDatabase());
    }

    public BookInfoDao bookInfoDao() {
        return bookInfoDao;
    }

    public ChapterDao chapterDao() {
        return chapterDao;
    }

    public ReadProgressDao readProgressDao() {
        return readProgressDao;
    }

    public CatLoadDao catLoadDao() {
        return catLoadDao;
    }

    public BookSourceDao bookSourceDao() {
        return bookSourceDao;
    }
}
