package xs.hutu.base.zhuishu.remote;

import xs.hutu.base.catalog.NameResolver;

/** The Zhuishu source's book names. */
public interface ZhuishuSourceHolder extends NameResolver {
}
