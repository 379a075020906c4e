package sellano.business.common.domain.entity.secondary;

/** What is handed out as EntityB. */
public interface EntityBApi extends EntityB {
}
