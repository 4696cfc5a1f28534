package com.mivorio.dev588515.app565566;

public final class SingletonTokenA
{
  private SingletonTokenA() {
  }
  
  /**
   * The byte argument is ignored; it only opens construction to package code.
   */
  SingletonTokenA(final byte b) {
    this();
  }
}
