/*
 * Lays out a title and a body for a given view width from LayoutConfig. The title is wrapped into
 * lines by TextSplitter at a computed chars-per-line count, and its height is measured. The body
 * is fed one character at a time into a CharSplitter. feedsGenerator builds that splitter from a
 * TextFeedSource and a PageFactory sized by body chars per line and lines per page. The FeedItems
 * the splitter emits are collected into one list.
 */
package xs.hutu.base.layout;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import xs.hutu.base.dtos.FeedItem;
import xs.hutu.base.layout.LayoutConfig;
import xs.hutu.base.text.TextSplitter;
import xs.hutu.core.data.feed.CharFeedGenerator;
import xs.hutu.core.data.feed.CharSplitter;
import xs.hutu.core.data.feed.FeedSource;

/**
 * [TextPager]的实现。
 *
 * @param config 页面布局配置
 * @param feedsGenerator 根据来源和生成器创建 [CharSplitter] 的函数
 */
public final class TextPagerImpl implements TextPager {

    private final LayoutConfig config;
    private final Function2<FeedSource<FeedItem>, CharFeedGenerator<Character, FeedItem>, CharSplitter<Character, FeedItem>> feedsGenerator;

    public TextPagerImpl(LayoutConfig config, Function2<FeedSource<FeedItem>, CharFeedGenerator<Character, FeedItem>, CharSplitter<Character, FeedItem>> feedsGenerator) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(feedsGenerator, "feedsGenerator");
        this.config = config;
        this.feedsGenerator = feedsGenerator;
    }

    private final float getTitleHeight(List<String> list) {
        // An empty list gives 0. Otherwise the height is n line heights plus n-1 spacings plus
        // both margins; e.g. 2 lines of 40 with spacing 10 and margins 20 and 20 give 130.
        return list.isEmpty() ^ true ? ((float) (list.size() * this.config.getTitleLineHeight())) + 0.0f + ((float) ((list.size() - 1) * this.config.getTitleLineSpacing())) + (this.config.getTitleMarginTop() + this.config.getTitleMarginBottom()) : 0.0f;
    }

    private final int getTitleCharsPerLine(LayoutConfig layoutConfig, int width) {
        float textSize = layoutConfig.getTitleTextSize();
        // For example, width 1080, paddings 40 and 40, factor 0.9 and text size 60 give 0.9 × 1000
        // / 60 = 15 chars; the cast truncates any fraction.
        return (int) (layoutConfig.getTitleWidthFactor() * (width - layoutConfig.getPaddingLeft() - layoutConfig.getPaddingRight()) / textSize);
    }

    private final List<FeedItem> toFeedItems(char[] chars, CharSplitter<? super Character, FeedItem> charSplitter) {
        int i = 0;
        List arrayList = new ArrayList();
        for (char ch : chars) {
            int nextIndex = i + 1;
            // The last flag is true only for the final character, so the splitter can tell where
            // the input ends. Null results are skipped. An empty body makes no feed calls and
            // returns an empty list.
            List<FeedItem> items = charSplitter.feed((i == ArraysKt.getLastIndex(chars)), Character.valueOf(ch));
            if (items != null) {
                arrayList.addAll((Collection) items);
            }
            i = nextIndex;
        }
        return arrayList;
    }

    private final int getBodyCharsPerLine(LayoutConfig layout, int width) {
        // Each character takes text size plus letter spacing; e.g. width 1080, paddings 40 and 40,
        // size 40 and spacing 10 give 1000 / 50 = 20 chars.
        return (int) ((((float) (width - layout.getPaddingLeft())) - ((float) layout.getPaddingRight())) / (layout.getBodyTextSize() + layout.getBodyLetterSpacing()));
    }

    @Override
    public PagedTitle layoutTitle(int width, String str) {
        Intrinsics.checkParameterIsNotNull(str, "title");
        List<String> lines = TextSplitter.split(str.toCharArray(), getTitleCharsPerLine(this.config, width));
        return new PagedTitle(lines, getTitleHeight(lines));
    }

    @Override
    public List<FeedItem> layoutBody(int width, String str) {
        Intrinsics.checkParameterIsNotNull(str, "body");
        // feedsGenerator is invoked anew on every call, with a new TextFeedSource and PageFactory.
        return toFeedItems(str.toCharArray(), this.feedsGenerator.invoke(new TextFeedSource(), new PageFactory(getBodyCharsPerLine(this.config, width), this.config.getBodyLinesPerPage())));
    }
}
