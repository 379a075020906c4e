/*
 * Checks small text helpers: the length of a longest common subsequence and the keyword match
 * built on it, resolving links against a site root or a page's folder, picking the nth regex
 * match, index bounds, adding missing items under a custom equality, and splitting a char array
 * into fixed-size chunks.
 */
package xs.hutu.base.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;

import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.text.TextSplitter;

public class TextHelpersTest {
    /**
     * Only title and author are set, the two fields the keyword cases below vary.
     */
    private static SiteBook book(String title, String author) {
        return new SiteBook(BookSource.UNKNOWN, "u", title, author, null, null, null, null, null, null, null, null);
    }

    @Test
    public void aBookMatchesWhenThreeQuartersOfTheKeywordIsInItsTitleOrAuthorInOrder() {
        // The textbook pair gives 4; an empty string gives 0.
        assertEquals(4, LcsKt.longestCommonSubsequence("abcbdab", "bdcaba"));
        assertEquals(0, LcsKt.longestCommonSubsequence("", "abc"));
        assertTrue(KeywordMatchKt.matchesKeyword(book("雪中行记", null), "雪中行"));
        // All five keyword characters appear in the title in order despite the dash, so it
        // matches.
        assertTrue(KeywordMatchKt.matchesKeyword(book("雪中-行走江湖", null), "雪中行走江"));
        // Three of the four keyword characters appear in order and the book is still refused, so
        // exactly three quarters does not pass.
        assertFalse(KeywordMatchKt.matchesKeyword(book("雪中行", null), "雪中夜行"));
        assertTrue(KeywordMatchKt.matchesKeyword(book(null, "北窗先生"), "北窗先"));
        // A book with neither title nor author never matches.
        assertFalse(KeywordMatchKt.matchesKeyword(book(null, null), "北窗"));
    }

    @Test
    public void urlsResolveAgainstTheSiteOrThePagesFolder() {
        String site = "http://www.x23us.com";
        // A link with a scheme, or starting with //, comes back unchanged.
        assertEquals("https://a.example/b", UrlResolveKt.resolveUrl("https://a.example/b", "www.x23us.com", site, site + "/book/1.html"));
        assertEquals("//www.x23us.com/c", UrlResolveKt.resolveUrl("//www.x23us.com/c", "www.x23us.com", site, site + "/book/1.html"));
        // A leading slash resolves against the site root; a bare name resolves against the page's
        // folder, whether the page URL ends in a file or in a slash.
        assertEquals(site + "/c/2.html", UrlResolveKt.resolveUrl("/c/2.html", "www.x23us.com", site, site + "/book/1.html"));
        assertEquals(site + "/book/2.html", UrlResolveKt.resolveUrl("2.html", "www.x23us.com", site, site + "/book/1.html"));
        assertEquals(site + "/book/2.html", UrlResolveKt.resolveUrl("2.html", "www.x23us.com", site, site + "/book/"));
        // An empty link resolves to an empty string.
        assertEquals("", UrlResolveKt.resolveUrl("", "www.x23us.com", site, site));
    }

    @Test
    public void listAndStringHelpersKeepTheirBounds() {
        // The index counts from zero, so 1 picks the second run of digits; with only three runs,
        // index 3 gives back the whole input.
        assertEquals("22", StringUtilsKt.findNthMatch("a1b22c333", "\\d+", 1));
        assertEquals("a1b22c333", StringUtilsKt.findNthMatch("a1b22c333", "\\d+", 3));
        assertTrue(ListUtilsKt.isValidIndex(Arrays.asList(1, 2), 1));
        assertFalse(ListUtilsKt.isValidIndex(Arrays.asList(1, 2), 2));
        assertFalse(ListUtilsKt.isValidIndex(Arrays.asList(1, 2), -1));
        List<String> list = new ArrayList<>(Arrays.asList("a", "B"));
        // A candidate is added only when no item already present is equal under the
        // case-insensitive test, including items added earlier in the same call: b matches B, c is
        // added, then C matches c.
        xs.hutu.base.util.ListUtilsKt.addMissing(list, Arrays.asList("b", "c", "C"), (x, y) -> x.equalsIgnoreCase(y));
        assertEquals(Arrays.asList("a", "B", "c"), list);
        // Chunks of 3 with the remainder as a shorter last chunk; an empty array gives an empty
        // list.
        assertEquals(Arrays.asList("abc", "de"), TextSplitter.split("abcde".toCharArray(), 3));
        assertTrue(TextSplitter.split(new char[0], 3).isEmpty());
    }
}
