package sellano.business.common.repo.settings;

/** What is handed out as PrefsRepoB. */
public interface PrefsApiB extends PrefsRepoB {
}
