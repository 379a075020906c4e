/*
 * Returns the constructor's value on every call, so changing the switch takes a new instance.
 */
package sellano.business.common.domain.usecase.globalad;

/** The app-wide ad switch, from the app's settings. */
public final class GlobalAdSwitch implements GlobalAdUsecase {
    private final boolean adsOn;

    public GlobalAdSwitch(boolean adsOn) {
        this.adsOn = adsOn;
    }

    @Override
    public boolean shouldShowAd() {
        return adsOn;
    }
}
