package sellano.business.common.repo.network;

/** What is handed out as NetworkRepoB. */
public interface NetworkApiB extends NetworkRepoB {
}
