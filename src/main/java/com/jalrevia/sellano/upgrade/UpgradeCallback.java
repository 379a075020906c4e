/*
 * Receives the UpgradeAction once the user confirms the upgrade dialog.
 */
package com.jalrevia.sellano.upgrade;

import com.jalrevia.sellano.model.upgrade.UpgradeAction;

public interface UpgradeCallback {
    void onUpgradeConfirmed(UpgradeAction upgradeAction);
}
