/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.qq.tools;

public abstract class AbstractBase {}
