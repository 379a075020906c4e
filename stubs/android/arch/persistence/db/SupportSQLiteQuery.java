/*
 * Stand-in for the Android Architecture Components class of the same name (served only as an AAR).
 * A query with its arguments, bound into a framework program when it runs.
 */
package android.arch.persistence.db;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SQLiteProgram program);
}
