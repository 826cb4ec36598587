package com.caldania.abidjan;

/**
 * Variable IDs used by data binding.
 */
public class BR {
  /**
   * The ID of all variables that are not accessed via data binding mapping.
   */
  public static final int _all = 0;
}
