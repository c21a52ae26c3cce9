/*
 * Integer ids for bindable layout variables; TopicListAdapter passes topic (7) to setVariable, and
 * DataBinderMapper looks names up by these values.
 */
package com.dorvador;

public class BR {
  public static final int _all = 0;

  public static final int bookmarksAdapter = 1;

  public static final int detailPagerAdapter = 2;

  public static final int entriesAdapter = 3;

  public static final int entry = 4;

  public static final int pushToken = 5;

  public static final int query = 6;

  public static final int topic = 7;

  public static final int topicsAdapter = 8;
}
