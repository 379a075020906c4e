/*
 * Shows the upgrade dialog in unforced and forced form and checks its message, its cancel button
 * and what confirm does. It also checks the launcher that opens the store page. Each dialog gets a
 * callback that appends the confirmed action to a list, so the list shows how often, and with
 * which action, confirm reached the caller.
 */
package com.jalrevia.sellano.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalrevia.sellano.model.upgrade.UpgradeAction;
import com.shu.yue.ge.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * One action serves every test, and its store address is also the data expected on the
     * launched intent.
     */
    private final UpgradeAction action = new UpgradeAction("market://details?id=com.shu.yue.ge");
    private final List<UpgradeAction> confirmed = new ArrayList<>();

    private UpgradeDialog show(boolean forced, String message) {
        // The callback receives the action itself, which lets the forced test check identity with
        // assertSame.
        UpgradeDialog dialog = new UpgradeDialog(activity, forced, message, action, confirmed::add);
        dialog.show();
        return dialog;
    }

    @Test
    public void anUnforcedUpgradeCanBeCancelledAndClosesOnConfirm() {
        UpgradeDialog dialog = show(false, "Version 2 is out");
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(R.id.request_upgrade_app_body)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.request_upgrade_app_cancel).getVisibility());
        dialog.findViewById(R.id.request_upgrade_app_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(action), confirmed);

        // Cancel closes the dialog without calling the callback, so the list still holds only the
        // first confirm.
        UpgradeDialog cancelled = show(false, "");
        cancelled.findViewById(R.id.request_upgrade_app_cancel).performClick();
        assertFalse(cancelled.isShowing());
        assertEquals(1, confirmed.size());
    }

    @Test
    public void aForcedUpgradeHidesCancelAndStaysOpenOnConfirm() {
        // A forced dialog hides cancel entirely and stays open on confirm, so neither of its
        // buttons closes it.
        UpgradeDialog dialog = show(true, "");
        assertEquals(View.GONE, dialog.findViewById(R.id.request_upgrade_app_cancel).getVisibility());
        // With an empty message the body view is still present as a TextView.
        assertTrue(dialog.findViewById(R.id.request_upgrade_app_body) instanceof TextView);
        dialog.findViewById(R.id.request_upgrade_app_confirm).performClick();
        assertTrue(dialog.isShowing());
        assertSame(action, confirmed.get(0));
    }

    @Test
    public void theStoreOpensAtTheActionsAddress() {
        new StoreLauncherImpl(activity).openStore(action.getStoreUrl());
        // Robolectric records the started intent instead of launching it, so its action and data
        // can be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.shu.yue.ge"), started.getData());
    }
}
