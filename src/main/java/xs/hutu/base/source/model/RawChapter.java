package xs.hutu.base.source.model;

/** A chapter as a source lists it: its title and link. */
public final class RawChapter {
    private final String title;
    private final String link;

    public RawChapter(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public final String getTitle() {
        return title;
    }

    public final String getLink() {
        return link;
    }
}
