package xs.hutu.base.ui.visibility;

import android.view.View;

import c.e.b.i;

public final class ViewVisibilityKt {
   public static final boolean isVisible(View $receiver) {
      i.b($receiver, "$receiver");
      // 0 is View.VISIBLE. Only this view's own flag is checked, not its parents'.
      return $receiver.getVisibility() == 0;
   }

   public static final void show(View $receiver) {
      i.b($receiver, "$receiver");
      $receiver.setVisibility(0);
   }

   public static final void hide(View $receiver) {
      i.b($receiver, "$receiver");
      // 4 is View.INVISIBLE, which keeps the view's layout space.
      $receiver.setVisibility(4);
   }
}
