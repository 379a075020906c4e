package xs.hutu.base.units;

import android.content.Context;
import android.content.res.Resources;

import c.e.b.i;

public final class UnitsKt {
    public static final float dpToPx(Context context, int dp) {
        i.b(context, "$receiver");
        Resources resources = context.getResources();
        i.a((Object) resources, "resources");
        // The result is not rounded: density 2.0 turns 16dp into 32.0px.
        return resources.getDisplayMetrics().density * ((float) dp);
    }

    public static final float spToPx(Context context, int sp) {
        i.b(context, "$receiver");
        Resources resources = context.getResources();
        i.a((Object) resources, "resources");
        // scaledDensity also carries the user's font scale, so text sizes follow system settings.
        return resources.getDisplayMetrics().scaledDensity * ((float) sp);
    }
}
