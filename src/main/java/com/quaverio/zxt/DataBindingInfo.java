/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaverio.zxt;

public class DataBindingInfo {
}
