/*
 * Stand-in for the Android Architecture Components class of the same name (served only as an AAR).
 * A compiled statement that the generated DAOs bind and run.
 */
package android.arch.persistence.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();

    int executeUpdateDelete();

    long executeInsert();
}
