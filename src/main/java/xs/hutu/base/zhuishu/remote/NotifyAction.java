package xs.hutu.base.zhuishu.remote;

import xs.hutu.base.catalog.RankingSource;

/** The Zhuishu source's chapter lists. */
public interface NotifyAction extends RankingSource {
}
