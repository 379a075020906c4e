/*
 * Dagger factory that builds a new AutoUpdateSettingImpl on each get(). The repository is taken
 * from its provider at that moment.
 */
package sellano.business.common.source.autoupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.repository.autoupdate.AutoUpdateRepository;

public final class AutoUpdateSettingFactory implements Factory {
    private final Provider<AutoUpdateRepository> repositoryProvider;

    public AutoUpdateSettingFactory(Provider<AutoUpdateRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<AutoUpdateSettingImpl> create(Provider<AutoUpdateRepository> repositoryProvider) {
        return new AutoUpdateSettingFactory(repositoryProvider);
    }

    public AutoUpdateSettingImpl newInstance() {
        // No instance is kept, so each call gives a fresh wrapper around the provided repository.
        return new AutoUpdateSettingImpl(repositoryProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
