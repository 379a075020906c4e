package sellano.business.common.domain.remote.network;

/** What is handed out as NetworkA. */
public interface NetworkApiA extends NetworkA {
}
