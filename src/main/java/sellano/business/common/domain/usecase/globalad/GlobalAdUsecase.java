/*
 * GlobalAdSwitch answers it with a value fixed at construction.
 */
package sellano.business.common.domain.usecase.globalad;

/** The app-wide say on whether ads may show. */
public interface GlobalAdUsecase {
    boolean shouldShowAd();
}
