package sellano.business.common.domain.factory.store;

/** A role that the object graph hands out in place of FactoryApiA. */
public interface FactoryRepoA {
}
