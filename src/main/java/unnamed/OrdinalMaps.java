/*
 * Static tables that turn enum ordinals into case numbers starting at 1. Slots that are never
 * assigned stay 0. Every assignment is guarded against NoSuchFieldError, so a failed entry leaves
 * its slot 0 without stopping the rest.
 */
package unnamed;

import android.text.Layout;

final class OrdinalMaps {
  /**
   * Fixed at 7 slots, indexed directly by ordinal number.
   */
  static final int[] ordinalMap = new int[7];
  static final int[] $SwitchMap$android$text$Layout$Alignment;
  static final int[] valueMap;

  static {
    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[3] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[4] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[5] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[6] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      // Slot 2 gets 7, so case numbers do not follow slot order.
      ordinalMap[2] = 7;
    } catch (NoSuchFieldError ignored) {
    }

    // Sized from the enum itself: ALIGN_NORMAL maps to 1, ALIGN_OPPOSITE to 2 and ALIGN_CENTER to
    // 3.
    $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];
    try {
      $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    TriState.valuesArray();
    // Slot 0 stays 0, and slots 1 and 2 map to themselves.
    valueMap = new int[3];
    try {
      valueMap[1] = 1;
    } catch (final NoSuchFieldError ignored) {
      // Do nothing.
    }
    try {
      valueMap[2] = 2;
    } catch (final NoSuchFieldError ignored) {
      // Do nothing.
    }
  }
}
