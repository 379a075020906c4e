package sellano.business.common.domain.entity.secondary;

/** A role that the object graph hands out in place of EntityBApi. */
public interface EntityB {
}
