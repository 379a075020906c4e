/*
 * Contract for a boolean flag, with updateFlag returning a boolean and setFlag returning nothing.
 */
package sellano.business.common.storage.contract;

public interface FlagStore {
    boolean updateFlag(boolean value);

    void setFlag(boolean value);
}
