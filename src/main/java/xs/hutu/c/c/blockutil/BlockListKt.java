/*
 * Provides generic list and set helpers that take the list or value as their first parameter and
 * the per-element amount or test as Kotlin function objects. One finds where a running total first
 * reaches a threshold, and another totals the amounts before the first element that passes a test.
 * A third adds a value to a set only when it is non-null.
 */
package xs.hutu.c.c.blockutil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class BlockListKt {
    /** Returns the index at which the running sum of amounts first reaches {@code repeat}, else {@code defaultValue}. */
    public static final <T> int indexReachingAmount(List<? extends T> $receiver, int defaultValue, int repeat, Function1<? super T, Integer> amount) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        int index = 0;
        int sum = 0;

        // An empty list has last index -1, so the loop never runs and defaultValue is returned.
        // For amounts [2,3,4] and repeat 5, the running sums are 2 and then 5, so the result is 1.
        for (int lastIndex = CollectionsKt.getLastIndex($receiver); index <= lastIndex; ++index) {
            sum += ((Number) amount.invoke($receiver.get(index))).intValue();
            if (sum >= repeat) {
                return index;
            }

            if (index == lastIndex) {
                break;
            }
        }

        return defaultValue;
    }

    /** Sums the amounts of the elements before the first one matching the predicate; {@code defaultValue} if none matches. */
    public static final <T> int sumUntil(List<? extends T> $receiver, int defaultValue, Function1<? super T, Integer> amount, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        int sum = 0;

        for (T element : $receiver) {
            // The test runs before the element's amount is added, so the matching element is
            // excluded from the total. For amounts [2,3,4] with the third element matching, the
            // result is 5. If the first element matches, the result is 0.
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                return sum;
            }

            sum = ((Number) amount.invoke(element)).intValue() + sum;
        }

        // This is reached only when no element matched, including for an empty list. Any partial
        // sum is discarded here.
        return defaultValue;
    }

    public static final <T> void addIfNotNull(T $receiver, Set<T> set) {
        Intrinsics.checkParameterIsNotNull(set, "set");
        // Null receivers are ignored. For a non-null value already present, the set's own add
        // decides what happens.
        if ($receiver != null) {
            set.add($receiver);
        }

    }
}
