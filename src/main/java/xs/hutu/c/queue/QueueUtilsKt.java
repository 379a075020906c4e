/*
 * Helpers over an ElementList of value sources. One drops every exhausted source and reports how
 * many were found, and the other takes the head source only when the list allows polling and is
 * not empty.
 */
package xs.hutu.c.queue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import xs.hutu.c.buffer.ValueSource;

public final class QueueUtilsKt {
   public static final <T> int removeExhausted(ElementList<T> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Iterable iterable = (Iterable)$receiver;
      // Exhausted sources are collected first and removed afterwards, so the list is not changed
      // while it is being iterated.
      Collection destination = (Collection)(new ArrayList());
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Every element must be a ValueSource, or the cast throws.
         ValueSource it = (ValueSource)element;
         if (it.isExhausted()) {
            destination.add(element);
         }
      }

      List removed = (List)destination;
      $receiver.removeAll((Collection)destination);
      // The count is of the collected sources, not of the removals that removeAll performed.
      return removed.size();
   }

   public static final <T> ValueSource<T> pollFirst(ElementList<T> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Returns null when polling is not allowed or the list is empty.
      return $receiver.canPoll() && $receiver.size() > 0 ? $receiver.remove(0) : null;
   }
}
