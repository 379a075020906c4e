/*
 * Lays out a chapter title and body with TextPagerImpl, using a fixed layout whose numbers make
 * the result easy to count and CharSplitter to split characters. The title test checks where the
 * line breaks and the sum that gives the height. The body test checks that every body character is
 * counted on some page, that the line and page limits hold, and how newlines end lines.
 */
package xs.hutu.base.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import xs.hutu.base.dtos.FeedItem;
import xs.hutu.core.data.feed.CharSplitter;

public class TextPagerTest {
    /** 100 px wide pages less 10 px padding each side: 8 body characters of 10 px a line, 3 lines a page. */
    private final LayoutConfig config = new LayoutConfig() {
        public int getTitleLineHeight() {
            return 20;
        }

        public int getTitleLineSpacing() {
            return 4;
        }

        public float getTitleMarginTop() {
            return 6;
        }

        public float getTitleMarginBottom() {
            return 10;
        }

        public float getTitleTextSize() {
            return 20;
        }

        public float getTitleWidthFactor() {
            return 1;
        }

        public int getPaddingLeft() {
            return 10;
        }

        public int getPaddingRight() {
            return 10;
        }

        // 9 px text plus 1 px letter spacing makes each body character 10 px, so the 80 px left
        // between the paddings fit 8.
        public float getBodyTextSize() {
            return 9;
        }

        public float getBodyLetterSpacing() {
            return 1;
        }

        public int getBodyLinesPerPage() {
            return 3;
        }
    };
    private final TextPager pager = new TextPagerImpl(config, CharSplitter::new);

    @Test
    public void aTitleIsBrokenIntoLinesAndMeasured() {
        PagedTitle title = pager.layoutTitle(100, "第一章 雪中行");
        assertEquals(Arrays.asList("第一章 ", "雪中行"), title.getLines());
        // Two lines of 20 px, one spacing of 4 between them, then margins of 6 above and 10 below:
        // 60.
        assertEquals(2 * 20 + 4 + 6 + 10, title.getHeight(), 0.001f);
        // An empty title takes no lines and adds no margins.
        assertEquals(0f, pager.layoutTitle(100, "").getHeight(), 0.001f);
    }

    @Test
    public void everyCharacterLandsOnExactlyOnePageAndTheLastIsPartial() {
        // The 26 letters fill three lines of 8 with 2 left over; each newline ends a line, and the
        // double newline leaves one empty line.
        String body = "abcdefghijklmnopqrstuvwxyz\nline two\n\nend";
        List<FeedItem> pages = pager.layoutBody(100, body);
        int total = 0;
        StringBuilder shown = new StringBuilder();
        for (FeedItem page : pages) {
            assertTrue(page.getLines().size() <= 3);
            // The total must equal the full body length while the lines hold no newlines, so
            // getCharCount counts the newlines as well.
            total += page.getCharCount();
            for (String line : page.getLines()) {
                assertTrue(line.length() <= 8);
                shown.append(line);
            }
        }
        assertEquals(body.length(), total);
        assertEquals(body.replace("\n", ""), shown.toString());
        assertEquals(Arrays.asList("abcdefgh", "ijklmnop", "qrstuvwx"), pages.get(0).getLines());
        // The leftover yz, then line two, then the empty line from the double newline fill the
        // second page; end spills onto a third.
        assertEquals(Arrays.asList("yz", "line two", ""), pages.get(1).getLines());
        assertEquals(Arrays.asList("end"), pages.get(2).getLines());
        assertEquals(3, pages.size());
    }
}
