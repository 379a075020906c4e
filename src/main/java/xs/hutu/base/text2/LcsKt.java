/*
 * Computes the length of the longest common subsequence of two strings with a dynamic-programming
 * table that has one row per character of the receiver and one column per character of textB.
 */
package xs.hutu.base.text2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class LcsKt {
   public static final int longestCommonSubsequence(String $receiver, String textB) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(textB, "textB");
      // If either string is empty, the result is 0 and no table is built.
      if (!($receiver.length() == 0) && !(textB.length() == 0)) {
         char[] cArray = $receiver.toCharArray();
         Intrinsics.checkExpressionValueIsNotNull(cArray, "(this as java.lang.String).toCharArray()");
         char[] t = textB.toCharArray();
         Intrinsics.checkExpressionValueIsNotNull(t, "(this as java.lang.String).toCharArray()");
         int[][] table = new int[cArray.length][];

         for(int row = 0; row < table.length; ++row) {
            table[row] = new int[t.length];
         }

         // table[row][col] holds the LCS length of the prefixes ending at row and col
         for(int row = 0; row < cArray.length; ++row) {
            int col = 0;

            int colCount;
            for(colCount = t.length; col < colCount; ++col) {
               // The table has no extra zero row or column, so the first row and the first column
               // are seeded here: a match there is 1, and otherwise the value is copied from the
               // left or from above.
               if (row == 0 && col == 0) {
                  table[row][col] = cArray[row] == t[col] ? 1 : 0;
               } else if (row == 0) {
                  table[row][col] = cArray[row] == t[col] ? 1 : table[row][col - 1];
               } else if (col == 0) {
                  table[row][col] = cArray[row] == t[col] ? 1 : table[row - 1][col];
               } else if (cArray[row] == t[col]) {
                  // Equal characters extend the diagonal prefix result by one; for "abc" against
                  // "ac" the cell for 'c','c' becomes 1 + 1 = 2.
                  table[row][col] = table[row - 1][col - 1] + 1;
               } else {
                  table[row][col] = Math.max(table[row][col - 1], table[row - 1][col]);
               }
            }
         }

         // The bottom-right cell covers both whole strings, so it is the answer.
         return ArraysKt.last((int[])ArraysKt.last((Object[])table));
      } else {
         return 0;
      }
   }
}
