/*
 * Declares one class holding a single public int constant, _all, equal to zero.
 */
package com.brinenor.aenterprise;

public class BR {
    public static final int _all = 0;
}
