/*
 * The view takes whole or appended comment pages and toggles a loading row; the presenter drives
 * it and exposes the book and review shown above the comments.
 */
package com.jalrevia.sellano.ui.reviewdetails;

import java.util.List;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.BookReviewComment;

/** The review details screen and its presenter. */
public interface ReviewDetailsContract {
    /**
     * setComments replaces, addComments appends.
     */
    interface ReviewView {
        void setComments(List<BookReviewComment> comments);

        void addComments(List<BookReviewComment> comments);

        void showLoadingMore();

        void hideLoadingMore();
    }

    interface ReviewPresenter {
        /** Loads the first page of comments. */
        void start();

        /** Loads the next page, unless a page is loading already. */
        void loadMore();

        Book getBook();

        BookReview getReview();
    }
}
