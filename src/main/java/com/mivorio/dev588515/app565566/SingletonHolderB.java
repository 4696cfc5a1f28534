/*
 * Creates the single shared SingletonTokenB when this class is first initialized.
 */
package com.mivorio.dev588515.app565566;

final class SingletonHolderB
{
  public static final SingletonTokenB TOKEN_B;
  
  static {
    TOKEN_B = new SingletonTokenB();
  }
}
