package sellano.business.common.repo.prefs;

/** A role that the object graph hands out in place of PrefsApi. */
public interface PrefsRepo {
}
