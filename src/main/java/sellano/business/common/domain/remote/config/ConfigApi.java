package sellano.business.common.domain.remote.config;

/** What is handed out as ConfigRepo. */
public interface ConfigApi extends ConfigRepo {
}
