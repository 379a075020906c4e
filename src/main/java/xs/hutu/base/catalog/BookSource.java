/*
 * Enumerates the known book sites, each pairing a host string with a display label, plus UNKNOWN
 * for anything else. The companion helper maps a host string back to its site by scanning values()
 * with exact string equality and returns UNKNOWN when nothing matches, so callers always get a
 * non-null constant.
 */
package xs.hutu.base.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BookSource {
    PIAOTIAN("www.piaotian.com", "飘天文学"),
    SHUSHU8("www.shushu8.com", "书书吧"),
    BAN_FU_SHENG("www.banfusheng.com", "半浮生"),
    SELLANO_76("www.76xs.com", "76小说"),
    DING_DIAN("www.x23us.com", "顶点小说"),
    BA_YUE("www.8yue.org", "八月小说"),
    DUS88("www.88dus.com", "八八读书"),
    QIAN_BI("www.x23qb.com", "铅笔小说"),
    SHUWULOU("www.shuwulou.com", "书屋楼"),
    BIQUGE_1("www.biquge.biz", "笔趣阁1"),
    JUHE_ZW("www.juhezw.com", "聚合中文"),
    Q3_ZONE("www.3qzone.com", "3Q中文"),
    ZHUISHU_MONKEY("api.zhuishushenqi.com", "元启书城"),
    /**
     * UNKNOWN's own id is the literal "UNKNOWN", so fromId("UNKNOWN") matches it directly and
     * agrees with the fallback.
     */
    UNKNOWN("UNKNOWN", "未知来源");

    public static final SourceHelper Companion = new SourceHelper(null);
    private final String url;
    private final String label;

    BookSource(String id, String label) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(label, "label");
        // The constructor's id is what getUrl returns, so the value fromId compares against is
        // this bare host string.
        this.url = id;
        this.label = label;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getLabel() {
        return this.label;
    }

    /** 辅助类：用于从来源 id 转为枚举类型，找不到时返回 UNKNOWN */
    public static final class SourceHelper {
        private SourceHelper() {
        }

        public SourceHelper(DefaultConstructorMarker marker) {
            this();
        }

        public final BookSource fromId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            for (BookSource bookSource : values()) {
                if (bookSource.getUrl().equals(id)){
                    return bookSource;
                }
            }
            return UNKNOWN;
        }
    }
}
