/*
 * Converts integer dp and sp values to pixels with the context's display metrics.
 */
package xs.hutu.base.units;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class UnitsKt {
    public static final float dpToPx(Context context, int dp) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // For example, density 2.0 turns 16 dp into 32 px.
        return resources.getDisplayMetrics().density * ((float) dp);
    }

    public static final float spToPx(Context context, int sp) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // scaledDensity also carries the user's font scale, so 16 sp at density 2.0 and font scale
        // 1.5 gives 48 px.
        return resources.getDisplayMetrics().scaledDensity * ((float) sp);
    }
}
