package xs.hutu.base.layout;

import java.util.ArrayList;
import java.util.List;
import xs.hutu.base.dtos.FeedItem;
import xs.hutu.core.data.feed.FeedSource;

/** Holds the pages made so far until they are taken. */
public final class TextFeedSource implements FeedSource<FeedItem> {
    private final List<FeedItem> pages = new ArrayList<>();

    @Override
    public void push(FeedItem item) {
        pages.add(item);
    }

    @Override
    public List<FeedItem> pull() {
        List<FeedItem> taken = new ArrayList<>(pages);
        pages.clear();
        return taken;
    }
}
