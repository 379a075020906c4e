package sellano.business.common.domain.entity.primary;

/** What is handed out as EntityA. */
public interface EntityAApi extends EntityA {
}
