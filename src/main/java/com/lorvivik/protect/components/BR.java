/*
 * Two binding variable ids, 0 and 1, that the mapper turns back into names.
 */
package com.lorvivik.protect.components;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
