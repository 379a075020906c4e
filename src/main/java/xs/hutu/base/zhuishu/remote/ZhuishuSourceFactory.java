/*
 * A Dagger factory that builds a new ZhuishuBookSource from the provider's current
 * ZhuishuMonkeyApi each time get is called.
 */
package xs.hutu.base.zhuishu.remote;

import dagger.internal.Factory;
import javax.inject.Provider;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;

public final class ZhuishuSourceFactory implements Factory {
    private final Provider<ZhuishuMonkeyApi> apiProvider;

    public ZhuishuSourceFactory(Provider<ZhuishuMonkeyApi> provider) {
        // This check runs only when Java assertions are enabled.
        assert provider != null;
        this.apiProvider = provider;
    }

    public static Factory<ZhuishuBookSource> create(Provider<ZhuishuMonkeyApi> provider) {
        return new ZhuishuSourceFactory(provider);
    }

    public ZhuishuBookSource createSource() {
        // Nothing is cached, so each call yields a separate source.
        return new ZhuishuBookSource(apiProvider.get());
    }

    @Override
    public Object get() {
        return createSource();
    }
}
