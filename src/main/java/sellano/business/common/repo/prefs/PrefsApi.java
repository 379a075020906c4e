package sellano.business.common.repo.prefs;

/** What is handed out as PrefsRepo. */
public interface PrefsApi extends PrefsRepo {
}
