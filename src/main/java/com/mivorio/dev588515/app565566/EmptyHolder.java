/*
 * Declares no fields or methods; only the implicit default constructor exists.
 */
package com.mivorio.dev588515.app565566;

public final class EmptyHolder {
}
