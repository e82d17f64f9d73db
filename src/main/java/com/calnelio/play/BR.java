package com.calnelio.play;

/**
 * Ids of the binding variables of the app's layouts, as the mapper's id-to-name table numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int userWord = 2;
}
