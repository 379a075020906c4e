package xs.hutu.base.layout;

import java.util.List;
import xs.hutu.base.dtos.FeedItem;

/** Lays a chapter's title and body out for a page width. */
public interface TextPager {
    PagedTitle layoutTitle(int width, String title);

    List<FeedItem> layoutBody(int width, String body);
}
