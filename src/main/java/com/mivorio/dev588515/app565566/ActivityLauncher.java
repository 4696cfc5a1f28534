package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
  /**
   * Hands the launch to ThreadController rather than starting the intent directly.
   */
  public static void launchIntent(final Activity activity, final Intent intent) {
    ThreadController.getInstance();
    ThreadController.execute(activity, new LaunchIntentTask(activity, intent));
  }
  
  /**
   * Resolves s relative to the app package, e.g. package "com.x" and s "Foo" give "com.x.Foo"; str
   * appears only in the unknown-class message.
   */
  public static void launchByName(final Activity activity, final String s, final String str) {
    final String string = activity.getPackageName() + "." + s;
    try {
      final Class<?> forName = Class.forName(string);
      if (Activity.class.isAssignableFrom(forName)) {
        final Intent intent = new Intent(activity, forName);
        // FLAG_ACTIVITY_CLEAR_TOP: an existing instance of the target is reused and activities
        // above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ThreadController.getInstance();
        ThreadController.execute(activity, new LaunchIntentTask(activity, intent));
      }
      else {
        // Other classes need a no-arg constructor; every declared method named runIntent is then
        // invoked with the activity.
        final Object instantiate = forName.newInstance();
        final Method[] methods = forName.getDeclaredMethods();
        for (final Method method : methods) {
          if (method.getName().equals("runIntent")) {
            try {
              // Exceptions thrown by runIntent are swallowed; an IllegalAccessException leaves the
              // loop and is swallowed outside.
              method.invoke(instantiate, activity);
            }
            catch (InvocationTargetException ex) {}
          }
        }
      }
    }
    catch (ClassNotFoundException ex2) {
    }
    catch (InstantiationException ex3) {}
    catch (IllegalAccessException ex4) {}
  }
}
