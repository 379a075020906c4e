package sellano.business.common.domain.factory.store;

/** What is handed out as FactoryRepoA. */
public interface FactoryApiA extends FactoryRepoA {
}
