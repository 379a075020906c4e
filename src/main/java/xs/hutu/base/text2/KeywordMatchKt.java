/*
 * Decides whether a book's title or author is close to a search keyword, scoring each field as the
 * length of its longest common subsequence with the keyword divided by the keyword length.
 */
package xs.hutu.base.text2;

import kotlin.jvm.internal.Intrinsics;
import xs.hutu.base.model.book.SiteBook;

public final class KeywordMatchKt {
   public static final boolean matchesKeyword(SiteBook $receiver, String keyword) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(keyword, "keyword");
      String value = $receiver.getTitle();
      byte matchFlag;
      // A score of at least 0.775 counts as a match: an 8-character keyword needs 7 shared
      // characters (7/8 = 0.875), while 6 (0.75) fails; an empty keyword gives 0/0, which is NaN,
      // so it never matches.
      if (value != null && (float)LcsKt.longestCommonSubsequence(value, keyword) / (float)keyword.length() >= 0.775F) {
         matchFlag = 1;
      } else {
         matchFlag = 0;
      }

      boolean titleMatches = matchFlag != 0;
      // The author is scored even when the title already matched.
      value = $receiver.getAuthor();
      if (value != null && (float)LcsKt.longestCommonSubsequence(value, keyword) / (float)keyword.length() >= 0.775F) {
         matchFlag = 1;
      } else {
         matchFlag = 0;
      }

      boolean authorMatches = matchFlag != 0;
      return titleMatches || authorMatches;
   }
}
