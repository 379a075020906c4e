/*
 * Narrows EntityAApi and EntityBApi instances to EntityA and EntityB for ProvideEntityAFactory and
 * ProvideEntityBFactory, throwing on a null argument before each cast.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.domain.entity.primary.EntityA;
import sellano.business.common.domain.entity.primary.EntityAApi;
import sellano.business.common.domain.entity.secondary.EntityB;
import sellano.business.common.domain.entity.secondary.EntityBApi;

public final class EntityCastModule {
  public final EntityA castToEntityA(EntityAApi impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    // Throws ClassCastException unless impl is also an EntityA.
    return (EntityA) impl;
  }

  public final EntityB castToEntityB(EntityBApi impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (EntityB) impl;
  }
}
