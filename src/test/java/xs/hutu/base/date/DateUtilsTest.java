/*
 * Checks date formatting and parsing with the default and a given pattern, expiry and hour checks
 * against the current clock, and human-readable file sizes.
 */
package xs.hutu.base.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import xs.hutu.base.file.FileUtilsKt;

public class DateUtilsTest {
    @Test
    public void datesRoundTripInTheDefaultPatternAndBadTextGivesNull() {
        Date date = new Date(1_500_000_000_123L);
        // formatDate$default is the Kotlin default-argument bridge: the null pattern with mask 1
        // leaves the pattern to its default.
        String text = DateUtilsKt.formatDate$default(date, null, 1, null);
        assertTrue(text.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}"));
        // Equality holds to the millisecond, so the default pattern keeps milliseconds.
        assertEquals(date, DateUtilsKt.parseDate$default(text, null, 1, null));
        assertEquals("2017", DateUtilsKt.formatDate(date, "yyyy"));
        // Text that does not fit the pattern gives null rather than an exception.
        assertNull(DateUtilsKt.parseDate("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void aDateExpiresOnlyOnceItsSecondsHaveFullyPassed() {
        long now = System.currentTimeMillis();
        // 61 s old against a 60 s limit has expired; 50 s old has not.
        assertTrue(DateUtilsKt.isExpired(new Date(now - 61_000), 60));
        assertFalse(DateUtilsKt.isExpired(new Date(now - 50_000), 60));
        // A date in the future with a negative limit is not expired.
        assertFalse(DateUtilsKt.isExpired(new Date(now + 5_000), -1));
        assertTrue(DateUtilsKt.isOverHours(new Date(now - 2 * 3600_000L - 1000), 2));
        assertEquals(7200, DateUtilsKt.hoursToSeconds(2));
    }

    @Test
    public void sizesAreShownInWholeDecimalUnits() {
        assertEquals("0", FileUtilsKt.formatSize(0));
        assertEquals("999b", FileUtilsKt.formatSize(999));
        // 1500 gives 1K and 2 500 000 gives 2M: whole units of 1000, with the fraction dropped
        // rather than rounded.
        assertEquals("1K", FileUtilsKt.formatSize(1500));
        assertEquals("2M", FileUtilsKt.formatSize(2_500_000));
    }
}
