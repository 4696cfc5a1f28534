/*
 * Starts screens for the caller, either from a ready Intent or from a class name resolved at run
 * time. Activity classes are wrapped in a LaunchIntentTask and handed to ThreadController.execute
 * together with the activity. Any other named class is instantiated, and its runIntent methods are
 * invoked with the activity.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
  public static void launchIntent(final Activity activity, final Intent intent) {
    ThreadController.getInstance();
    ThreadController.execute(activity, new LaunchIntentTask(activity, intent));
  }
  
  /**
   * Resolves className relative to the app package, e.g. package "com.x" and className "Foo" give
   * "com.x.Foo"; the title is not used, and an unknown class is ignored.
   */
  public static void launchByName(final Activity activity, final String className, final String title) {
    final String qualifiedName = activity.getPackageName() + "." + className;
    try {
      final Class<?> targetClass = Class.forName(qualifiedName);
      // Activity subclasses are started through an Intent; any other loaded class takes the
      // reflective path below.
      if (Activity.class.isAssignableFrom(targetClass)) {
        final Intent intent = new Intent(activity, targetClass);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target to the top of the task
        // and finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ThreadController.getInstance();
        ThreadController.execute(activity, new LaunchIntentTask(activity, intent));
      }
      else {
        // This needs an accessible no-argument constructor; otherwise InstantiationException or
        // IllegalAccessException is caught and nothing runs.
        final Object instance = targetClass.newInstance();
        final Method[] methods = targetClass.getDeclaredMethods();
        for (final Method method : methods) {
          // Each declared method with this name is invoked with the activity as its only argument,
          // and an exception thrown inside it is swallowed.
          if (method.getName().equals("runIntent")) {
            try {
              method.invoke(instance, activity);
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
