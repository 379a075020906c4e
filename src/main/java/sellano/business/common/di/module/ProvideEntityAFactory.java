/*
 * Dagger factory for EntityA: every get fetches an EntityAApi from the provider and returns it
 * narrowed by EntityCastModule.castToEntityA, never returning null.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.domain.entity.primary.EntityA;
import sellano.business.common.domain.entity.primary.EntityAApi;

public final class ProvideEntityAFactory implements Factory {
  private final EntityCastModule module;
  private final Provider<EntityAApi> provider;

  public ProvideEntityAFactory(EntityCastModule module, Provider<EntityAApi> provider) {
    // These preconditions are checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<EntityA> create(EntityCastModule module, Provider<EntityAApi> provider) {
    return new ProvideEntityAFactory(module, provider);
  }

  /**
   * A null from the provider is rejected inside castToEntityA before checkNotNull is reached.
   */
  public EntityA provideEntityA() {
    return Preconditions.checkNotNull(
      module.castToEntityA(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideEntityA();
  }
}
