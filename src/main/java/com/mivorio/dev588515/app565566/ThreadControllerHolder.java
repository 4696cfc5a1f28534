/*
 * Creates the shared ThreadController once, when this class is first initialized.
 */
package com.mivorio.dev588515.app565566;

final class ThreadControllerHolder
{
  public static final ThreadController INSTANCE;
  
  static {
    INSTANCE = new ThreadController();
  }
}
