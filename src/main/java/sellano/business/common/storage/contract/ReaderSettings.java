/*
 * Contract pairing delta-taking methods that return a value of the setting's type with direct
 * setters for line spacing, font size, night mode, brightness and page turn.
 */
package sellano.business.common.storage.contract;

/**
 * Holds reader settings.
 */
public interface ReaderSettings {
    float adjustLineSpacing(float delta);

    int adjustFontSize(int delta);

    boolean updateNightMode(boolean delta);

    int cycleTheme(int delta);

    int clampBrightness(int delta);

    int resolvePageTurn(int delta);

    void setLineSpacing(float spacing);

    void setFontSize(int size);

    void setNightMode(boolean nightMode);

    void setBrightness(int brightness);

    void setPageTurn(int turn);
}
