/*
 * Holds the Zhuishu host addresses and builds request URLs from ids and paths by string
 * concatenation. It also keeps fixed site-name lists and the mixtoc key and name, which other code
 * reads through getters. Only chapterUrl encodes its input; the other builders insert the id as
 * given.
 */
package xs.hutu.base.zhuishu.remote;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZhuishuUrls {
    /**
     * Site names returned by getSourceSites, in this order.
     */
    private static final List<String> sourceSites = CollectionsKt.listOf(
            "hunhun",
            "xiaoxiaoshuwu",
            "sanjiangge",
            "shuhaha",
            "luoqiu",
            "snwx",
            "tianyibook",
            "qingkan",
            "lewenwu",
            "w365xs",
            "w69shu",
            "w2yt",
            "w00xs",
            "w13xs");

    private static final List<String> searchSites = CollectionsKt.listOf("aeasou", "abaidu");

    private static final String VIP_TAG = "zhuishuvip";

    private static String mixtocKey = "zhuishu_monkey_mixtoc";
    private static String mixtocName = "mixtoc";

    public static final List<String> getSourceSites() {
        return sourceSites;
    }

    public static final String getMixtocKey() {
        return mixtocKey;
    }

    /**
     * Adds a slash only when the path lacks one, so 'a/b.jpg' and '/a/b.jpg' both end in
     * '/a/b.jpg' after the statics host, never in a doubled slash.
     */
    public static final String staticsUrl(String str) {
        String str2;
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http://statics.zhuishushenqi.com");
        if (!StringsKt.startsWith(str, "/", false)) {
            str2 = '/' + str;
        } else {
            str2 = str;
        }
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * start and limit become query parameters, so start 40 with limit 20 asks for the 20 comments
     * from index 40 onward.
     */
    public static final String commentsUrl(String str, int start, int limit) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://api.zhuishushenqi.com/post/review/" + str + "/comment?start=" + start + "&limit=" + limit;
    }

    // Uses a limit of 20 when bit 2 of the mask is set.
    public static String commentsUrl$default(String str, int start, int limit, int mask, Object ignored) {
        // ZhuishuCommentsSource passes limit 0 with mask 2, so the request uses 20.
        if ((mask & 2) != 0) {
            limit = 20;
        }
        return ZhuishuUrls.commentsUrl(str, start, limit);
    }

    public static final String getMixtocName() {
        return mixtocName;
    }

    public static final String bookUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://api.zhuishushenqi.com/book/" + str;
    }

    public static final String chaptersUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://api.zhuishushenqi.com/atoc/" + str + "?view=chapters";
    }

    /**
     * The chapter link is placed in the URL as one path segment, so it is UTF-8 URL-encoded;
     * URLEncoder turns '/' into %2F and a space into '+'.
     */
    public static final String chapterUrl(String str) throws UnsupportedEncodingException {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://chapter2.zhuishushenqi.com/chapter/" + URLEncoder.encode(str, "UTF-8");
    }

    public static final String mixTocUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://api.zhuishushenqi.com/mix-toc/" + str;
    }

    public static final String bestCommentsUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        return "http://api.zhuishushenqi.com/post/" + str + "/comment/best";
    }
}
