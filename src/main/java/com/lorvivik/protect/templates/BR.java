/*
 * Constant integer ids for data-binding variables, which DataBinderMapperImpl turns back into
 * names.
 */
package com.lorvivik.protect.templates;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
