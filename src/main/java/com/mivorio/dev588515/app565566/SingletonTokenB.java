/*
 * Holds no state; the package-private constructor keeps creation within this package.
 */
package com.mivorio.dev588515.app565566;

public final class SingletonTokenB
{
  SingletonTokenB() {
  }
}
