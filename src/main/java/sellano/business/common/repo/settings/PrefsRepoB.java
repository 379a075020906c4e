package sellano.business.common.repo.settings;

/** A role that the object graph hands out in place of PrefsApiB. */
public interface PrefsRepoB {
}
