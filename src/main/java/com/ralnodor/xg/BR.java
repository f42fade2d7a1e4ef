/*
 * Maps 23 names to consecutive int ids, from _all at 0 to yearsTaskEntity at 22, with the names
 * after _all in alphabetical order.
 */
package com.ralnodor.xg;

public class BR {
  /**
   * The ids are unique and consecutive, so each int stands for exactly one name here.
   */
  public static final int _all = 0;

  public static final int audioEntity = 1;

  public static final int eventEntity = 2;

  public static final int eventTypeEntity = 3;

  public static final int gridEntity = 4;

  public static final int imagePath = 5;

  public static final int index = 6;

  public static final int message = 7;

  public static final int organizaEntity = 8;

  public static final int personEntity = 9;

  public static final int phone = 10;

  public static final int poiEntity = 11;

  public static final int punchCardEntity = 12;

  public static final int sevendaysEventEntity = 13;

  public static final int sevendaysTaskEntity = 14;

  public static final int taskEntity = 15;

  public static final int tempoaryEntity = 16;

  public static final int thirtysdayEventEntity = 17;

  public static final int thirtysdayTaskEntity = 18;

  public static final int timeEntity = 19;

  public static final int todayTaskEntity = 20;

  public static final int yearsEventEntity = 21;

  public static final int yearsTaskEntity = 22;
}
