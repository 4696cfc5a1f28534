package com.mivorio.dev588515.app565566;

/**
 * Extension of {@link ClassNameProvider}.
 */
public interface ExtendedClassNameProvider extends ClassNameProvider {
}
