package sellano.business.common.domain.remote.network;

/** A role that the object graph hands out in place of NetworkApiA. */
public interface NetworkA {
}
