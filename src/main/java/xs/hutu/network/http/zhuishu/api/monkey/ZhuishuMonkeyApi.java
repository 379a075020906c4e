/*
 * Retrofit turns each annotated method into an HTTP GET whose Single yields the parsed response.
 * Methods taking @Url call the given address as it stands; the others call a path under the
 * client's base URL. Companion fills in defaults chosen by mask bits and then calls the api.
 */
package xs.hutu.network.http.zhuishu.api.monkey;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;
import xs.hutu.base.sources.net.UserAgents;
import xs.hutu.network.http.zhuishu.model.monkey.json.BookResponse;
import xs.hutu.network.http.zhuishu.model.monkey.json.CommentsResponse;
import xs.hutu.network.http.zhuishu.model.monkey.json.ReviewsResponse;
import xs.hutu.network.http.zhuishu.model.monkey.json.SearchResponse;
import xs.hutu.network.http.zhuishu.model.monkey.json.TocResponse;

/** The book API (ZhuishuUrls builds its addresses). Retrofit makes the implementation. */
public interface ZhuishuMonkeyApi {
    /**
     * One shared instance, so callers reach the defaults as ZhuishuMonkeyApi.Companion.
     */
    Companion Companion = new Companion();

    @GET
    Single<CommentsResponse> comments(@Url String url, @Header("User-Agent") String userAgent,
                                      @Header("Accept-Language") String language);

    /**
     * book, start, limit and sort all go into the query string; start and limit select one page of
     * reviews.
     */
    @GET("post/review/by-book")
    Single<ReviewsResponse> reviews(@Query("book") String bookId, @Query("start") int start, @Query("limit") int limit,
                                    @Query("sort") String sort, @Header("User-Agent") String userAgent,
                                    @Header("Accept-Language") String language);

    @GET
    Single<TocResponse> chapters(@Url String url);

    @GET("book/fuzzy-search")
    Single<SearchResponse> search(@Query("query") String name);

    @GET
    Single<BookResponse> book(@Url String url);

    /** The calls with their defaults: bit n of mask set, argument n after the api is left out. */
    final class Companion {
        private Companion() {
        }

        public Single<CommentsResponse> commentsCall(ZhuishuMonkeyApi api, String url, String userAgent,
                                                     String language, int mask, Object marker) {
            // Bit 0 would be the url, which has no default, so only bits 1 and 2 count. Mask 6
            // sends the shared user agent and zh-CN; mask 0 sends both given values.
            return api.comments(url, (mask & 2) != 0 ? UserAgents.getUserAgent() : userAgent,
                    (mask & 4) != 0 ? "zh-CN" : language);
        }

        public Single<ReviewsResponse> reviewsCall(ZhuishuMonkeyApi api, String bookId, int start, int limit,
                                                   String sort, String userAgent, String language, int mask,
                                                   Object marker) {
            // Bits 2 to 5 choose defaults for limit, sort, user agent and language. Mask 20, which
            // is 4 plus 16, sends limit 20 and the shared user agent but keeps the given sort and
            // language.
            return api.reviews(bookId, start, (mask & 4) != 0 ? 20 : limit, (mask & 8) != 0 ? "updated" : sort,
                    (mask & 16) != 0 ? UserAgents.getUserAgent() : userAgent, (mask & 32) != 0 ? "zh-CN" : language);
        }
    }
}
