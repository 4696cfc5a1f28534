package com.mivorio.dev588515.app565566;

public final class SingletonTokenB
{
  private SingletonTokenB() {
  }
  
  SingletonTokenB(final byte b) {
    this();
  }
}
