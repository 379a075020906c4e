/*
 * Implements the auto-update flag by passing both reads and writes straight to
 * AutoUpdateRepository. It keeps no copy of the flag, so the value lasts only as long as the
 * repository keeps it.
 */
package sellano.business.common.source.autoupdate;

import sellano.business.common.repository.autoupdate.AutoUpdateRepository;

public final class AutoUpdateSettingImpl implements AutoUpdateSetting {
    private final AutoUpdateRepository repository;

    public AutoUpdateSettingImpl(AutoUpdateRepository repo) {
        this.repository = repo;
    }

    @Override
    public void setAutoUpdate(boolean isAutoUpdate) {
        repository.setAutoUpdate(isAutoUpdate);
    }

    @Override
    public boolean isAutoUpdate() {
        return repository.isAutoUpdate();
    }
}
