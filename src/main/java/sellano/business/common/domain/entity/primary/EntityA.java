package sellano.business.common.domain.entity.primary;

/** A role that the object graph hands out in place of EntityAApi. */
public interface EntityA {
}
