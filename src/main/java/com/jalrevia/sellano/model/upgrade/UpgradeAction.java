package com.jalrevia.sellano.model.upgrade;

/** What confirming the upgrade does: open the store at this address. */
public final class UpgradeAction {
    private final String storeUrl;

    public UpgradeAction(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public final String getStoreUrl() {
        return storeUrl;
    }
}
