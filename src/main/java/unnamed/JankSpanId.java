/*
 * Defines span identifiers as protobuf lite enum values. Each constant holds a wire number, which
 * getNumber hands to the protobuf runtime and toString prints in place of the constant name.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum JankSpanId implements Internal.EnumLite {
  SPAN_ID_UNKNOWN(0),
  SPAN_ID_ANDROID_MAIN_COLD_HOME_START(1),
  SPAN_ID_ANDROID_MAIN_HOME_PAGE_SCROLL(2),
  SPAN_ID_ANDROID_MAIN_HOME_SCROLL_JANK(3),
  SPAN_ID_ANDROID_MAIN_WATCH_NEXT_SCROLL_JANK(4),
  SPAN_ID_ANDROID_MAIN_HOME_FRAGMENT_JANK(5),
  SPAN_ID_ANDROID_MAIN_WATCH_PAGE_PORTRAIT_JANK(6),
  SPAN_ID_ANDROID_MAIN_WATCH_MINIMIZE_MAXIMIZE_JANK(7),
  SPAN_ID_ANDROID_MAIN_SEARCH_RESULTS_FRAGMENT_JANK(8),
  SPAN_ID_ANDROID_MAIN_SEARCH_SCROLL_JANK(9),
  SPAN_ID_ANDROID_COMMON_UNKNOWN_EVENT_JANK(10),

  SPAN_ID_ANDROID_COMMON_SHORTS_SCROLL_JANK(11),
  SPAN_ID_ANDROID_COMMON_SHORTS_FRAGMENT_JANK(12),
  SPAN_ID_ANDROID_COMMON_ENGAGEMENT_PANEL_JANK(13),
  SPAN_ID_ANDROID_COMMON_SHORT_TO_SHORT_JANK(14),
  SPAN_ID_ANDROID_COMMON_GENERIC_SCROLL_JANK(15),
  SPAN_ID_ANDROID_MAIN_PAGE_TRANSITION_ANIMATION_JANK(16),
  SPAN_ID_ANDROID_CREATOR_UPLOAD_FRAGMENT_JANK(17),
  SPAN_ID_ANDROID_CREATOR_BROWSE_FRAGMENT_JANK(18);
  /**
   * Numbers run from 0 through 18 in declaration order, so each one equals its constant's ordinal.
   * Existing numbers must stay as they are, because the runtime serializes this number.
   */
  public final int number;

  JankSpanId(final int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
