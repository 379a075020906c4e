package xs.hutu.base.layout;

import java.util.List;

/** A title broken into lines, and the height those lines take. */
public final class PagedTitle {
    private final List<String> lines;
    private final float height;

    public PagedTitle(List<String> lines, float height) {
        this.lines = lines;
        this.height = height;
    }

    public final List<String> getLines() {
        return lines;
    }

    public final float getHeight() {
        return height;
    }
}
