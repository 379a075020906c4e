package sellano.business.common.domain.remote.config;

/** A role that the object graph hands out in place of ConfigApi. */
public interface ConfigRepo {
}
