/*
 * Runs HtmlScraper against a com.sun.net.httpserver server started once for the class on a free
 * loopback port. The handler serves a search page of result blocks, book pages that echo their
 * number and the caller's User-Agent, a redirect, and a form endpoint that redirects to a path
 * carrying the posted body's length. The tests check that collected book links come out absolute
 * through the resolver passed in and that results without a link are skipped. They also check that
 * a plain fetch follows a redirect while a response fetch and a form post return the 302 itself,
 * and how redirectBooks turns that redirect into a book.
 */
package xs.hutu.base.web.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.sources.net.UserAgents;
import xs.hutu.base.text2.UrlResolveKt;

public class HtmlScraperTest {
    private static HttpServer server;
    /**
     * Base URL with the chosen port, shared by the tests and the resolvers they build.
     */
    private static String site;

    @BeforeClass
    public static void servePages() throws IOException {
        // Port 0 takes any free port; the backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", HtmlScraperTest::answer);
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * Every path gets an answer: /go and /post redirect with no body, paths under /book/ give a
     * book page, and anything else gives the search page.
     */
    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String agent = exchange.getRequestHeaders().getFirst("User-Agent");
        String page;
        if (path.equals("/go")) {
            exchange.getResponseHeaders().set("Location", "/book/9/");
            // A length of -1 means no response body, so the client receives headers only.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } else if (path.equals("/post")) {
            // Read as ISO-8859-1 so each byte becomes one char, making length() the byte length of
            // the encoded form.
            page = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            exchange.getResponseHeaders().set("Location", "/book/" + page.length() + "/");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } else if (path.startsWith("/book/")) {
            // The title carries the path between /book/ and the trailing slash, so /book/9/ gives
            // Book 9; the body echoes the User-Agent the client sent.
            page = "<html><head><title>Book " + path.substring(6, path.length() - 1) + "</title></head><body>" + agent + "</body></html>";
        } else {
            // Four result blocks: a site-relative link, a span with no link, an absolute link to
            // another host, and a folder-relative link, followed by a relative next link.
            page = "<html><body><div class='result'><a class='name' href='/book/1/'>雪中行</a></div>"
                    + "<div class='result'><span class='name'>no link</span></div>"
                    + "<div class='result'><a class='name' href='http://other.example/book/2/'>雪夜</a></div>"
                    + "<div class='result'><a class='name' href='3/'>北窗</a></div>"
                    + "<a class='next' href='list?page=2'>next</a></body></html>";
        }
        // Encoded as UTF-8 to match the charset declared in the header, which the Chinese titles
        // need.
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Binds the resolver to one base page, so relative links resolve against that page's folder.
     */
    private static Function1<String, String> resolveFrom(String base) {
        return link -> UrlResolveKt.resolveUrl(link, "127.0.0.1", site, base);
    }

    @Test
    public void booksAreCollectedWithAbsoluteLinksAndTheNextPageIsFound() {
        Document document = HtmlScraper.INSTANCE.fetchDocument(site + "/search/list");
        // The block whose a.name is not a link yields no book, leaving three of the four.
        List<SiteBook> books = HtmlScraper.INSTANCE.collectBooks(BookSource.DING_DIAN, document, "div.result", "a.name", "a.name",
                resolveFrom(site + "/search/list"));
        assertEquals(3, books.size());
        assertEquals(site + "/book/1/", books.get(0).getUrl());
        assertEquals("雪中行", books.get(0).getTitle());
        // The source id comes from the BookSource passed in, not from the page's host.
        assertEquals("www.x23us.com", books.get(0).getSourceId());
        assertEquals("http://other.example/book/2/", books.get(1).getUrl());
        // 3/ is relative to the list page's folder, /search/.
        assertEquals(site + "/search/3/", books.get(2).getUrl());
        // Resolved against /search/, the relative list?page=2 lands in that same folder.
        assertEquals(site + "/search/list?page=2", HtmlScraper.INSTANCE.selectNextLink(document, "a.next", resolveFrom(site + "/search/")));
        // No element matching the selector gives null.
        assertNull(HtmlScraper.INSTANCE.selectNextLink(document, "a.previous", resolveFrom(site)));
    }

    @Test
    public void aFetchFollowsRedirectsWhileAResponseOrAPostKeepsThem() throws IOException {
        Document followed = HtmlScraper.INSTANCE.fetchDocument(site + "/go");
        assertEquals("Book 9", followed.title());
        // The book page echoes the User-Agent header, which shows the fetch sends
        // UserAgents.getUserAgent().
        assertEquals(UserAgents.getUserAgent(), followed.body().text());

        Connection.Response kept = HtmlScraper.INSTANCE.fetchResponse(site + "/go");
        assertEquals(302, kept.statusCode());
        // The Location of the kept 302 becomes a single book with a URL and no title.
        List<SiteBook> redirected = HtmlScraper.INSTANCE.redirectBooks(BookSource.PIAOTIAN, kept, resolveFrom(site + "/go"));
        assertEquals(1, redirected.size());
        assertEquals(site + "/book/9/", redirected.get(0).getUrl());
        assertNull(redirected.get(0).getTitle());
        // A 200 response carries no redirect, so no book comes from it.
        assertTrue(HtmlScraper.INSTANCE.redirectBooks(BookSource.PIAOTIAN, HtmlScraper.INSTANCE.fetchResponse(site + "/book/1/"),
                resolveFrom(site)).isEmpty());

        Connection.Response posted = HtmlScraper.INSTANCE.postForm(site + "/post", "GBK", Map.of("q", "雪"));
        assertEquals(302, posted.statusCode());
        // The server answers with the byte length of the posted body, so this checks that the form
        // was sent as q= followed by the GBK percent-encoding of the value.
        assertEquals("/book/" + ("q=" + java.net.URLEncoder.encode("雪", Charset.forName("GBK"))).length() + "/", posted.header("Location"));
        // A null charset still posts the form and gets the redirect back.
        assertEquals(302, HtmlScraper.INSTANCE.postForm(site + "/post", null, Map.of("q", "x")).statusCode());
    }
}
