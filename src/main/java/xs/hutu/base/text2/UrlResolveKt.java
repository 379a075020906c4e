package xs.hutu.base.text2;

import c.e.b.i;
import c.i.g;

public final class UrlResolveKt {
   public static final String resolveUrl(String $receiver, String host, String fullSiteHost, String base) {
      i.b($receiver, "$receiver");
      i.b(host, "host");
      i.b(fullSiteHost, "fullSiteHost");
      i.b(base, "base");
      boolean isEmpty = $receiver.length() == 0;
      // Empty input, and input that passes the scheme or host checks, is returned as is.
      if (isEmpty || g.a($receiver, "http://", false, 2, (Object)null) || g.a($receiver, "https://", false, 2, (Object)null) || g.b((CharSequence)$receiver, (CharSequence)host, false, 2, (Object)null)) {
         return $receiver;
      } else {
         String dir;
         // Relative paths resolve against the directory part of base
         if (!g.b(base, "/", false, 2, (Object)null)) {
            String parent = base.substring(0, g.b((CharSequence)base, "/", 0, false, 6, (Object)null));
            i.a(parent, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // In this branch dir always ends with "/", so appending the path needs no separator.
            dir = parent + "/";
         } else {
            dir = base;
         }

         base = dir;
         // Both results join the strings directly, with no separator added or removed.
         return !g.a($receiver, "/", false, 2, (Object)null) ? base + $receiver : fullSiteHost + $receiver;
      }
   }
}
