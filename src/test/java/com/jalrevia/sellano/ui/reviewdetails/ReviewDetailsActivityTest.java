/*
 * Opens the review details screen for a review loaded from the local book API server. It checks
 * the comment rows the screen builds, paging when scrolled to the end, the back button, and a page
 * that fails to load. The review comes from the same source class the app uses and reaches the
 * activity, with its book, through intent extras. The server is a class rule shared by both tests,
 * so the failure test restarts it before returning.
 */
package com.jalrevia.sellano.ui.reviewdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.BookApi.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevia.sellano.ReaderApplication;
import com.shu.yue.ge.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.BookApi;
import xs.hutu.base.catalog.ReviewsRequest;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.ReviewAuthor;
import xs.hutu.base.dtos.review.ReviewBook;
import xs.hutu.base.dtos.review.ReviewStats;
import xs.hutu.base.zhuishu.remote.ZhuishuReviewsSource;

@RunWith(RobolectricTestRunner.class)
public class ReviewDetailsActivityTest {
    @ClassRule
    public static final BookApi.Server bookApi = new BookApi.Server();


    /**
     * The extra keys must match the ones the activity reads. setup drives the activity through its
     * lifecycle up to resumed.
     */
    private static ReviewDetailsActivity open(BookReview review) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewDetailsActivity.class)
                .putExtra("REVIEW_DETAILS_BOOK", new Book("book-1", "雪中行"))
                .putExtra("REVIEW_DETAILS_BOOK_REVIEW", review);
        return Robolectric.buildActivity(ReviewDetailsActivity.class, intent).setup().get();
    }

    private static ViewGroup rows(ReviewDetailsActivity activity) {
        // The list view holds a single child, the group whose children are the rows, so row counts
        // are taken from that group.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.review_details_list_view)).getChildAt(0);
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAReviewListsItsCommentsPagesAtTheEndAndGoesBack() throws Exception {
        ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
        BookReview review = new ZhuishuReviewsSource(app.getZhuishuApi(), new ReviewsRequest("book-1")).loadList().get().get(0);
        ReviewDetailsActivity activity = open(review);
        ViewGroup rows = rows(activity);

        // 21 rows are the review header plus a first page of 20 comments.
        waitFor(() -> rows.getChildCount() == 21);
        assertEquals("第1篇书评", text((ViewGroup) rows.getChildAt(0), R.id.review_details_title));
        assertEquals("第1楼的评论", text((ViewGroup) rows.getChildAt(1), R.id.review_details_content));
        // A reply row carries an @ prefix with a name and a floor number before its own text.
        assertEquals("@夜航船 3F: 第4楼的评论", text((ViewGroup) rows.getChildAt(4), R.id.review_details_content));
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("row " + i + ": " + text((ViewGroup) rows.getChildAt(i), R.id.review_details_content));
        }

        scrollToEnd(activity);
        // Scrolling to the end loads five more comments, making 26 rows; floor 25 sits at index 25
        // because index 0 is the header. The extra check waits until that last row also has a
        // content view.
        waitFor(() -> rows.getChildCount() == 26 && rows.getChildAt(25).findViewById(R.id.review_details_content) != null);
        assertEquals("第25楼的评论", text((ViewGroup) rows.getChildAt(25), R.id.review_details_content));

        activity.findViewById(R.id.review_details_btn_back).performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageThatFailsLeavesTheListAsItIs() throws Exception {
        ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
        BookReview review = new ZhuishuReviewsSource(app.getZhuishuApi(), new ReviewsRequest("book-1")).loadList().get().get(0);
        ReviewDetailsActivity activity = open(review);
        ViewGroup rows = rows(activity);
        waitFor(() -> rows.getChildCount() == 21);

        // With the server stopped, the next page request fails.
        bookApi.stop();
        try {
            scrollToEnd(activity);
            // One row is added as soon as paging starts and is removed when the page fails. That
            // leaves 21 rows, with floor 20 as the last comment.
            assertEquals(22, rows.getChildCount());
            waitFor(() -> rows.getChildCount() == 21);
            assertEquals("@南山客 19F: 第20楼的评论", text((ViewGroup) rows.getChildAt(20), R.id.review_details_content));
        } finally {
            // The restart is needed because the class rule server is shared with the other test.
            bookApi.restart();
        }
    }

    private static void scrollToEnd(ReviewDetailsActivity activity) {
        ViewGroup list = activity.findViewById(R.id.review_details_list_view);
        // Scrolls by the content height minus the list height, the largest offset, which lands on
        // the bottom edge.
        list.scrollTo(0, list.getChildAt(0).getHeight() - list.getHeight());
    }
}
