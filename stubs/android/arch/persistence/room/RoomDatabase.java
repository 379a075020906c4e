/*
 * Stand-in for the Room class of the same name (served only as an AAR): a database over
 * android.database.sqlite that the generated DAOs run their statements and queries on.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public abstract class RoomDatabase {
    private final SQLiteDatabase database;

    protected RoomDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public Cursor query(final SupportSQLiteQuery query) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), null, null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        final SQLiteStatement statement = database.compileStatement(sql);
        return new SupportSQLiteStatement() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void clearBindings() {
                statement.clearBindings();
            }

            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }
        };
    }
}
