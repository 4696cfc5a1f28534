package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one intent from its activity; ActivityLauncher hands it to ThreadController.
 */
final class LaunchIntentTask implements Runnable
{
  final Activity activity;
  final Intent intent;
  
  LaunchIntentTask(final Activity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }
  
  @Override
  public final void run() {
    this.activity.startActivity(this.intent);
  }
}
