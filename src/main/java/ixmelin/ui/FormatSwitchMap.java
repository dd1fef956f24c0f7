/*
 * Fills a table sized by ScrollAxisTypes.values(4). Slots 1, 2, 0 and 3 get case numbers 1 to 4 in
 * that order, and any further slots stay 0.
 */
package ixmelin.ui;

import util.ScrollAxisTypes;

public abstract class FormatSwitchMap {
  public static final int[] mapping;

  // Maps enum ordinals to switch case indices.
  static {
    int[] ordinals = new int[ScrollAxisTypes.values(4).length];
    try {
      ordinals[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[0] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[3] = 4;
    } catch (NoSuchFieldError e) {}
    mapping = ordinals;
  }
}
