/*
 * Fetches site pages with jsoup and extracts book entries and paging links from them.
 * fetchDocument loads and parses a page and follows redirects. fetchResponse and postForm return
 * the raw response without following redirects, so that redirectBooks can read the Location header
 * and treat the redirect target as a single book. collectBooks walks the areas matched by a CSS
 * selector and builds SiteBooks from each area, and selectNextLink reads a next-page href. All
 * requests set a user agent from UserAgents and a 10-second timeout.
 */
package xs.hutu.base.web.scrape;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.sources.net.UserAgents;
import xs.hutu.base.util.NullSafeKt;

public final class HtmlScraper {
    /**
     * The only instance, since the constructor is private.
     */
    public static final HtmlScraper INSTANCE = new HtmlScraper();

    private HtmlScraper() {
    }

    /**
     * Returns the post-processed href of the first element that matches nextSelect, or null when
     * nothing matches.
     */
    public final String selectNextLink(Document document, String nextSelect, Function1<? super String, String> postProcess) {
        {
            Intrinsics.checkParameterIsNotNull(document, "document");
            Intrinsics.checkParameterIsNotNull(nextSelect, "nextSelect");
            Intrinsics.checkParameterIsNotNull(postProcess, "postProcess");
            Elements elements = document.select(nextSelect);
            if (elements.size() > 0) {
                String attr = ((Element) elements.get(0)).attr("href");
                Intrinsics.checkExpressionValueIsNotNull(attr, "this[0].attr(\"href\")");
                return postProcess.invoke(attr);
            }
            return null;
        }
    }

    /**
     * Builds at most one SiteBook from a redirect response: an absent or empty Location header
     * gives an empty list, and otherwise the processed header value becomes the book link.
     */
    public final List<SiteBook> redirectBooks(BookSource source, Connection.Response response, Function1<? super String, String> linkProcess) {
        List<SiteBook> bookList;
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(response, "response");
        Intrinsics.checkParameterIsNotNull(linkProcess, "linkProcess");
        String header = response.header("Location");
        {
            boolean isNullOrEmpty;
            CharSequence charSequence = header;
            // Null and zero length are treated the same, so a redirect with a blank Location
            // yields no book instead of a book with an empty link.
            isNullOrEmpty = charSequence == null || charSequence.length() == 0;
            if (isNullOrEmpty) {
                bookList = CollectionsKt.emptyList();
            } else {
                Intrinsics.checkExpressionValueIsNotNull(header, "location");
                bookList = CollectionsKt.listOf(new SiteBook(source, linkProcess.invoke(header), null, null, null, null, null, null, null, null, null, 2044, null));
            }
            return bookList;
        }
    }

    /**
     * Each element matched by areaSelect is searched for linkSelect and nameSelect, and only the
     * first match of each is used; a selector with no match inside that area is passed on as null.
     */
    public final List<SiteBook> collectBooks(BookSource source, Document document, String areaSelect, String nameSelect, String linkSelect, Function1<? super String, String> linkProcess) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(document, "document");
        Intrinsics.checkParameterIsNotNull(areaSelect, "areaSelect");
        Intrinsics.checkParameterIsNotNull(nameSelect, "nameSelect");
        Intrinsics.checkParameterIsNotNull(linkSelect, "linkSelect");
        Intrinsics.checkParameterIsNotNull(linkProcess, "linkProcess");
        // This list is handed to every BookLinkCollector, so books appear in the same order as
        // their areas in the document.
        List<SiteBook> list = new ArrayList<>();
        Iterator<Element> iterator = document.select(areaSelect).iterator();
        while (iterator.hasNext()) {
            Element element = iterator.next();
            Elements linkSelectors = element.select(linkSelect);
            Elements nameSelectors = element.select(nameSelect);
            NullSafeKt.whetherExists(
                    (linkSelectors.size() > 0) ? ((Element) linkSelectors.get(0)) : null,
                    (nameSelectors.size() > 0) ? ((Element) nameSelectors.get(0)) : null,
                    (Function2) new BookLinkCollector(list, document, areaSelect, linkSelect, nameSelect, source, linkProcess));
        }
        return list;
    }

    /**
     * Disabling redirects keeps a 3xx response intact so that its Location header can be read;
     * charset, when non-null, sets the encoding of the posted form fields.
     */
    public final Connection.Response postForm(String url, String charset, Map<String, String> parameterMap) throws IOException {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(parameterMap, "parameterMap");
        Connection connection = Jsoup.connect(url).method(Connection.Method.POST).userAgent(UserAgents.getUserAgent()).timeout(10000).followRedirects(false).data(parameterMap);
        {
            Connection.Response execute;
            connection = (charset != null) ? connection.postDataCharset(charset) : connection;
            execute = connection.execute();
            Intrinsics.checkExpressionValueIsNotNull(execute, "connection.execute()");
            return execute;
        }
    }

    /**
     * Any failure, including a checked IOException, is rethrown unchanged through sneakyThrow, so
     * the method declares nothing while callers still receive the original exception.
     */
    public final Document fetchDocument(String url) {
        try {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Document document = Jsoup.connect(url).userAgent(UserAgents.getUserAgent()).timeout(10000).followRedirects(true).get();
            Intrinsics.checkExpressionValueIsNotNull(document, "connection.get()");
            return document;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only gives this branch a definite
            // exit.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Performs a plain GET that stops at the first response, so a redirect status and its headers
     * reach the caller as they are.
     */
    public final Connection.Response fetchResponse(String url) throws IOException {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Connection.Response execute = Jsoup.connect(url).method(Connection.Method.GET).userAgent(UserAgents.getUserAgent()).timeout(10000).followRedirects(false).execute();
        Intrinsics.checkExpressionValueIsNotNull(execute, "connection.execute()");
        return execute;
    }

    // Rethrows any throwable without the caller having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // propagates whatever its type.
        throw (T) thrown;
    }
}
