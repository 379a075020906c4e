/*
 * AutoUpdatePrefs stores this one boolean in the app's preferences.
 */
package sellano.business.common.repository.autoupdate;

/** Where the auto-update switch is kept. */
public interface AutoUpdateRepository {
    void setAutoUpdate(boolean isAutoUpdate);

    boolean isAutoUpdate();
}
