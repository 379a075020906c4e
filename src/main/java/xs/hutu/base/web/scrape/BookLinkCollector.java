/*
 * Turns one pair of link and name elements into a SiteBook and appends it to a list that the
 * caller owns. HtmlScraper.collectBooks creates one instance per matched area and passes it to
 * NullSafeKt.whetherExists, together with the first link match and the first name match. When
 * invoked, it casts both arguments and delegates to addBook, so every call grows the list that
 * collectBooks later returns.
 */
package xs.hutu.base.web.scrape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.model.book.SiteBook;

final class BookLinkCollector extends Lambda implements Function2 {
    /**
     * The result list shared with collectBooks; addBook only appends to it and never clears it.
     */
    final List list;
    final Document document;
    final String areaSelect;
    final String linkSelect;
    final String nameSelect;
    final BookSource source;
    /**
     * Turns the raw href into the link stored on the SiteBook, for example by making a relative
     * path absolute.
     */
    final Function1 linkProcess;

    BookLinkCollector(List list, Document document, String areaSelect, String linkSelect, String nameSelect, BookSource source, Function1 linkProcess) {
        // An arity of 2 marks this as a two-argument function, matching invoke(Object, Object).
        super(2);
        this.list = list;
        this.document = document;
        this.areaSelect = areaSelect;
        this.linkSelect = linkSelect;
        this.nameSelect = nameSelect;
        this.source = source;
        this.linkProcess = linkProcess;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        addBook((Element) object, (Element) object2);
        // Returns Unit because the Kotlin function type must produce a value even though the work
        // is a side effect.
        return Unit.INSTANCE;
    }

    public final void addBook(Element linkElement, Element nameElement) {
        Intrinsics.checkParameterIsNotNull(linkElement, "linkElement");
        Intrinsics.checkParameterIsNotNull(nameElement, "nameElement");
        // The href goes through linkProcess before it is stored, and the book name is the
        // element's text.
        list.add(new SiteBook(source, (String) linkProcess.invoke(linkElement.attr("href")), nameElement.text(), null, null, null, null, null, null, null, null, 2040, null));
    }
}
