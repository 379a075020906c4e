package com.jalrevia.sellano;

import android.app.Activity;
import android.app.Application;

import com.jalrevia.sellano.ads.AdsInitializer;
import com.jalrevia.sellano.dao.room.store.CatLoadStateStore;
import com.jalrevia.sellano.dao.room.store.ReaderDatabase;
import com.jalrevia.sellano.ui.reviewdetails.ReviewDetailsActivity;
import com.jalrevia.sellano.ui.reviewdetails.ReviewDetailsPresenter;
import com.shu.yue.ge.R;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import sellano.business.common.ad.AdDisplayPolicy;
import sellano.business.common.ad.AdDisplayPolicyFactory;
import sellano.business.common.api.CatBooksApi;
import sellano.business.common.bookshelf.BookshelfUsecase;
import sellano.business.common.bookshelf.BookshelfUsecaseFactory;
import sellano.business.common.cache.ChapterCache;
import sellano.business.common.cache.FileChapterCacheFactory;
import sellano.business.common.cache.path.BookCachePathResolverFactory;
import sellano.business.common.cache.path.HashedCacheNameGeneratorFactory;
import sellano.business.common.catbook.CatBookCacheFactory;
import sellano.business.common.catbook.CatBookFetcherFactory;
import sellano.business.common.category2.CategoryBooksLoader;
import sellano.business.common.category2.CategoryProvider;
import sellano.business.common.category2.EmptyCategoryBooksProvider;
import sellano.business.common.chapterlastad.ChapterLastAdStore;
import sellano.business.common.chapterlastad.ChapterLastAdStoreFactory;
import sellano.business.common.chapterlist.ChapterListRepository;
import sellano.business.common.chapterlist.ChapterListRepositoryFactory;
import sellano.business.common.chapterlist.ChapterListStore;
import sellano.business.common.chapterlist.ChapterListStoreFactory;
import sellano.business.common.chapterlist.ChapterUpdateTimeStore;
import sellano.business.common.chapterlist.ChapterUpdateTimeStoreFactory;
import sellano.business.common.currentbook.CurrentBookStore;
import sellano.business.common.currentbook.CurrentBookStoreFactory;
import sellano.business.common.db.dao.ChapterLastAdPrefs;
import sellano.business.common.di.module.ActionCastModule;
import sellano.business.common.di.module.AppModule;
import sellano.business.common.di.module.BookCastModule;
import sellano.business.common.di.module.ChapterRepositoryFactory;
import sellano.business.common.di.module.MessageCastModule;
import sellano.business.common.di.module.ProvideBookHolderFactory;
import sellano.business.common.di.module.ProvideBookRepoFactory;
import sellano.business.common.di.module.ProvideIoSchedulerFactory;
import sellano.business.common.di.module.ProvideMessageAFactory;
import sellano.business.common.di.module.ProvideMessageDFactory;
import sellano.business.common.di.module.ProvideReaderFactory;
import sellano.business.common.di.module.ProvideZhuishuFactory;
import sellano.business.common.di.module.ReaderCastModule;
import sellano.business.common.di.module.SchedulerModule;
import sellano.business.common.division.CategoryUsecase;
import sellano.business.common.division.CategoryUsecaseFactory;
import sellano.business.common.domain.usecase.globalad.GlobalAdSwitch;
import sellano.business.common.repository.autoupdate.AutoUpdatePrefs;
import sellano.business.common.repository.bookshelf.StoredBookshelf;
import sellano.business.common.repository.category.CatalogCategoryRepository;
import sellano.business.common.repository.source.ZhuishuSourceRepository;
import sellano.business.common.source.add.SourceAdder;
import sellano.business.common.source.add.SourceAdderFactory;
import sellano.business.common.source.autoupdate.AutoUpdateSetting;
import sellano.business.common.source.autoupdate.AutoUpdateSettingFactory;
import sellano.business.common.storage.contract.LoadStateStore;
import xs.hutu.base.app.events.AppEventsBus;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.catalog.ReviewCommentsRequest;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.sources.net.HostRewrite;
import xs.hutu.base.sources.net.OkHttpImageDownloader;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;
import xs.hutu.base.util.digest.Md5Digestor;
import xs.hutu.base.zhuishu.remote.ZhuishuCommentsSource;
import xs.hutu.base.zhuishu.remote.ZhuishuSourceFactory;
import xs.hutu.crypto.Encryptor;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;

import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import javax.inject.Provider;

/**
 * The start: builds the app's object graph by hand and injects the screens. Settings come from
 * res/values/settings.xml; a system property "reader.NAME" takes the place of setting NAME.
 */
public final class ReaderApplication extends Application implements AndroidInjection.ActivityInjector {
    private OkHttpClient httpClient;
    private ZhuishuMonkeyApi zhuishuApi;
    private Picasso picasso;
    private ReaderDatabase database;
    private final AppEventsBus events = new AppEventsBus();
    private final Provider<CurrentBookStore> currentBookStore =
            DoubleCheck.provider(ProvideReaderFactory.create(new ReaderCastModule(), CurrentBookStoreFactory.create()));
    private final Provider<ChapterUpdateTimeStore> chapterUpdateTimeStore =
            DoubleCheck.provider(ChapterRepositoryFactory.create(new AppModule(), ChapterUpdateTimeStoreFactory.create()));

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        String bookApiUrl = setting("book_api_url", R.string.book_api_url);
        if (!bookApiUrl.isEmpty()) {
            http.addInterceptor(new HostRewrite(bookApiUrl));
        }
        httpClient = http.build();
        zhuishuApi = retrofit("http://api.zhuishushenqi.com/", httpClient).create(ZhuishuMonkeyApi.class);
        picasso = new Picasso.Builder(this).downloader(new OkHttpImageDownloader(httpClient)).build();
        new AdsInitializer(this).start();
    }

    /** A JSON client with RxJava calls, as both servers' APIs are written. */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public String setting(String name, int resId) {
        return System.getProperty("reader." + name, getString(resId));
    }

    public synchronized ReaderDatabase getDatabase() {
        if (database == null) {
            database = new ReaderDatabase(this, "reader.db");
        }
        return database;
    }

    public ChapterListStore getChapterListStore() {
        return ProvideBookRepoFactory.create(new BookCastModule(), ChapterListStoreFactory.create(() -> getDatabase().chapterDao())).get();
    }

    public LoadStateStore getLoadStateStore() {
        return new CatLoadStateStore(getDatabase().catLoadDao());
    }

    public ChapterLastAdStore getChapterLastAdStore() {
        return ChapterLastAdStoreFactory.create(() -> new ChapterLastAdPrefs(this)).get();
    }

    public AdDisplayPolicy getAdDisplayPolicy() {
        GlobalAdSwitch adSwitch = new GlobalAdSwitch(Boolean.parseBoolean(setting("show_ads", R.string.show_ads)));
        return AdDisplayPolicyFactory.create(() -> adSwitch, this::getChapterLastAdStore).get();
    }

    public CategoryUsecase getCategoryUsecase() {
        return CategoryUsecaseFactory.create(() -> new CatalogCategoryRepository(
                Collections.singletonList(new CategoryProvider()), new EmptyCategoryBooksProvider())).get();
    }

    /** A new loader of one category's book pages, with its own cache of the first page. */
    public CategoryBooksLoader getCategoryBooks(CategoryMajor major) {
        CatBooksApi api = retrofit(setting("cat_books_api_url", R.string.cat_books_api_url), new OkHttpClient())
                .create(CatBooksApi.class);
        Encryptor encryptor;
        try {
            encryptor = new Encryptor(setting("cat_books_key", R.string.cat_books_key));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        MessageCastModule module = new MessageCastModule();
        return new CategoryBooksLoader(
                ProvideMessageDFactory.create(module, CatBookFetcherFactory.create(() -> api, () -> encryptor)).get(),
                ProvideMessageAFactory.create(module, CatBookCacheFactory.create(
                        () -> this, this::getLoadStateStore, FilePathOp::new, TextFileCache::new)).get(),
                major);
    }

    public BookshelfUsecase getBookshelfUsecase() {
        StoredBookshelf shelf = new StoredBookshelf(getDatabase().bookInfoDao(), getDatabase().bookSourceDao());
        return BookshelfUsecaseFactory.create(() -> shelf, () -> shelf,
                ProvideIoSchedulerFactory.create(new SchedulerModule())).get();
    }

    /** A book's chapter list from the source of the book's source id. */
    public ChapterListRepository getChapterListRepository() {
        Provider<RankingSource> zhuishu = ProvideZhuishuFactory.create(new ActionCastModule(),
                () -> ZhuishuSourceFactory.create(() -> zhuishuApi).get());
        return ProvideBookHolderFactory.create(new BookCastModule(), ChapterListRepositoryFactory.create(
                MapFactory.<String, RankingSource>builder(1).put(BookSource.ZHUISHU_MONKEY.getUrl(), zhuishu).build())).get();
    }

    public ChapterCache getChapterCache() {
        return FileChapterCacheFactory.newInstance(() -> this, () -> "chapter_cache", FilePathOp::new,
                () -> BookCachePathResolverFactory.newInstance(
                        () -> HashedCacheNameGeneratorFactory.newInstance(Md5Digestor::new).get(), FilePathOp::new).get(),
                TextFileCache::new).get();
    }

    public SourceAdder getSourceAdder() {
        return SourceAdderFactory.create(() -> new ZhuishuSourceRepository(zhuishuApi), () -> events).get();
    }

    public AutoUpdateSetting getAutoUpdateSetting() {
        return AutoUpdateSettingFactory.create(() -> new AutoUpdatePrefs(this)).get();
    }

    public AppEventsBus getEvents() {
        return events;
    }

    public CurrentBookStore getCurrentBookStore() {
        return currentBookStore.get();
    }

    public ChapterUpdateTimeStore getChapterUpdateTimeStore() {
        return chapterUpdateTimeStore.get();
    }

    public ZhuishuMonkeyApi getZhuishuApi() {
        return zhuishuApi;
    }

    @Override
    public void inject(Activity activity) {
        if (activity instanceof ReviewDetailsActivity) {
            ReviewDetailsActivity screen = (ReviewDetailsActivity) activity;
            screen.presenter = new ReviewDetailsPresenter(screen, screen.getBook(), screen.getBookReview(),
                    new ZhuishuCommentsSource(zhuishuApi, new ReviewCommentsRequest(screen.getBookReview().getId())));
            screen.picasso = picasso;
        }
    }
}
