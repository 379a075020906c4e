/*
 * Keeps an accumulated list of category divisions and publishes it through a BehaviorSubject.
 * loadDivisions fetches from the repository on the io scheduler, merges the result into the list
 * on the Android main thread and pushes the list; observeDivisions hands out the subject, so
 * nothing arrives until a load succeeds, after which late subscribers get the latest list.
 */
package sellano.business.common.division;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import sellano.business.common.repository.category.CategoryRepository;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.CategoryMinor;
import xs.hutu.base.catalog.category.SortOrder;

public final class CategoryUsecaseImpl implements CategoryUsecase {
    private final CategoryRepository catsRepo;
    /**
     * Grows across loads and is never cleared; the same instance is emitted each time, so an
     * observer's earlier reference reflects later merges.
     */
    private final List<CategoryDivision> divisions = new ArrayList<>();
    private final BehaviorSubject<List<CategoryDivision>> divisionsSubject = BehaviorSubject.create();

    public CategoryUsecaseImpl(CategoryRepository catsRepo) {
        this.catsRepo = catsRepo;
    }

    @Override
    public Observable<List<CategoryMinor>> observeMinors(CategoryDivision div, CategoryMajor maj) {
        // Emits the major's current minors once; div is not consulted.
        return Observable.just(maj.getMinors());
    }

    @Override
    public void loadDivisions() {
        // Failures are routed to ErrorLogger, so the subject never receives an error and existing
        // observers stay subscribed for later loads.
        this.catsRepo.divisions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CategoryDivision>>() {
            @Override
            final public void accept(List<CategoryDivision> divs) {
                CategoryMergeKt.mergeDivisions(CategoryUsecaseImpl.this.divisions, divs);
                CategoryUsecaseImpl.this.divisionsSubject.onNext(CategoryUsecaseImpl.this.divisions);
            }
        }, CategoryUsecaseImpl.ErrorLogger.INSTANCE);
    }

    @Override
    public Observable<List<CategoryDivision>> observeDivisions() {
        return (Observable)this.divisionsSubject;
    }

    @Override
    public List<SortOrder> fetchSortOrders(CategoryDivision div, CategoryMajor maj) {
        return this.catsRepo.fetchSortOrders(div, maj);
    }

    /**
     * Shared error handler for loads; errors go to Timber and are not rethrown.
     */
    static final class ErrorLogger<T> implements Consumer<Throwable> {
        public static final CategoryUsecaseImpl.ErrorLogger INSTANCE = new CategoryUsecaseImpl.ErrorLogger();

        @Override
        final public void accept(Throwable it) {
            timber.log.Timber.e(it);
        }
    }
}
