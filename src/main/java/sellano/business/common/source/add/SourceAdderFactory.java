/*
 * Dagger factory that builds a SourceAdderImpl from a source repository and an app events pipe.
 * The two dependencies are read from their providers on each get(), not when the factory is made.
 */
package sellano.business.common.source.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.repository.source.SourceRepository;
import xs.hutu.base.app.events.AppEventsPipe;

public final class SourceAdderFactory implements Factory {
    private final Provider<SourceRepository> repositoryProvider;
    private final Provider<AppEventsPipe> appEventsPipeProvider;

    public SourceAdderFactory(Provider<SourceRepository> repositoryProvider, Provider<AppEventsPipe> appEventsPipeProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider fails
        // later, in newInstance.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert appEventsPipeProvider != null;
        this.appEventsPipeProvider = appEventsPipeProvider;
    }

    public static Factory<SourceAdderImpl> create(Provider<SourceRepository> repositoryProvider, Provider<AppEventsPipe> appEventsPipeProvider) {
        return new SourceAdderFactory(repositoryProvider, appEventsPipeProvider);
    }

    public SourceAdderImpl newInstance() {
        // No caching: each call builds a new SourceAdderImpl with whatever instances the providers
        // return at that moment.
        return new SourceAdderImpl(repositoryProvider.get(), appEventsPipeProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
