package com.jalrevia.sellano.ui.reading;

import sellano.business.common.ui.reading.events.BookListEvent;
import sellano.business.common.ui.reading.events.SourceSwitchEvent;

import xs.hutu.base.dtos.Book;

/**
 * Factory for ReadingPresenter. Every call to provide() or c() builds a new presenter, reading
 * each of the 21 constructor providers exactly once.
 */
public final class ReadingFactory implements a.b.c_2 {
    /**
     * This provider has a different type from the rest. It is never passed to the ReadingPresenter
     * constructor; provide() hands it to a.b.g.a together with the new presenter.
     */
    private final a.a_2<ReadingPresenter> configProvider;
    
    private final javax.a.a_2<ReadingSettings.Preferences> settingsProvider;
    
    private final javax.a.a_2<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider;
    
    private final javax.a.a_2<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.display.DisplayView> displayViewProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.sourcedata.SourceRepository> sourceRepositoryProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.content.download.Downloader> downloadProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider;
    
    private final javax.a.a_2<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider;
    
    private final javax.a.a_2<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider;
    
    private final javax.a.a_2<sellano.business.common.source.add.SourceAdder> sourceAdderProvider;
    
    private final javax.a.a_2<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider;
    
    private final javax.a.a_2<Book> bookProvider;
    
    private final javax.a.a_2<SourceSwitcher> switcherProvider;
    
    private final javax.a.a_2<b.a.l> schedulerProvider;
    
    private final javax.a.a_2<c.e.a.a_2<Boolean>> predicateProvider;
    
    private final javax.a.a_2<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider;
    
    private final javax.a.a_2<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider;
    
    private final javax.a.a_2<xs.hutu.base.event.EventBus> eventBusProvider;
    
    public ReadingFactory(a.a_2<ReadingPresenter> configProvider,
            javax.a.a_2<ReadingSettings.Preferences> settingsProvider,
            javax.a.a_2<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            javax.a.a_2<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider,
            javax.a.a_2<sellano.business.common.domain.display.DisplayView> displayViewProvider,
            javax.a.a_2<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider,
            javax.a.a_2<sellano.business.common.domain.sourcedata.SourceRepository> sourceRepositoryProvider,
            javax.a.a_2<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider,
            javax.a.a_2<sellano.business.common.domain.content.download.Downloader> downloadProvider,
            javax.a.a_2<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider,
            javax.a.a_2<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider,
            javax.a.a_2<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider,
            javax.a.a_2<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider,
            javax.a.a_2<sellano.business.common.source.add.SourceAdder> sourceAdderProvider,
            javax.a.a_2<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider,
            javax.a.a_2<Book> bookProvider,
            javax.a.a_2<SourceSwitcher> switcherProvider,
            javax.a.a_2<b.a.l> schedulerProvider,
            javax.a.a_2<c.e.a.a_2<Boolean>> predicateProvider,
            javax.a.a_2<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider,
            javax.a.a_2<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider,
            javax.a.a_2<xs.hutu.base.event.EventBus> eventBusProvider) {
        // These checks run only when the JVM has assertions enabled. Without them, a null provider
        // is stored silently and fails later, at the first provide() call.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert sourceSwitcherProvider != null;
        this.sourceSwitcherProvider = sourceSwitcherProvider;
        assert bookListProvider != null;
        this.bookListProvider = bookListProvider;
        assert displayViewProvider != null;
        this.displayViewProvider = displayViewProvider;
        assert sourceCacheProvider != null;
        this.sourceCacheProvider = sourceCacheProvider;
        assert sourceRepositoryProvider != null;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        assert bookRepositoryProvider != null;
        this.bookRepositoryProvider = bookRepositoryProvider;
        assert downloadProvider != null;
        this.downloadProvider = downloadProvider;
        assert chapterProvider != null;
        this.chapterProvider = chapterProvider;
        assert readerProvider != null;
        this.readerProvider = readerProvider;
        assert autoUpdateSettingProvider != null;
        this.autoUpdateSettingProvider = autoUpdateSettingProvider;
        assert sourceRemoverProvider != null;
        this.sourceRemoverProvider = sourceRemoverProvider;
        assert sourceAdderProvider != null;
        this.sourceAdderProvider = sourceAdderProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert bookProvider != null;
        this.bookProvider = bookProvider;
        assert switcherProvider != null;
        this.switcherProvider = switcherProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert predicateProvider != null;
        this.predicateProvider = predicateProvider;
        assert adProvider != null;
        this.adProvider = adProvider;
        assert currentBookStoreProvider != null;
        this.currentBookStoreProvider = currentBookStoreProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }
    
    /**
     * Static entry point that takes the same providers in the same order as the constructor. Keep
     * the two parameter lists identical when adding or removing a dependency.
     */
    public static a.b.c_2<ReadingPresenter> create(a.a_2<ReadingPresenter> configProvider,
            javax.a.a_2<ReadingSettings.Preferences> settingsProvider,
            javax.a.a_2<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            javax.a.a_2<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider,
            javax.a.a_2<sellano.business.common.domain.display.DisplayView> displayViewProvider,
            javax.a.a_2<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider,
            javax.a.a_2<sellano.business.common.domain.sourcedata.SourceRepository> sourceRepositoryProvider,
            javax.a.a_2<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider,
            javax.a.a_2<sellano.business.common.domain.content.download.Downloader> downloadProvider,
            javax.a.a_2<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider,
            javax.a.a_2<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider,
            javax.a.a_2<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider,
            javax.a.a_2<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider,
            javax.a.a_2<sellano.business.common.source.add.SourceAdder> sourceAdderProvider,
            javax.a.a_2<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider,
            javax.a.a_2<Book> bookProvider,
            javax.a.a_2<SourceSwitcher> switcherProvider,
            javax.a.a_2<b.a.l> schedulerProvider,
            javax.a.a_2<c.e.a.a_2<Boolean>> predicateProvider,
            javax.a.a_2<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider,
            javax.a.a_2<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider,
            javax.a.a_2<xs.hutu.base.event.EventBus> eventBusProvider) {
        return new ReadingFactory(configProvider, settingsProvider, sourceSwitcherProvider, bookListProvider,
            displayViewProvider, sourceCacheProvider, sourceRepositoryProvider, bookRepositoryProvider,
            downloadProvider, chapterProvider, readerProvider, autoUpdateSettingProvider, sourceRemoverProvider,
            sourceAdderProvider, analyticsProvider, bookProvider, switcherProvider, schedulerProvider,
            predicateProvider, adProvider, currentBookStoreProvider, eventBusProvider);
    }
    
    /**
     * Arguments are positional and must follow ReadingPresenter's constructor order. Two
     * dependencies of the same type, if swapped, would still compile but be wired wrongly. The
     * presenter is created first and then passed to a.b.g.a, so only a fully constructed instance
     * reaches that call.
     */
    public ReadingPresenter provide() {
        return a.b.g.a(configProvider,
                (new ReadingPresenter(settingsProvider.c(),
                   sourceSwitcherProvider.c(),
                   bookListProvider.c(),
                   displayViewProvider.c(),
                   sourceCacheProvider.c(),
                   sourceRepositoryProvider.c(),
                   bookRepositoryProvider.c(),
                   downloadProvider.c(),
                   chapterProvider.c(),
                   readerProvider.c(),
                   autoUpdateSettingProvider.c(),
                   sourceRemoverProvider.c(),
                   sourceAdderProvider.c(),
                   analyticsProvider.c(),
                   bookProvider.c(),
                   switcherProvider.c(),
                   schedulerProvider.c(),
                   predicateProvider.c(),
                   adProvider.c(),
                   currentBookStoreProvider.c(),
                   eventBusProvider.c())));
    }
    
    /**
     * Untyped entry point required by the implemented interface. It delegates to provide(), so it
     * also returns a fresh presenter on every call.
     */
    @Override
    public Object c() {
        return provide();
    }
}
