/*
 * Dagger factory that builds a new AdDisplayPolicyImpl on every get(), taking the global ad use
 * case and the chapter ad store from their providers at that moment rather than at construction.
 */
package sellano.business.common.ad;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.domain.usecase.globalad.GlobalAdUsecase;
import sellano.business.common.chapterlastad.ChapterLastAdStore;

public final class AdDisplayPolicyFactory implements Factory<AdDisplayPolicyImpl> {
    private final Provider<GlobalAdUsecase> globalAdUsecaseProvider;
    private final Provider<ChapterLastAdStore> chapterLastAdRepoProvider;

    /**
     * Each provider's get() is called per invocation, so every policy receives whatever instances
     * those providers hand out at that time.
     */
    public AdDisplayPolicyImpl createPolicy() {
        return new AdDisplayPolicyImpl(this.globalAdUsecaseProvider.get(), this.chapterLastAdRepoProvider.get());
    }

    public AdDisplayPolicyFactory(Provider<GlobalAdUsecase> globalAdUsecaseProvider, Provider<ChapterLastAdStore> chapterLastAdRepoProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled.
        assert globalAdUsecaseProvider != null;
        this.globalAdUsecaseProvider = globalAdUsecaseProvider;
        assert chapterLastAdRepoProvider != null;
        this.chapterLastAdRepoProvider = chapterLastAdRepoProvider;
    }

    public static Factory<AdDisplayPolicyImpl> create(Provider<GlobalAdUsecase> globalAdUsecaseProvider, Provider<ChapterLastAdStore> chapterLastAdRepoProvider) {
        return new AdDisplayPolicyFactory(globalAdUsecaseProvider, chapterLastAdRepoProvider);
    }

    @Override
    public AdDisplayPolicyImpl get() {
        return createPolicy();
    }
}
