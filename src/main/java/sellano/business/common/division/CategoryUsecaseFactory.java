/*
 * Dagger factory that returns a new CategoryUsecaseImpl on each get(), built around the category
 * repository obtained from its provider at call time. Because the divisions list and subject live
 * in each instance, separate get() calls yield independent division caches.
 */
package sellano.business.common.division;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.repository.category.CategoryRepository;

public final class CategoryUsecaseFactory implements Factory<CategoryUsecaseImpl> {
    private final Provider<CategoryRepository> catsRepoProvider;

    public CategoryUsecaseImpl createUsecase() {
        return new CategoryUsecaseImpl(this.catsRepoProvider.get());
    }

    public CategoryUsecaseFactory(Provider<CategoryRepository> catsRepoProvider) {
        assert catsRepoProvider != null;

        this.catsRepoProvider = catsRepoProvider;
    }

    public static Factory<CategoryUsecaseImpl> create(Provider<CategoryRepository> catsRepoProvider) {
        return new CategoryUsecaseFactory(catsRepoProvider);
    }

    @Override
    public CategoryUsecaseImpl get() {
        return createUsecase();
    }
}
