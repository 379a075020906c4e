package com.jalrevia.sellano.ui.reading;

import sellano.business.common.ui.reading.events.BookListEvent;
import sellano.business.common.ui.reading.events.SourceSwitchEvent;

import xs.hutu.base.dtos.Book;

/**
 * Factory for ReadingPresenter. Every call to provide() or get() builds a new presenter, reading
 * each of the 21 constructor providers exactly once.
 */
public final class ReadingFactory implements dagger.internal.Factory {
    /**
     * This provider has a different type from the rest. It is never passed to the ReadingPresenter
     * constructor; provide() hands it to MembersInjectors.injectMembers together with the new presenter.
     */
    private final dagger.MembersInjector<ReadingPresenter> configProvider;
    
    private final javax.inject.Provider<ReadingSettings.Preferences> settingsProvider;
    
    private final javax.inject.Provider<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider;
    
    private final javax.inject.Provider<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider;
    
    private final javax.inject.Provider<sellano.business.common.data.display.DisplayView> displayViewProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider;
    
    private final javax.inject.Provider<sellano.business.common.repository.source.SourceRepository> sourceRepositoryProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.content.download.Downloader> downloadProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider;
    
    private final javax.inject.Provider<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider;
    
    private final javax.inject.Provider<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider;
    
    private final javax.inject.Provider<sellano.business.common.source.add.SourceAdder> sourceAdderProvider;
    
    private final javax.inject.Provider<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider;
    
    private final javax.inject.Provider<Book> bookProvider;
    
    private final javax.inject.Provider<SourceSwitcher> switcherProvider;
    
    private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;
    
    private final javax.inject.Provider<kotlin.jvm.functions.Function0<Boolean>> predicateProvider;
    
    private final javax.inject.Provider<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider;
    
    private final javax.inject.Provider<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider;
    
    private final javax.inject.Provider<xs.hutu.base.event.EventBus> eventBusProvider;
    
    public ReadingFactory(dagger.MembersInjector<ReadingPresenter> configProvider,
            javax.inject.Provider<ReadingSettings.Preferences> settingsProvider,
            javax.inject.Provider<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            javax.inject.Provider<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider,
            javax.inject.Provider<sellano.business.common.data.display.DisplayView> displayViewProvider,
            javax.inject.Provider<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider,
            javax.inject.Provider<sellano.business.common.repository.source.SourceRepository> sourceRepositoryProvider,
            javax.inject.Provider<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider,
            javax.inject.Provider<sellano.business.common.domain.content.download.Downloader> downloadProvider,
            javax.inject.Provider<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider,
            javax.inject.Provider<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider,
            javax.inject.Provider<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider,
            javax.inject.Provider<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider,
            javax.inject.Provider<sellano.business.common.source.add.SourceAdder> sourceAdderProvider,
            javax.inject.Provider<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider,
            javax.inject.Provider<Book> bookProvider,
            javax.inject.Provider<SourceSwitcher> switcherProvider,
            javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
            javax.inject.Provider<kotlin.jvm.functions.Function0<Boolean>> predicateProvider,
            javax.inject.Provider<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider,
            javax.inject.Provider<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider,
            javax.inject.Provider<xs.hutu.base.event.EventBus> eventBusProvider) {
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
    public static dagger.internal.Factory<ReadingPresenter> create(dagger.MembersInjector<ReadingPresenter> configProvider,
            javax.inject.Provider<ReadingSettings.Preferences> settingsProvider,
            javax.inject.Provider<xs.hutu.base.event.bus.EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            javax.inject.Provider<xs.hutu.base.event.bus.EventSink<BookListEvent>> bookListProvider,
            javax.inject.Provider<sellano.business.common.data.display.DisplayView> displayViewProvider,
            javax.inject.Provider<sellano.business.common.domain.cache.SourceCache> sourceCacheProvider,
            javax.inject.Provider<sellano.business.common.repository.source.SourceRepository> sourceRepositoryProvider,
            javax.inject.Provider<sellano.business.common.domain.bookdata.BookRepository> bookRepositoryProvider,
            javax.inject.Provider<sellano.business.common.domain.content.download.Downloader> downloadProvider,
            javax.inject.Provider<sellano.business.common.domain.content.chapter.ChapterLoader> chapterProvider,
            javax.inject.Provider<sellano.business.common.domain.content.reader.engine.ReaderEngine> readerProvider,
            javax.inject.Provider<sellano.business.common.source.autoupdate.AutoUpdateSetting> autoUpdateSettingProvider,
            javax.inject.Provider<sellano.business.common.domain.source.remove.SourceRemover> sourceRemoverProvider,
            javax.inject.Provider<sellano.business.common.source.add.SourceAdder> sourceAdderProvider,
            javax.inject.Provider<xs.hutu.base.analytics.tracker.AnalyticsTracker> analyticsProvider,
            javax.inject.Provider<Book> bookProvider,
            javax.inject.Provider<SourceSwitcher> switcherProvider,
            javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
            javax.inject.Provider<kotlin.jvm.functions.Function0<Boolean>> predicateProvider,
            javax.inject.Provider<com.jalrevia.sellano.ui.reading.adloader.AdLoader> adProvider,
            javax.inject.Provider<sellano.business.common.currentbook.CurrentBookStore> currentBookStoreProvider,
            javax.inject.Provider<xs.hutu.base.event.EventBus> eventBusProvider) {
        return new ReadingFactory(configProvider, settingsProvider, sourceSwitcherProvider, bookListProvider,
            displayViewProvider, sourceCacheProvider, sourceRepositoryProvider, bookRepositoryProvider,
            downloadProvider, chapterProvider, readerProvider, autoUpdateSettingProvider, sourceRemoverProvider,
            sourceAdderProvider, analyticsProvider, bookProvider, switcherProvider, schedulerProvider,
            predicateProvider, adProvider, currentBookStoreProvider, eventBusProvider);
    }
    
    /**
     * Arguments are positional and must follow ReadingPresenter's constructor order. Two
     * dependencies of the same type, if swapped, would still compile but be wired wrongly. The
     * presenter is created first and then passed to injectMembers, so only a fully constructed instance
     * reaches that call.
     */
    public ReadingPresenter provide() {
        return dagger.internal.MembersInjectors.injectMembers(configProvider,
                (new ReadingPresenter(settingsProvider.get(),
                   sourceSwitcherProvider.get(),
                   bookListProvider.get(),
                   displayViewProvider.get(),
                   sourceCacheProvider.get(),
                   sourceRepositoryProvider.get(),
                   bookRepositoryProvider.get(),
                   downloadProvider.get(),
                   chapterProvider.get(),
                   readerProvider.get(),
                   autoUpdateSettingProvider.get(),
                   sourceRemoverProvider.get(),
                   sourceAdderProvider.get(),
                   analyticsProvider.get(),
                   bookProvider.get(),
                   switcherProvider.get(),
                   schedulerProvider.get(),
                   predicateProvider.get(),
                   adProvider.get(),
                   currentBookStoreProvider.get(),
                   eventBusProvider.get())));
    }
    
    /**
     * Untyped entry point required by the implemented interface. It delegates to provide(), so it
     * also returns a fresh presenter on every call.
     */
    @Override
    public Object get() {
        return provide();
    }
}
