/*
 * Integer ids for data-binding variables, numbered upward from zero.
 */
package com.brabenor.shiftlog;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int model = 2;

  public static final int rowModel = 3;
}
