/*
 * Holds the app-wide objects and hands out the reader's services, each one built from generated
 * factories and small Provider objects. onCreate must run first: it builds the shared HTTP client,
 * the API client and the image loader, which later getters and providers read from fields, so
 * anything built earlier sees null. The database opens lazily on first use and is shared by every
 * DAO-backed store. The event bus, the current-book store and the chapter update-time store are
 * single instances for the app's life, while most other getters build a new object on every call.
 * inject fills in only the review-details screen.
 */
package com.jalrevia.sellano;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jalrevia.sellano.ads.AdsInitializer;
import com.jalrevia.sellano.dao.room.store.CatLoadStateStore;
import com.jalrevia.sellano.dao.room.store.ChapterDao;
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
import sellano.business.common.cache.path.CacheNameGenerator;
import sellano.business.common.cache.path.CachePathResolver;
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
import sellano.business.common.db.dao.ChapterLastAdDaoAccess;
import sellano.business.common.db.dao.ChapterLastAdPrefs;
import sellano.business.common.di.module.ActionCastModule;
import sellano.business.common.di.module.AppModule;
import sellano.business.common.di.module.BookCastModule;
import sellano.business.common.di.module.CatBookCastModule;
import sellano.business.common.di.module.ChapterRepositoryFactory;
import sellano.business.common.di.module.ProvideBookHolderFactory;
import sellano.business.common.di.module.ProvideBookRepoFactory;
import sellano.business.common.di.module.ProvideCatBookCacheFactory;
import sellano.business.common.di.module.ProvideCatBookFetcherFactory;
import sellano.business.common.di.module.ProvideIoSchedulerFactory;
import sellano.business.common.di.module.ProvideReaderFactory;
import sellano.business.common.di.module.ProvideZhuishuFactory;
import sellano.business.common.di.module.ReaderCastModule;
import sellano.business.common.di.module.SchedulerModule;
import sellano.business.common.division.CategoryUsecase;
import sellano.business.common.division.CategoryUsecaseFactory;
import sellano.business.common.domain.cache.BookCache;
import sellano.business.common.domain.usecase.globalad.GlobalAdSwitch;
import sellano.business.common.domain.usecase.globalad.GlobalAdUsecase;
import sellano.business.common.repository.autoupdate.AutoUpdateRepository;
import sellano.business.common.repository.autoupdate.AutoUpdatePrefs;
import sellano.business.common.repository.bookshelf.BookshelfRepository;
import sellano.business.common.repository.bookshelf.StoredBookshelf;
import sellano.business.common.repository.category.CatalogCategoryRepository;
import sellano.business.common.repository.category.CategoryRepository;
import sellano.business.common.repository.source.SourceRepository;
import sellano.business.common.repository.source.ZhuishuSourceRepository;
import sellano.business.common.source.add.SourceAdder;
import sellano.business.common.source.add.SourceAdderFactory;
import sellano.business.common.source.autoupdate.AutoUpdateSetting;
import sellano.business.common.source.autoupdate.AutoUpdateSettingFactory;
import sellano.business.common.storage.contract.LoadStateStore;
import xs.hutu.base.app.events.AppEventsBus;
import xs.hutu.base.app.events.AppEventsPipe;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.catalog.ReviewCommentsRequest;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.sources.net.HostRewrite;
import xs.hutu.base.sources.net.OkHttpImageDownloader;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;
import xs.hutu.base.util.digest.Digestor;
import xs.hutu.base.util.digest.Md5Digestor;
import xs.hutu.base.zhuishu.remote.NotifyAction;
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
    /**
     * Built once in onCreate and shared by the book API client and the image loader, so the host
     * rewrite added there applies to both; null until onCreate has run.
     */
    private OkHttpClient httpClient;
    /**
     * Set in onCreate. The providers below read this field when their get is called, not when they
     * are made, so a service built before onCreate would hold null.
     */
    private ZhuishuMonkeyApi zhuishuApi;
    private Picasso picasso;
    /**
     * Opened on the first call to getDatabase and reused after that; guarded by that method's
     * lock.
     */
    private ReaderDatabase database;
    /**
     * The one event bus: getEvents and every source adder get this same instance.
     */
    private final AppEventsBus events = new AppEventsBus();
    /**
     * DoubleCheck.provider memoises: the first get builds the store through the module, and every
     * later get, from any thread, returns that same instance, so getCurrentBookStore always hands
     * out one store.
     */
    private final Provider<CurrentBookStore> currentBookStore =
            DoubleCheck.provider(ProvideReaderFactory.create(new ReaderCastModule(), CurrentBookStoreFactory.create()));
    /**
     * Memoised the same way, so every caller shares one update-time store.
     */
    private final Provider<ChapterUpdateTimeStore> chapterUpdateTimeStore =
            DoubleCheck.provider(ChapterRepositoryFactory.create(new AppModule(), ChapterUpdateTimeStoreFactory.create()));
    /** The app as the Context that the cache factories read their files folder from. */
    private final Provider<Context> appContext = new Provider<Context>() {
        @Override
        public final Context get() {
            return ReaderApplication.this;
        }
    };
    /**
     * Returns a new FilePathOp on every get; the same provider object goes to both cache factories
     * below.
     */
    private final Provider<FilePathOp> filePathOps = new Provider<FilePathOp>() {
        @Override
        public final FilePathOp get() {
            return new FilePathOp();
        }
    };
    /**
     * Likewise a new TextFileCache on each get.
     */
    private final Provider<TextFileCache> textFileCaches = new Provider<TextFileCache>() {
        @Override
        public final TextFileCache get() {
            return new TextFileCache();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The client must exist before the API client and the image loader, which both take it.
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        String bookApiUrl = setting("book_api_url", R.string.book_api_url);
        // The host rewrite is added only when the setting is non-empty; with an empty value,
        // requests keep the host given in their URL.
        if (!bookApiUrl.isEmpty()) {
            http.addInterceptor(new HostRewrite(bookApiUrl));
        }
        httpClient = http.build();
        // The API interface comes from a Retrofit client bound to the shared HTTP client, so its
        // calls also pass through the host rewrite.
        zhuishuApi = retrofit("http://api.zhuishushenqi.com/", httpClient).create(ZhuishuMonkeyApi.class);
        // Images load through the same HTTP client, by way of OkHttpImageDownloader.
        picasso = new Picasso.Builder(this).downloader(new OkHttpImageDownloader(httpClient)).build();
        // Ads start last, after the clients are in place.
        new AdsInitializer(this).start();
    }

    /** A JSON client with RxJava calls, as both servers' APIs are written. */
    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        // Gson turns JSON bodies into objects, and the RxJava 2 adapter lets API methods return Rx
        // types; baseUrl throws IllegalArgumentException for a malformed URL.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public String setting(String name, int resId) {
        // The system property reader.NAME wins when it is set; otherwise the string resource is
        // returned. The resource is read in both cases, because getString runs before getProperty,
        // so a missing resId throws even when the property is set. Example: setting("show_ads",
        // R.string.show_ads) returns the value of reader.show_ads when present.
        return System.getProperty("reader." + name, getString(resId));
    }

    /**
     * Synchronized so two threads calling at once cannot open two databases; the first caller
     * creates reader.db, and all later callers, including every store built here, share that
     * instance.
     */
    public synchronized ReaderDatabase getDatabase() {
        if (database == null) {
            database = new ReaderDatabase(this, "reader.db");
        }
        return database;
    }

    /**
     * Builds a new store on each call. Its ChapterDao provider calls getDatabase only when the
     * factory asks, so the database opens lazily here too.
     */
    public ChapterListStore getChapterListStore() {
        return ProvideBookRepoFactory.create(new BookCastModule(), ChapterListStoreFactory.create(new Provider<ChapterDao>() {
            @Override
            public final ChapterDao get() {
                return getDatabase().chapterDao();
            }
        })).get();
    }

    public LoadStateStore getLoadStateStore() {
        // A new wrapper on each call, over the shared database's category-load DAO.
        return new CatLoadStateStore(getDatabase().catLoadDao());
    }

    public ChapterLastAdStore getChapterLastAdStore() {
        // The last-ad store works through ChapterLastAdPrefs, with a new prefs accessor on each
        // provider get.
        return ChapterLastAdStoreFactory.create(new Provider<ChapterLastAdDaoAccess>() {
            @Override
            public final ChapterLastAdDaoAccess get() {
                return new ChapterLastAdPrefs(ReaderApplication.this);
            }
        }).get();
    }

    public AdDisplayPolicy getAdDisplayPolicy() {
        // show_ads goes through Boolean.parseBoolean, which gives true only for "true" in any
        // letter case; any other value, such as "yes" or "1", turns ads off. The setting is read
        // on every call, so a changed property affects the next policy built.
        final GlobalAdSwitch adSwitch = new GlobalAdSwitch(Boolean.parseBoolean(setting("show_ads", R.string.show_ads)));
        // Whenever the policy's provider is asked, it gets a new last-ad store from
        // getChapterLastAdStore.
        return AdDisplayPolicyFactory.create(new Provider<GlobalAdUsecase>() {
            @Override
            public final GlobalAdUsecase get() {
                return adSwitch;
            }
        }, new Provider<ChapterLastAdStore>() {
            @Override
            public final ChapterLastAdStore get() {
                return getChapterLastAdStore();
            }
        }).get();
    }

    public CategoryUsecase getCategoryUsecase() {
        return CategoryUsecaseFactory.create(new Provider<CategoryRepository>() {
            @Override
            public final CategoryRepository get() {
                // Categories come from a single CategoryProvider, and EmptyCategoryBooksProvider
                // serves as the books provider.
                return new CatalogCategoryRepository(
                        Collections.singletonList(new CategoryProvider()), new EmptyCategoryBooksProvider());
            }
        }).get();
    }

    /** A new loader of one category's book pages, with its own cache of the first page. */
    public CategoryBooksLoader getCategoryBooks(CategoryMajor major) {
        // Each call makes its own Retrofit and a plain new OkHttpClient, so these requests skip
        // the shared client's host rewrite. The base URL is read from the cat_books_api_url
        // setting at call time.
        final CatBooksApi api = retrofit(setting("cat_books_api_url", R.string.cat_books_api_url), new OkHttpClient())
                .create(CatBooksApi.class);
        final Encryptor encryptor;
        // The Encryptor's checked NoSuchAlgorithmException is rethrown unchecked, so a missing
        // algorithm makes this call throw instead of returning a loader.
        try {
            encryptor = new Encryptor(setting("cat_books_key", R.string.cat_books_key));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // One module instance serves both the fetcher factory and the cache factory.
        CatBookCastModule module = new CatBookCastModule();
        return new CategoryBooksLoader(
                ProvideCatBookFetcherFactory.create(module, CatBookFetcherFactory.create(new Provider<CatBooksApi>() {
                    @Override
                    public final CatBooksApi get() {
                        return api;
                    }
                }, new Provider<Encryptor>() {
                    @Override
                    public final Encryptor get() {
                        return encryptor;
                    }
                })).get(),
                ProvideCatBookCacheFactory.create(module, CatBookCacheFactory.create(appContext, new Provider<LoadStateStore>() {
                    @Override
                    public final LoadStateStore get() {
                        return getLoadStateStore();
                    }
                }, filePathOps, textFileCaches)).get(),
                major);
    }

    public BookshelfUsecase getBookshelfUsecase() {
        // One StoredBookshelf over the book-info and book-source DAOs acts as both the repository
        // and the BookCache, so the use case reads and caches through the same object. Its work
        // runs on the IO scheduler from SchedulerModule.
        final StoredBookshelf shelf = new StoredBookshelf(getDatabase().bookInfoDao(), getDatabase().bookSourceDao());
        return BookshelfUsecaseFactory.create(new Provider<BookshelfRepository>() {
            @Override
            public final BookshelfRepository get() {
                return shelf;
            }
        }, new Provider<BookCache>() {
            @Override
            public final BookCache get() {
                return shelf;
            }
        }, ProvideIoSchedulerFactory.create(new SchedulerModule())).get();
    }

    /** A book's chapter list from the source of the book's source id. */
    public ChapterListRepository getChapterListRepository() {
        Provider<RankingSource> zhuishu = ProvideZhuishuFactory.create(new ActionCastModule(), new Provider<NotifyAction>() {
            @Override
            public final NotifyAction get() {
                // The source is built from the API field as it stands at get time, so this works
                // only after onCreate.
                return ZhuishuSourceFactory.create(new Provider<ZhuishuMonkeyApi>() {
                    @Override
                    public final ZhuishuMonkeyApi get() {
                        return zhuishuApi;
                    }
                }).get();
            }
        });
        // The map has exactly one entry, keyed by BookSource.ZHUISHU_MONKEY.getUrl(); builder(1)
        // sizes it for that single source.
        return ProvideBookHolderFactory.create(new BookCastModule(), ChapterListRepositoryFactory.create(
                MapFactory.<String, RankingSource>builder(1).put(BookSource.ZHUISHU_MONKEY.getUrl(), zhuishu).build())).get();
    }

    public ChapterCache getChapterCache() {
        // Cache files go in a folder named chapter_cache, with file names made by the hashed name
        // generator over an Md5Digestor. Path operations and text reads use the shared providers.
        return FileChapterCacheFactory.newInstance(appContext, new Provider<String>() {
            @Override
            public final String get() {
                return "chapter_cache";
            }
        }, filePathOps, new Provider<CachePathResolver>() {
            @Override
            public final CachePathResolver get() {
                return BookCachePathResolverFactory.newInstance(new Provider<CacheNameGenerator>() {
                    @Override
                    public final CacheNameGenerator get() {
                        return HashedCacheNameGeneratorFactory.newInstance(new Provider<Digestor>() {
                            @Override
                            public final Digestor get() {
                                return new Md5Digestor();
                            }
                        }).get();
                    }
                }, filePathOps).get();
            }
        }, textFileCaches).get();
    }

    public SourceAdder getSourceAdder() {
        return SourceAdderFactory.create(new Provider<SourceRepository>() {
            @Override
            public final SourceRepository get() {
                // The repository wraps the API field as it is at get time; the adder also gets the
                // shared event bus.
                return new ZhuishuSourceRepository(zhuishuApi);
            }
        }, new Provider<AppEventsPipe>() {
            @Override
            public final AppEventsPipe get() {
                return events;
            }
        }).get();
    }

    public AutoUpdateSetting getAutoUpdateSetting() {
        return AutoUpdateSettingFactory.create(new Provider<AutoUpdateRepository>() {
            @Override
            public final AutoUpdateRepository get() {
                // Auto-update settings are kept through AutoUpdatePrefs on the app context.
                return new AutoUpdatePrefs(ReaderApplication.this);
            }
        }).get();
    }

    public AppEventsBus getEvents() {
        return events;
    }

    public CurrentBookStore getCurrentBookStore() {
        // Returns the same instance on every call, from the memoised provider.
        return currentBookStore.get();
    }

    public ChapterUpdateTimeStore getChapterUpdateTimeStore() {
        // Returns the same instance on every call, from the memoised provider.
        return chapterUpdateTimeStore.get();
    }

    public ZhuishuMonkeyApi getZhuishuApi() {
        // Null before onCreate.
        return zhuishuApi;
    }

    @Override
    public void inject(Activity activity) {
        // Only the review-details screen is injected; any other activity is left as it is.
        if (activity instanceof ReviewDetailsActivity) {
            ReviewDetailsActivity screen = (ReviewDetailsActivity) activity;
            // The screen must already hold its book and review, because getBookReview().getId() is
            // called here and a null review would throw. The comments source is built for that
            // review's id.
            screen.presenter = new ReviewDetailsPresenter(screen, screen.getBook(), screen.getBookReview(),
                    new ZhuishuCommentsSource(zhuishuApi, new ReviewCommentsRequest(screen.getBookReview().getId())));
            // The screen shares the app's image loader, so its images also go through the shared
            // HTTP client.
            screen.picasso = picasso;
        }
    }
}
