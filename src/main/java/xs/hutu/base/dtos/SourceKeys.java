/*
 * Joins two urls with a bar, so "a" and "b" give "a|b".
 */
package xs.hutu.base.dtos;

/** Builds the key that tells one book source from another. */
public final class SourceKeys {
    private SourceKeys() {
    }

    public static String build(String url, String chapterUrl) {
        return url + "|" + chapterUrl;
    }
}
