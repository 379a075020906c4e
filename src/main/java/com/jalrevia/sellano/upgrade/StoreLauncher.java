/*
 * One call with the address; opening it is left to implementations.
 */
package com.jalrevia.sellano.upgrade;

/** Opens the app store at a given address. */
public interface StoreLauncher {
    void openStore(String storeUrl);
}
