package com.mivorio.dev588515.app565566;

final class SingletonHolderA
{
  public static final ThreadController TOKEN_A;
  
  static {
    // Built once, when this class is first initialized; the JVM runs this only once.
    TOKEN_A = new ThreadController((byte) 0);
  }
}
