/*
 * Holds a single constant, _all, with the value 0.
 */
package com.quamevan.app2;

public class BR {
   public static final int _all = 0;
}
