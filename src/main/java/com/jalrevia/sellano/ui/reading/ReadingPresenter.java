/*
 * Holds the reading screen's collaborators and nothing else: the constructor copies each argument
 * into a final field of the same name, and no code here calls any of them. Whatever uses the
 * presenter's parts reads these fields directly.
 */
package com.jalrevia.sellano.ui.reading;

import com.jalrevia.sellano.ui.reading.adloader.AdLoader;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import sellano.business.common.currentbook.CurrentBookStore;
import sellano.business.common.data.display.DisplayView;
import sellano.business.common.domain.bookdata.BookRepository;
import sellano.business.common.domain.cache.SourceCache;
import sellano.business.common.domain.content.chapter.ChapterLoader;
import sellano.business.common.domain.content.download.Downloader;
import sellano.business.common.domain.content.reader.engine.ReaderEngine;
import sellano.business.common.domain.source.remove.SourceRemover;
import sellano.business.common.repository.source.SourceRepository;
import sellano.business.common.source.add.SourceAdder;
import sellano.business.common.source.autoupdate.AutoUpdateSetting;
import sellano.business.common.ui.reading.events.BookListEvent;
import sellano.business.common.ui.reading.events.SourceSwitchEvent;
import xs.hutu.base.analytics.tracker.AnalyticsTracker;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.event.EventBus;
import xs.hutu.base.event.bus.EventSink;
import xs.hutu.base.event.bus.EventSource;

/** The reading screen's presenter, with everything it works with; ReadingFactory makes it. */
public final class ReadingPresenter {
    /**
     * Fields are package-private, so code in com.jalrevia.sellano.ui.reading reads them without
     * getters; being final, none can be swapped after construction.
     */
    final ReadingSettings.Preferences settings;
    /**
     * Switch events use an EventSource type and book-list events an EventSink type, so the two
     * streams cannot be mixed up at compile time.
     */
    final EventSource<SourceSwitchEvent> sourceSwitchEvents;
    final EventSink<BookListEvent> bookListEvents;
    final DisplayView displayView;
    final SourceCache sourceCache;
    final SourceRepository sourceRepository;
    final BookRepository bookRepository;
    final Downloader downloader;
    final ChapterLoader chapterLoader;
    final ReaderEngine readerEngine;
    final AutoUpdateSetting autoUpdateSetting;
    final SourceRemover sourceRemover;
    final SourceAdder sourceAdder;
    final AnalyticsTracker analytics;
    /**
     * The one Book this presenter was built for; a different book needs a new presenter.
     */
    final Book book;
    final SourceSwitcher switcher;
    /**
     * An RxJava Scheduler held for other code; nothing here subscribes on it.
     */
    final Scheduler scheduler;
    /**
     * A no-argument function answering Boolean; it is stored, not called, here, so its answer is
     * worked out only when a reader of the field invokes it.
     */
    final Function0<Boolean> predicate;
    final AdLoader adLoader;
    final CurrentBookStore currentBookStore;
    final EventBus eventBus;

    /**
     * No argument is checked for null, so a null is stored as is and fails only where a reader of
     * that field first uses it. The parameter order matches the field order, which a caller
     * passing arguments by position must follow.
     */
    public ReadingPresenter(ReadingSettings.Preferences settings,
            EventSource<SourceSwitchEvent> sourceSwitchEvents,
            EventSink<BookListEvent> bookListEvents,
            DisplayView displayView,
            SourceCache sourceCache,
            SourceRepository sourceRepository,
            BookRepository bookRepository,
            Downloader downloader,
            ChapterLoader chapterLoader,
            ReaderEngine readerEngine,
            AutoUpdateSetting autoUpdateSetting,
            SourceRemover sourceRemover,
            SourceAdder sourceAdder,
            AnalyticsTracker analytics,
            Book book,
            SourceSwitcher switcher,
            Scheduler scheduler,
            Function0<Boolean> predicate,
            AdLoader adLoader,
            CurrentBookStore currentBookStore,
            EventBus eventBus) {
        this.settings = settings;
        this.sourceSwitchEvents = sourceSwitchEvents;
        this.bookListEvents = bookListEvents;
        this.displayView = displayView;
        this.sourceCache = sourceCache;
        this.sourceRepository = sourceRepository;
        this.bookRepository = bookRepository;
        this.downloader = downloader;
        this.chapterLoader = chapterLoader;
        this.readerEngine = readerEngine;
        this.autoUpdateSetting = autoUpdateSetting;
        this.sourceRemover = sourceRemover;
        this.sourceAdder = sourceAdder;
        this.analytics = analytics;
        this.book = book;
        this.switcher = switcher;
        this.scheduler = scheduler;
        this.predicate = predicate;
        this.adLoader = adLoader;
        this.currentBookStore = currentBookStore;
        this.eventBus = eventBus;
    }
}
