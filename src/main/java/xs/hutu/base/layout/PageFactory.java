package xs.hutu.base.layout;

import java.util.ArrayList;
import java.util.List;
import xs.hutu.base.dtos.FeedItem;
import xs.hutu.core.data.feed.CharFeedGenerator;

/**
 * Makes pages of linesPerPage lines of at most charsPerLine characters. A newline ends its line and
 * is counted on the page without being shown.
 */
public final class PageFactory implements CharFeedGenerator<Character, FeedItem> {
    private final int charsPerLine;
    private final int linesPerPage;

    public PageFactory(int charsPerLine, int linesPerPage) {
        this.charsPerLine = Math.max(1, charsPerLine);
        this.linesPerPage = Math.max(1, linesPerPage);
    }

    private List<String> lines(List<Character> chars) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        boolean open = false;
        for (char ch : toArray(chars)) {
            if (ch == '\n') {
                lines.add(line.toString());
                line.setLength(0);
                open = false;
                continue;
            }
            if (line.length() == charsPerLine) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(ch);
            open = true;
        }
        if (open) {
            lines.add(line.toString());
        }
        return lines;
    }

    private static char[] toArray(List<Character> chars) {
        char[] array = new char[chars.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = chars.get(i);
        }
        return array;
    }

    @Override
    public boolean fits(List<Character> chars) {
        return lines(chars).size() <= linesPerPage;
    }

    @Override
    public FeedItem generate(List<Character> chars) {
        return new FeedItem(lines(chars), chars.size());
    }
}
