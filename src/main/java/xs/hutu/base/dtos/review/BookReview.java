/*
 * Holds one review with its book, author and comment count as nested values, and travels between
 * Android components as a parcel. writeToParcel flattens the nested objects into six strings plus
 * two ints. CREATOR then builds fresh ReviewBook, ReviewAuthor and ReviewStats objects from them,
 * so only the book id, the author's nickname and avatar, and the count make the trip.
 */
package xs.hutu.base.dtos.review;

import android.os.Parcel;
import android.os.Parcelable;

/** A reader's review of a book; its id asks the book API for the review's comments. */
public final class BookReview implements Parcelable {
    private final String id;
    private final ReviewBook book;
    private final String title;
    private final String content;
    private final int rating;
    private final ReviewAuthor author;
    private final ReviewStats stats;

    public BookReview(String id, ReviewBook book, String title, String content, int rating, ReviewAuthor author, ReviewStats stats) {
        this.id = id;
        this.book = book;
        this.title = title;
        this.content = content;
        this.rating = rating;
        this.author = author;
        this.stats = stats;
    }

    public final String getId() {
        return id;
    }

    public final ReviewBook getBook() {
        return book;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final int getRating() {
        return rating;
    }

    public final ReviewAuthor getAuthor() {
        return author;
    }

    public final ReviewStats getStats() {
        return stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Book, author and stats must be non-null here; dereferencing a null one throws.
        dest.writeStringArray(new String[]{id, book.getId(), title, content, author.getNickname(), author.getAvatarUrl()});
        dest.writeInt(rating);
        dest.writeInt(stats.getCount());
    }

    public static final Creator<BookReview> CREATOR = new Creator<BookReview>() {
        @Override
        public BookReview createFromParcel(Parcel in) {
            String[] s = in.createStringArray();
            // The rating is written before the count, so it is read first; the count is read last,
            // inside the constructor call.
            int rating = in.readInt();
            return new BookReview(s[0], new ReviewBook(s[1]), s[2], s[3], rating, new ReviewAuthor(s[4], s[5]), new ReviewStats(in.readInt()));
        }

        @Override
        public BookReview[] newArray(int size) {
            return new BookReview[size];
        }
    };
}
