/*
 * Stand-in for the Room class of the same name (served only as an AAR): one compiled statement
 * that is handed out again once it has been released.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement statement;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public synchronized SupportSQLiteStatement acquire() {
        if (inUse) {
            return database.compileStatement(createQuery());
        }
        inUse = true;
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public synchronized void release(SupportSQLiteStatement released) {
        released.clearBindings();
        if (released == statement) {
            inUse = false;
        }
    }
}
