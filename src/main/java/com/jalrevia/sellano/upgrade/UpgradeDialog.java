/*
 * Shows an upgrade prompt with a message and confirm and cancel buttons, which the user cannot
 * cancel or click through. The constructor inflates the layout first, because every helper it
 * calls afterwards looks up views by ID in that layout. A forced prompt hides the cancel button
 * and stays open after confirming. An unforced prompt dismisses itself on confirm and then reports
 * the action.
 */
package com.jalrevia.sellano.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrevia.sellano.model.upgrade.UpgradeAction;
import com.shu.yue.ge.R;

public final class UpgradeDialog extends Dialog {
    private final boolean forced;
    private final UpgradeAction action;
    private final UpgradeCallback callback;

    public UpgradeDialog(Context context, boolean forced, String displayMessage, UpgradeAction action, UpgradeCallback callback) {
        super(context, R.style.full_transparent_dialog);
        this.forced = forced;
        this.action = action;
        this.callback = callback;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_request_upgrade_app, null));
        // Back presses and touches outside the window do not close the dialog, which leaves the
        // buttons as the user's way out.
        disableCancel();
        blockBackgroundClicks();
        showMessage(displayMessage);
        setCancelHidden(this.forced);
        setupButtons();
    }

    // Swallows clicks on the dialog background
    static final class NoOpClickListener implements View.OnClickListener {
        public static final NoOpClickListener INSTANCE = new NoOpClickListener();

        NoOpClickListener() {
        }

        @Override
        public final void onClick(View view) {
        }
    }

    private final void blockBackgroundClicks() {
        findViewById(R.id.request_upgrade_app_background).setOnClickListener(NoOpClickListener.INSTANCE);
    }

    private final void disableCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private final void setupButtons() {
        findViewById(R.id.request_upgrade_app_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cancel only dismisses the dialog, and the callback is not told.
                UpgradeDialog.this.dismiss();
            }
        });
        findViewById(R.id.request_upgrade_app_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A forced upgrade keeps the dialog open
                if (!UpgradeDialog.this.forced) {
                    UpgradeDialog.this.dismiss();
                }
                // In the unforced case dismiss runs first, so the dialog is already dismissed when
                // the callback runs.
                UpgradeDialog.this.callback.onUpgradeConfirmed(UpgradeDialog.this.action);
            }
        });
    }

    private final void setCancelHidden(boolean hidden) {
        View findViewById = findViewById(R.id.request_upgrade_app_cancel);
        // GONE rather than INVISIBLE, so the hidden button also takes no space.
        findViewById.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private final void showMessage(String str) {
        // An empty message leaves the layout's own body text in place.
        if (str.length() > 0) {
            View findViewById = findViewById(R.id.request_upgrade_app_body);
            ((TextView) findViewById).setText(str);
        }
    }
}
