/*
 * Checks that ReadingFactory.create, given one provider per dependency, returns a Dagger Factory
 * whose get builds a new ReadingPresenter and hands it to the members injector. Most providers
 * return empty anonymous implementations. The book, the event bus and a few application services
 * are real, so the test can confirm they reach the presenter.
 */
package com.jalrevia.sellano.ui.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.jalrevia.sellano.ReaderApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sellano.business.common.data.display.DisplayViewImpl;
import sellano.business.common.repository.source.ZhuishuSourceRepository;
import xs.hutu.base.dtos.Book;

@RunWith(RobolectricTestRunner.class)
public class ReadingFactoryTest {
    @Test
    public void eachPresenterIsMadeFromTheProvidersAndHasItsMembersInjected() {
        ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
        Book book = new Book("b1", "雪中行");
        List<ReadingPresenter> injected = new ArrayList<>();
        // injected::add is the members injector, so every presenter it receives is recorded in
        // order. The providers are positional and follow create's parameter order.
        dagger.internal.Factory<ReadingPresenter> factory = ReadingFactory.create(injected::add,
                () -> new ReadingSettings.Preferences() { }, () -> new xs.hutu.base.event.bus.EventSource<sellano.business.common.ui.reading.events.SourceSwitchEvent>() { },
                () -> new xs.hutu.base.event.bus.EventSink<sellano.business.common.ui.reading.events.BookListEvent>() { },
                DisplayViewImpl::new, () -> new sellano.business.common.domain.cache.SourceCache() { },
                () -> new ZhuishuSourceRepository(app.getZhuishuApi()), () -> new sellano.business.common.domain.bookdata.BookRepository() { },
                () -> new sellano.business.common.domain.content.download.Downloader() { },
                () -> new sellano.business.common.domain.content.chapter.ChapterLoader() { },
                () -> new sellano.business.common.domain.content.reader.engine.ReaderEngine() { },
                app::getAutoUpdateSetting, () -> new sellano.business.common.domain.source.remove.SourceRemover() { },
                app::getSourceAdder, () -> new xs.hutu.base.analytics.tracker.AnalyticsTracker() { }, () -> book,
                () -> new SourceSwitcherImpl(book), Schedulers::io, () -> () -> true,
                () -> new com.jalrevia.sellano.ui.reading.adloader.AdLoader() { }, app::getCurrentBookStore, app::getEvents);
        ReadingPresenter first = factory.get();
        ReadingPresenter second = factory.get();
        // get builds a new presenter on every call; nothing is scoped or cached.
        assertNotSame(first, second);
        // Each get injects its presenter exactly once, the first presenter first.
        assertEquals(2, injected.size());
        assertSame(first, injected.get(0));
        // The fields are read directly, so book and eventBus must stay visible to this package.
        assertSame(book, first.book);
        // app::getEvents was passed, so the presenter holds the same event bus that the
        // application returns.
        assertSame(app.getEvents(), second.eventBus);
    }
}
