package sellano.business.common.repo.network;

/** A role that the object graph hands out in place of NetworkApiB. */
public interface NetworkRepoB {
}
