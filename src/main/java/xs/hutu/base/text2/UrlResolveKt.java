package xs.hutu.base.text2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlResolveKt {
   public static final String resolveUrl(String $receiver, String host, String fullSiteHost, String base) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(host, "host");
      Intrinsics.checkParameterIsNotNull(fullSiteHost, "fullSiteHost");
      Intrinsics.checkParameterIsNotNull(base, "base");
      boolean isEmpty = $receiver.length() == 0;
      // Empty input, and input that passes the scheme or host checks, is returned as is.
      if (isEmpty || StringsKt.startsWith($receiver, "http://", false) || StringsKt.startsWith($receiver, "https://", false) || StringsKt.contains($receiver, host, false)) {
         return $receiver;
      } else {
         String dir;
         // Relative paths resolve against the directory part of base
         if (!StringsKt.endsWith(base, "/", false)) {
            String parent = base.substring(0, StringsKt.lastIndexOf(base, "/", base.length() - 1, false));
            Intrinsics.checkExpressionValueIsNotNull(parent, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // In this branch dir always ends with "/", so appending the path needs no separator.
            dir = parent + "/";
         } else {
            dir = base;
         }

         base = dir;
         // Both results join the strings directly, with no separator added or removed.
         return !StringsKt.startsWith($receiver, "/", false) ? base + $receiver : fullSiteHost + $receiver;
      }
   }
}
