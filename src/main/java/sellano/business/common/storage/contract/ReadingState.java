/*
 * Getter and setter pairs for font size, page mode and a long last-read timestamp.
 */
package sellano.business.common.storage.contract;

/**
 * Holds reading state values.
 */
public interface ReadingState {
    int getFontSize();

    void setFontSize(int fontSize);

    int getPageMode();

    void setPageMode(int mode);

    long getLastReadTime();

    void setLastReadTime(long timestamp);
}
