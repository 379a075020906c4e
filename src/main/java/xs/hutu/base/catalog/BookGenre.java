/*
 * Enumerates book genres, each pairing a lookup code with a display description, and offers a
 * companion helper that maps a code string back to its genre. Lookup is a linear scan over
 * values() with exact string equality, and any unmatched code falls back to CHINESE_FANTASY
 * instead of failing.
 */
package xs.hutu.base.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BookGenre {
    CHINESE_FANTASY("CODE_CHINESE_FANTASY", "玄幻奇幻"),
    WUXIA_XIUZHEN("CODE_WUXIA_XIUZHEN", "武侠修真"),
    WANGYOU_JINGJI("CODE_WANGYOU_JINGJI", "网游竞技"),
    HISTORY_WAR("CODE_HISTORY_WAR", "历史军事"),
    CITY_LOVE("CODE_CITY_LOVE", "都市小说"),
    ROMANCE_LOVE("CODE_ROMANCE_LOVE", "女生言情"),
    TONG_REN("CODE_TONGREN", "漫画同人"),
    SCI_FI_FANTASY("CODE_SCIFI_FANTASY", "科幻灵异");

    public static final GenreHelper Companion = new GenreHelper(null);
    private final String code;
    private final String desc;

    BookGenre(String code, String desc) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        this.code = code;
        this.desc = desc;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    /** 辅助类：用于从 CODE_ 字符串转为枚举类型，找不到时返回 CHINESE_FANTASY */
    public static final class GenreHelper {
        private GenreHelper() {
        }

        /**
         * The marker argument is ignored; passing null, as Companion does, is enough to reach the
         * private constructor.
         */
        public GenreHelper(DefaultConstructorMarker marker) {
            this();
        }

        public final BookGenre fromCode(String code) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            // Matching uses equals, so it is case-sensitive and exact: TONG_REN's code is
            // CODE_TONGREN, so "CODE_TONG_REN" or "code_tongren" finds nothing and yields
            // CHINESE_FANTASY.
            for (BookGenre bookGenre : values()) {
                if (bookGenre.getCode().equals(code)){
                    return bookGenre;
                }
            }
            return CHINESE_FANTASY;
        }
    }
}
