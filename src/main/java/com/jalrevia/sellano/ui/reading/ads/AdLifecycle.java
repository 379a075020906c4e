/*
 * Lifecycle calls a host forwards to an ad presenter: show, pause, resume, destroy.
 */
package com.jalrevia.sellano.ui.reading.ads;

public interface AdLifecycle {
   void show();

   void pause();

   void resume();

   void destroy();
}
