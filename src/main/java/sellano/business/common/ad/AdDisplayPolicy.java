/*
 * Decides whether an ad may show, and records display or dismissal.
 */
package sellano.business.common.ad;

public interface AdDisplayPolicy {
  boolean shouldShowAd();
  void markAdDisplayed();
  void markAdDismissed();
}
