/*
 * Groups two nested label contracts, where IndexedLabel adds an int index alongside the label that
 * Entry also has.
 */
package sellano.business.common.storage.contract;

/**
 * Preference entry contracts.
 */
public interface Preferences {
    interface Entry {
        String getLabel();

        void setLabel(String label);
    }

    interface IndexedLabel {
        String getLabel();

        void setIndex(int index);

        void setLabel(String label);

        int getIndex();
    }
}
