/*
 * Hands EntityB to the graph by pulling an EntityBApi from the provider on each call and narrowing
 * it through EntityCastModule.castToEntityB.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.domain.entity.secondary.EntityB;
import sellano.business.common.domain.entity.secondary.EntityBApi;

public final class ProvideEntityBFactory implements Factory {
  private final EntityCastModule module;
  private final Provider<EntityBApi> provider;

  public ProvideEntityBFactory(EntityCastModule module, Provider<EntityBApi> provider) {
    // With assertions disabled a null argument is kept and only fails when provideEntityB
    // dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<EntityB> create(EntityCastModule module, Provider<EntityBApi> provider) {
    return new ProvideEntityBFactory(module, provider);
  }

  public EntityB provideEntityB() {
    // A null provider value is rejected in castToEntityB; a non-null value that is not an EntityB
    // throws ClassCastException.
    return Preconditions.checkNotNull(
      module.castToEntityB(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideEntityB();
  }
}
