/*
 * The result of ZhuishuMonkeyApi.search: a list of RawBook, the nested read-only type that holds
 * each hit's id, title, author, cover and short intro.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

import java.util.List;

/** The books the book API found for a search. */
public final class SearchResponse {
    private List<RawBook> books;

    public final List<RawBook> getBooks() {
        return books;
    }

    /** One book found, as the book API sends it. */
    public static final class RawBook {
        /**
         * As in RawReview, the leading underscore carries into get_id.
         */
        private String _id;
        private String title;
        private String author;
        /**
         * cover is kept as the text received; nothing here loads or checks it.
         */
        private String cover;
        private String shortIntro;

        public final String get_id() {
            return _id;
        }

        public final String getTitle() {
            return title;
        }

        public final String getAuthor() {
            return author;
        }

        public final String getCover() {
            return cover;
        }

        public final String getShortIntro() {
            return shortIntro;
        }
    }
}
