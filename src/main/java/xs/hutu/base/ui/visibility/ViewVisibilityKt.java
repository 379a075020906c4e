package xs.hutu.base.ui.visibility;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
   public static final boolean isVisible(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Only this view's own flag is checked, not its parents'.
      return $receiver.getVisibility() == View.VISIBLE;
   }

   public static final void show(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setVisibility(View.VISIBLE);
   }

   public static final void hide(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // INVISIBLE keeps the view's layout space.
      $receiver.setVisibility(View.INVISIBLE);
   }
}
