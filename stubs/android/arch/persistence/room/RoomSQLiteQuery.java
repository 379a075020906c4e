/*
 * Stand-in for the Room class of the same name (served only as an AAR): a query and its arguments,
 * NULL included, bound when the database runs it.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.database.sqlite.SQLiteProgram;

public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.arguments = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) arguments[i]);
            }
        }
    }

    public void release() {
        java.util.Arrays.fill(arguments, null);
    }
}
