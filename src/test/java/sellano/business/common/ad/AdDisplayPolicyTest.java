/*
 * Checks when the ad display policy allows an ad, setting the remembered times directly through
 * the app's chapter-last-ad store. The first call only starts a cool-down, a dismissed ad is
 * followed by a 15-minute wait and a displayed one by a 60-minute wait. Setting the
 * reader.show_ads system property to false blocks ads regardless of timing.
 */
package sellano.business.common.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrevia.sellano.ReaderApplication;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sellano.business.common.chapterlastad.ChapterLastAdStore;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayPolicyTest {
    private final ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
    private final ChapterLastAdStore store = app.getChapterLastAdStore();

    private static Date minutesAgo(int minutes) {
        // The long literal makes the product a long; for example, 16 minutes gives 960,000 ms.
        return new Date(System.currentTimeMillis() - minutes * 60_000L);
    }

    @After
    public void clearSetting() {
        // Cleared after each test so the switch does not carry into later tests.
        System.clearProperty("reader.show_ads");
    }

    @Test
    public void theFirstCallStartsTheCoolDownAndShowsNothing() {
        AdDisplayPolicy policy = app.getAdDisplayPolicy();
        assertFalse(policy.shouldShowAd());
        // The refused first call records a last-show date, and that date starts the cool-down.
        assertNotNull(store.getLastAdShowDate());
        assertFalse(app.getAdDisplayPolicy().shouldShowAd());
    }

    @Test
    public void aDismissedAdWaitsFifteenMinutesAndAShownOneAnHour() {
        AdDisplayPolicy policy = app.getAdDisplayPolicy();
        policy.markAdDismissed();
        assertFalse(policy.shouldShowAd());
        // The dismissed wait reads the last-show date: 14 minutes ago is still inside 15, while 16
        // is past it.
        store.setLastAdShowDate(minutesAgo(14));
        assertFalse(policy.shouldShowAd());
        store.setLastAdShowDate(minutesAgo(16));
        assertTrue(policy.shouldShowAd());

        policy.markAdDisplayed();
        assertFalse(policy.shouldShowAd());
        // The displayed wait reads the last-ad date instead: 59 minutes is inside the hour, and 61
        // is past it.
        store.setLastAdDate(minutesAgo(59));
        assertFalse(policy.shouldShowAd());
        store.setLastAdDate(minutesAgo(61));
        assertTrue(app.getAdDisplayPolicy().shouldShowAd());
    }

    @Test
    public void theAppWideSwitchTurnsEveryAdOff() {
        System.setProperty("reader.show_ads", "false");
        store.setLastAdShowDate(minutesAgo(16));
        assertFalse(app.getAdDisplayPolicy().shouldShowAd());
    }
}
