/*
 * Plain immutable pair of a chapter's title and body text, stored as passed with no null checks.
 */
package xs.hutu.base.dtos;

/** A chapter's title and text. */
public final class ChapterContent {
    private final String title;
    private final String content;

    public ChapterContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
