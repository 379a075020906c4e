/*
 * Builds ReadingPresenter instances for Dagger from one MembersInjector and 21 Providers. The
 * static create method only forwards its arguments to the constructor, which stores each one in a
 * matching final field. Each provide() call asks every Provider for a value, passes the 21 values
 * to the presenter's constructor in parameter order, and then runs member injection on the result
 * through configProvider; get() goes through the same path. The factory keeps no instance of its
 * own, so whether presenters share a dependency depends only on what each Provider returns.
 */
package com.jalrevia.sellano.ui.reading;

import com.jalrevia.sellano.ui.reading.adloader.AdLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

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

/**
 * Factory for ReadingPresenter. Every call to provide() or get() builds a new presenter, reading
 * each of the 21 constructor providers exactly once.
 */
public final class ReadingFactory implements Factory {
    /**
     * This provider has a different type from the rest. It is never passed to the ReadingPresenter
     * constructor; provide() hands it to MembersInjectors.injectMembers together with the new presenter.
     */
    private final MembersInjector<ReadingPresenter> configProvider;
    
    /**
     * Supplies the first constructor argument; provide() calls get() on it before any other
     * provider, so an exception here stops construction before the rest are asked.
     */
    private final Provider<ReadingSettings.Preferences> settingsProvider;
    
    /**
     * Supplies an EventSource of SourceSwitchEvent, a different type from switcherProvider's
     * SourceSwitcher; the names are close, but the compiler rejects a swap of the two because
     * their types differ.
     */
    private final Provider<EventSource<SourceSwitchEvent>> sourceSwitcherProvider;
    
    /**
     * Supplies the EventSink that receives BookListEvent values, the third constructor argument.
     */
    private final Provider<EventSink<BookListEvent>> bookListProvider;
    
    private final Provider<DisplayView> displayViewProvider;
    
    private final Provider<SourceCache> sourceCacheProvider;
    
    private final Provider<SourceRepository> sourceRepositoryProvider;
    
    private final Provider<BookRepository> bookRepositoryProvider;
    
    private final Provider<Downloader> downloadProvider;
    
    private final Provider<ChapterLoader> chapterProvider;
    
    private final Provider<ReaderEngine> readerProvider;
    
    private final Provider<AutoUpdateSetting> autoUpdateSettingProvider;
    
    private final Provider<SourceRemover> sourceRemoverProvider;
    
    private final Provider<SourceAdder> sourceAdderProvider;
    
    private final Provider<AnalyticsTracker> analyticsProvider;
    
    /**
     * Supplies the Book handed to each new presenter as its fifteenth argument; a Provider that
     * returns a new Book each time gives each presenter its own.
     */
    private final Provider<Book> bookProvider;
    
    /**
     * Supplies the SourceSwitcher object itself, passed as the sixteenth constructor argument.
     */
    private final Provider<SourceSwitcher> switcherProvider;
    
    /**
     * Supplies the RxJava Scheduler given to the presenter as its seventeenth argument.
     */
    private final Provider<Scheduler> schedulerProvider;
    
    /**
     * Supplies a no-argument function returning Boolean; the factory passes the function itself to
     * the presenter and never invokes it.
     */
    private final Provider<Function0<Boolean>> predicateProvider;
    
    private final Provider<AdLoader> adProvider;
    
    private final Provider<CurrentBookStore> currentBookStoreProvider;
    
    /**
     * Supplies the EventBus, the last of the 21 constructor arguments and the last provider read
     * by provide().
     */
    private final Provider<EventBus> eventBusProvider;
    
    /**
     * Parameters come in the same order as create's and as the fields above; configProvider comes
     * first even though it is not a ReadingPresenter constructor argument.
     */
    public ReadingFactory(MembersInjector<ReadingPresenter> configProvider,
            Provider<ReadingSettings.Preferences> settingsProvider,
            Provider<EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            Provider<EventSink<BookListEvent>> bookListProvider,
            Provider<DisplayView> displayViewProvider,
            Provider<SourceCache> sourceCacheProvider,
            Provider<SourceRepository> sourceRepositoryProvider,
            Provider<BookRepository> bookRepositoryProvider,
            Provider<Downloader> downloadProvider,
            Provider<ChapterLoader> chapterProvider,
            Provider<ReaderEngine> readerProvider,
            Provider<AutoUpdateSetting> autoUpdateSettingProvider,
            Provider<SourceRemover> sourceRemoverProvider,
            Provider<SourceAdder> sourceAdderProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Book> bookProvider,
            Provider<SourceSwitcher> switcherProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Function0<Boolean>> predicateProvider,
            Provider<AdLoader> adProvider,
            Provider<CurrentBookStore> currentBookStoreProvider,
            Provider<EventBus> eventBusProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null is
        // stored silently and the failure shows up later as a NullPointerException when provide()
        // reaches that field.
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
     * Each call returns a new ReadingFactory that holds the given providers; nothing is cached
     * between factories.
     */
    public static Factory<ReadingPresenter> create(MembersInjector<ReadingPresenter> configProvider,
            Provider<ReadingSettings.Preferences> settingsProvider,
            Provider<EventSource<SourceSwitchEvent>> sourceSwitcherProvider,
            Provider<EventSink<BookListEvent>> bookListProvider,
            Provider<DisplayView> displayViewProvider,
            Provider<SourceCache> sourceCacheProvider,
            Provider<SourceRepository> sourceRepositoryProvider,
            Provider<BookRepository> bookRepositoryProvider,
            Provider<Downloader> downloadProvider,
            Provider<ChapterLoader> chapterProvider,
            Provider<ReaderEngine> readerProvider,
            Provider<AutoUpdateSetting> autoUpdateSettingProvider,
            Provider<SourceRemover> sourceRemoverProvider,
            Provider<SourceAdder> sourceAdderProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Book> bookProvider,
            Provider<SourceSwitcher> switcherProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Function0<Boolean>> predicateProvider,
            Provider<AdLoader> adProvider,
            Provider<CurrentBookStore> currentBookStoreProvider,
            Provider<EventBus> eventBusProvider) {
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
        // Java evaluates the arguments left to right, so the providers are read in declaration
        // order from settingsProvider to eventBusProvider; if any get() throws, later providers
        // are not read, no presenter is built and configProvider is never used. injectMembers
        // returns the instance it was given, and that is what this method returns.
        return MembersInjectors.injectMembers(configProvider,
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
     * Factory is implemented without a type argument, so get() must return Object; it adds nothing
     * to provide(), and callers holding the Factory<ReadingPresenter> from create() get the same
     * presenter.
     */
    @Override
    public Object get() {
        return provide();
    }
}
