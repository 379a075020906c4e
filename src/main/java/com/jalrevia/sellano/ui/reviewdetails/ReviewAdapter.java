/*
 * Turns one review and a growing list of comments into RecyclerView rows: position 0 is always the
 * review, positions 1 to n the n comments in list order, and one loading row follows when
 * loadingMore is set. Each public setter changes this state and calls notifyDataSetChanged, so
 * every visible row rebinds after any change.
 */
package com.jalrevia.sellano.ui.reviewdetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shu.yue.ge.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.BookReviewComment;

/**
 * The review on top, then its comments, then a loading row while the next page loads. The book,
 * review and Picasso are read through suppliers only when rows are bound.
 */
public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {
    private static final int TYPE_REVIEW = 0;
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_LOADING = 2;

    private final Function0<Book> bookSupplier;
    private final Function0<BookReview> reviewSupplier;
    private final Function0<Picasso> picassoSupplier;
    /**
     * The adapter's own list: setComments and addComments copy elements into it, so later changes
     * to a caller's list do not reach the rows.
     */
    private final List<BookReviewComment> comments = new ArrayList<>();
    private boolean loadingMore;

    public ReviewAdapter(Function0 bookSupplier, Function0 reviewSupplier, Function0 picassoSupplier) {
        this.bookSupplier = bookSupplier;
        this.reviewSupplier = reviewSupplier;
        this.picassoSupplier = picassoSupplier;
    }

    /**
     * Replaces all comments but leaves the loading row as it was; an empty list leaves just the
     * review row.
     */
    public final void setComments(List<BookReviewComment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Appends after the rows already shown, so a comment repeated in a later page appears twice.
     */
    public final void addComments(List<BookReviewComment> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 comments with loadingMore set give 1 + 3 + 1 = 5 rows: review at 0,
        // comments at 1 to 3, loading at 4.
        return 1 + comments.size() + (loadingMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: with 3 comments, position 3 is still a comment because the
        // test is <= size, and 4 is the loading row.
        return position == 0 ? TYPE_REVIEW : position <= comments.size() ? TYPE_COMMENT : TYPE_LOADING;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_REVIEW ? R.layout.item_review_details_review
                : viewType == TYPE_COMMENT ? R.layout.item_review_details_comment : R.layout.item_review_details_loading;
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_REVIEW) {
            // Read once per bind, so title, author and content all come from the same review
            // object.
            BookReview review = reviewSupplier.invoke();
            holder.text(R.id.review_details_book_name, bookSupplier.invoke().getName());
            holder.text(R.id.review_details_title, review.getTitle());
            holder.text(R.id.review_details_author, review.getAuthor().getNickname());
            holder.text(R.id.review_details_content, review.getContent());
            holder.avatar(picassoSupplier.invoke(), review.getAuthor().getAvatarUrl());
        } else if (type == TYPE_COMMENT) {
            // Minus one because the review occupies position 0.
            BookReviewComment comment = comments.get(position - 1);
            holder.text(R.id.review_details_author, comment.getNickname());
            holder.text(R.id.review_details_floor, comment.getFloor() + "F");
            // A reply is prefixed with its target: replying to nickname A on floor 2 shows "@A 2F:
            // " before the text.
            holder.text(R.id.review_details_content, comment.getReplyTo() == null ? comment.getContent()
                    : "@" + comment.getReplyTo().getNickname() + " " + comment.getReplyTo().getFloor() + "F: " + comment.getContent());
            holder.avatar(picassoSupplier.invoke(), comment.getAvatarUrl());
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        void text(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }

        /**
         * Both the review and comment layouts need a view with id review_details_avatar, since
         * every avatar is loaded into it.
         */
        void avatar(Picasso picasso, String url) {
            picasso.load(url).into((ImageView) itemView.findViewById(R.id.review_details_avatar));
        }
    }
}
