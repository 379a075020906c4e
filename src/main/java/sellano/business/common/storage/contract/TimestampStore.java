/*
 * Contract for reading and writing a single long timestamp.
 */
package sellano.business.common.storage.contract;

public interface TimestampStore {
    long getTimestamp();

    void setTimestamp(long timestamp);
}
