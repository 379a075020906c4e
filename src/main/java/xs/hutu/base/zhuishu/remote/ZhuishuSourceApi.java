package xs.hutu.base.zhuishu.remote;

import xs.hutu.base.catalog.TagListSource;

/** The Zhuishu source's tags: the sites it mirrors. */
public interface ZhuishuSourceApi extends TagListSource {
}
