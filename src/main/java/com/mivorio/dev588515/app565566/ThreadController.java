package com.mivorio.dev588515.app565566;

import android.app.Activity;

public final class ThreadController
{
  ThreadController() {
  }
  
  public static ThreadController getInstance() {
    return ThreadControllerHolder.INSTANCE;
  }
  
  /**
   * Runs the task on the activity's UI thread: at once when called there, otherwise posted to it.
   */
  public static void execute(final Activity activity, final Runnable task) {
    activity.runOnUiThread(task);
  }
}
