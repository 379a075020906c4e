/*
 * Pages through a book's reviews with ZhuishuReviewsSource against the class rule's local book
 * API, then checks that the review and comment sources give absent when the server cannot be
 * reached. Each loadList call moves on to the next page, so the calls in the first test must stay
 * in this order.
 */
package xs.hutu.base.zhuishu.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalrevia.sellano.ReaderApplication;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.BookApi;
import xs.hutu.base.catalog.ReviewCommentsRequest;
import xs.hutu.base.catalog.ReviewsRequest;
import xs.hutu.base.dtos.review.BookReview;

@RunWith(RobolectricTestRunner.class)
public class ZhuishuReviewsSourceTest {
    /**
     * Started before the first test and stopped after the last, with its URL published for the
     * whole class.
     */
    @ClassRule
    public static final BookApi.Server bookApi = new BookApi.Server();


    @Test
    public void pagesThroughABooksReviewsToAnEmptyPage() {
        ZhuishuReviewsSource source = new ZhuishuReviewsSource(
                ((ReaderApplication) RuntimeEnvironment.getApplication()).getZhuishuApi(), new ReviewsRequest("book-1"));
        List<BookReview> first = source.loadList().get();
        // The stub holds 23 reviews for book-1 and pages hold 20, so the first call gives 20 and
        // the second the remaining 3, starting at review-21.
        assertEquals(20, first.size());
        assertEquals("review-1", first.get(0).getId());
        assertEquals("竹林听雨", first.get(0).getAuthor().getNickname());
        assertEquals("http://statics.zhuishushenqi.com/agent/avatar-0.png", first.get(0).getAuthor().getAvatarUrl());
        assertEquals(25, first.get(0).getStats().getCount());
        List<BookReview> second = source.loadList().get();
        assertEquals(3, second.size());
        assertEquals("review-21", second.get(0).getId());
        // Past the end the call still succeeds with an empty list, unlike the absent result from a
        // server that is down.
        assertEquals(0, source.loadList().get().size());
    }

    @Test
    public void aServerThatIsDownGivesAbsent() throws Exception {
        // Each source gets its own client for a dead port; the failed call shows up as an absent
        // Optional rather than an exception.
        assertFalse(new ZhuishuReviewsSource(BookApi.unreachable(), new ReviewsRequest("book-1")).loadList().isPresent());
        ZhuishuCommentsSource comments = new ZhuishuCommentsSource(BookApi.unreachable(), new ReviewCommentsRequest("review-1"));
        assertFalse(comments.loadComments().isPresent());
        assertFalse(new ZhuishuCommentsSource(BookApi.unreachable(), new ReviewCommentsRequest("")).hasComments());
    }
}
