package xs.hutu.base.ui.visibility;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
   public static final boolean isVisible(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // 0 is View.VISIBLE. Only this view's own flag is checked, not its parents'.
      return $receiver.getVisibility() == 0;
   }

   public static final void show(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setVisibility(0);
   }

   public static final void hide(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // 4 is View.INVISIBLE, which keeps the view's layout space.
      $receiver.setVisibility(4);
   }
}
