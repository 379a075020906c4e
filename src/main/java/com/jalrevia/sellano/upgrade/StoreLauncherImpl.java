/*
 * Opens a store page by starting an ACTION_VIEW intent on the parsed URL from the held Context,
 * and the system picks the app that handles it.
 */
package com.jalrevia.sellano.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StoreLauncherImpl implements StoreLauncher {
    private final Context context;

    public StoreLauncherImpl(Context context) {
        this.context = context;
    }

    @Override
    public void openStore(String storeUrl) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
