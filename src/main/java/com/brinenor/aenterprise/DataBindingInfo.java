/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brinenor.aenterprise;

public class DataBindingInfo {
}
