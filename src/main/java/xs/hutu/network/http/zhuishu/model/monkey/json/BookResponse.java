/*
 * Carries only the title from the reply to ZhuishuMonkeyApi.book.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** What the book API tells of one book. */
public final class BookResponse {
    private String title;

    public final String getTitle() {
        return title;
    }
}
