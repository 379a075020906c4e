/*
 * Returns the match of a regular expression at a zero-based position in a string, or the whole
 * string when there is no such match.
 */
package xs.hutu.base.text2;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtilsKt {
   public static final String findNthMatch(String $receiver, String regex, int index) {
      String text = $receiver;
      Intrinsics.checkParameterIsNotNull(text, "$receiver");
      Intrinsics.checkParameterIsNotNull(regex, "regex");
      Matcher m = Pattern.compile(regex).matcher((CharSequence)text);

      int count;
      // Matches are counted from 0, so index 1 returns the second match; a negative index never
      // equals count.
      for(count = 0; m.find(); ++count) {
         if (count == index) {
            String match = m.group();
            Intrinsics.checkExpressionValueIsNotNull(match, "matcher.group()");
            return match;
         }
      }

      // Falling through means fewer than index + 1 matches were found.
      text = $receiver;
      return text;
   }
}
