package com.mivorio.dev588515.app565566;

import android.app.Activity;

public final class ThreadController
{
  private ThreadController() {
  }
  
  /**
   * The byte argument is ignored; it only opens construction to package code.
   */
  ThreadController(final byte b) {
    this();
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
