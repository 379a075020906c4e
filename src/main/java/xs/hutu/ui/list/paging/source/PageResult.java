/*
 * An immutable pair returned for each page. The next page is requested with token, and both parts
 * are kept as given, nulls included.
 */
package xs.hutu.ui.list.paging.source;

/** One page of values and the token that asks for the page after it. */
public final class PageResult<VALUE, TOKEN> {
    private final VALUE value;
    private final TOKEN token;

    public PageResult(VALUE value, TOKEN token) {
        this.value = value;
        this.token = token;
    }

    public final VALUE value() {
        return value;
    }

    public final TOKEN token() {
        return token;
    }
}
