/*
 * start and loadMore share one guard, startLoading, and one pipeline, load: the api call runs on
 * the io scheduler and its result comes back on the Android main thread, where the view is
 * updated. start replaces the list with the result, while loadMore wraps its load in the view's
 * loading row and appends.
 */
package com.jalrevia.sellano.ui.reviewdetails;

import com.google.common.base.Optional;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import xs.hutu.base.catalog.ReviewCommentsApi;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.BookReviewComment;

/**
 * Loads a review's comments page by page off the main thread and hands them to the view on it. One
 * page loads at a time; a page that fails leaves the list as it is.
 */
public final class ReviewDetailsPresenter implements ReviewDetailsContract.ReviewPresenter {
    private final ReviewDetailsContract.ReviewView view;
    private final Book book;
    private final BookReview review;
    private final ReviewCommentsApi comments;
    /**
     * True from startLoading until a result callback clears it; while true, further start and
     * loadMore calls do nothing.
     */
    private boolean loading;

    public ReviewDetailsPresenter(ReviewDetailsContract.ReviewView view, Book book, BookReview review, ReviewCommentsApi comments) {
        this.view = view;
        this.book = book;
        this.review = review;
        this.comments = comments;
    }

    @Override
    public void start() {
        if (startLoading()) {
            load().subscribe(new Consumer<Optional<List<BookReviewComment>>>() {
                @Override
                public final void accept(Optional<List<BookReviewComment>> page) {
                    // Cleared even when the page is absent, so an empty result does not block the
                    // next attempt.
                    loading = false;
                    if (page.isPresent()) {
                        view.setComments(page.get());
                    }
                }
            });
        }
    }

    @Override
    public void loadMore() {
        if (startLoading()) {
            // Shown before subscribing and hidden in the callback, so the row stays up exactly
            // while the call is in flight.
            view.showLoadingMore();
            load().subscribe(new Consumer<Optional<List<BookReviewComment>>>() {
                @Override
                public final void accept(Optional<List<BookReviewComment>> page) {
                    loading = false;
                    view.hideLoadingMore();
                    if (page.isPresent()) {
                        view.addComments(page.get());
                    }
                }
            });
        }
    }

    private boolean startLoading() {
        // When the api's hasComments() is false nothing loads, the flag stays false and, in
        // loadMore, no loading row appears.
        if (loading || !comments.hasComments()) {
            return false;
        }
        loading = true;
        return true;
    }

    /**
     * fromCallable defers the call until subscription, and loadComments takes no page argument, so
     * paging state lives in the api, not here.
     */
    private Single<Optional<List<BookReviewComment>>> load() {
        return Single.fromCallable(new Callable<Optional<List<BookReviewComment>>>() {
                    @Override
                    public final Optional<List<BookReviewComment>> call() {
                        return comments.loadComments();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Book getBook() {
        return book;
    }

    @Override
    public BookReview getReview() {
        return review;
    }
}
