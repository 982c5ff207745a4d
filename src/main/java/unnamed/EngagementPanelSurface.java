/*
 * Maps engagement panel surface wire numbers to enum constants and back for protobuf lite. Each
 * constant holds its number, which getNumber and toString return, and forNumber reverses the
 * mapping, returning null for any number without a constant. RangeVerifiers category 3 accepts a
 * number only when forNumber finds a constant.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum EngagementPanelSurface implements EnumLite {
  ENGAGEMENT_PANEL_SURFACE_UNKNOWN(0),
  ENGAGEMENT_PANEL_SURFACE_WATCH(1),
  ENGAGEMENT_PANEL_SURFACE_BROWSE(2),
  ENGAGEMENT_PANEL_SURFACE_SEARCH(3),
  ENGAGEMENT_PANEL_SURFACE_SHORTS(4),
  ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL(5),
  ENGAGEMENT_PANEL_SURFACE_LIVE_CHAT(6),
  ENGAGEMENT_PANEL_SURFACE_LIVE_CREATION(8);

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    // Prints the wire number rather than the constant name, so WATCH prints "1".
    return Integer.toString(this.number);
  }

  public static EngagementPanelSurface forNumber(int number) {
    switch(number) {
      case 0: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN;
      }
      case 1: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH;
      }
      case 2: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_BROWSE;
      }
      case 3: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_SEARCH;
      }
      case 4: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_SHORTS;
      }
      case 5: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL;
      }
      case 6: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_LIVE_CHAT;
      }
      // Numbers run 0 to 6 and then skip to 8, so 7 has no constant and returns null, as do
      // negatives and 9 upward.
      case 7: {
        return null;
      }
      case 8: {
        return EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_LIVE_CREATION;
      }
    }

    return null;
  }

  private EngagementPanelSurface(int number) {
    this.number = number;
  }

  public final int number;
}
