/*
 * Splits a character array into consecutive strings of at most length characters, preserving
 * order.
 */
package xs.hutu.base.text;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TextSplitter {
    /** 按 length 个字符一段切分，最后一段可能更短 */
    public static final List<String> split(char[] split, int length) {
        Intrinsics.checkParameterIsNotNull(split, "$receiver");
        List<String> textList = new ArrayList<>();
        StringBuilder textBuilder = new StringBuilder();
        int index = 0;
        char[] chars = split;
        // An empty array skips the loop and returns an empty list.
        int size = split.length;

        for(int i = 0; i < size; ++i) {
            char ch = chars[i];
            // index equals i + 1 after this line, so index - 1 is the current position and the
            // second test below is true only on the final character.
            ++index;
            textBuilder.append(ch);
            // Flushes when the chunk is full or the input ends; e.g. 7 chars with length 3 give
            // "abc", "def", "g". With length 0 or less every character becomes its own chunk.
            if (textBuilder.length() >= length || index - 1 == ArraysKt.getLastIndex(split)) {
                String text = textBuilder.toString();
                Intrinsics.checkExpressionValueIsNotNull(text, "textBuilder.toString()");
                textList.add(text);
                // A new builder starts the next chunk empty, so no characters carry over between
                // chunks.
                textBuilder = new StringBuilder();
            }
        }

        return textList;
    }
}
