/*
 * Turns message items into badge entries and doubles as a builder for PlaybackStartRequest through
 * the same four untyped fields. An image entry keeps its ArtworkThumbnail in playbackAction and
 * its label in index. An icon entry leaves playbackAction null and keeps its IconType in
 * badgeType, its accessibility text in index and an optional tint in auxiliary. BadgeSpanBuilder
 * tells the two kinds apart by whether playbackAction is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BadgeEntry {

    /**
     * badgeType starts as UNKNOWN rather than null, so appendBadges skips an entry that gets no
     * icon type.
     */
    public BadgeEntry() {
    this.badgeType = IconType.UNKNOWN;
  }

  public BadgeEntry(byte[] unused) {}

  public Object playbackAction;
  public Object index;
  public Enum badgeType;
  public Object auxiliary;

  /**
   * Input order is kept, and an empty list gives an empty list. Only items whose type matches the
   * constant below become entries: body type 2 gives an image entry and body type 1 gives an icon
   * entry. Every other item is dropped.
   */
  public static List parseBadges(List items, Map colorMap) {
    ArrayList acc = new ArrayList(1);
    for (MessageItem item : (List<MessageItem>) items) {
      if (item.type == 128538449) {
        MessageBody body = (MessageBody) item.payload;
        int bodyType = body.type;
        if (bodyType == 2) {
          ArtworkThumbnail thumbnail = (ArtworkThumbnail) body.value;
          BadgeEntry parsed = new BadgeEntry();
          parsed.playbackAction = thumbnail;
          parsed.badgeType = IconType.UNKNOWN;
          parsed.index = ImageSpanBuilder.getAccessibilityLabel(thumbnail);
          acc.add(parsed);
        } else if (bodyType == 1) {
          Dimensions3 icon = (Dimensions3) body.value;
          // A height that maps to no IconType, or to UNKNOWN, produces no entry.
          IconType iconType = IconType.forNumber(icon.height);
          if (iconType == null) {
            iconType = IconType.UNKNOWN;
          }
          if (iconType != IconType.UNKNOWN) {
            iconType = IconType.forNumber(icon.height);
            if (iconType == null) {
              iconType = IconType.UNKNOWN;
            }
            // The tint is null when colorMap is null or has no key for this type, and appendBadges
            // then leaves the drawable untinted.
            Integer color = (colorMap != null && colorMap.containsKey(iconType)) ? (Integer) colorMap
                .get(iconType) : null;

            BadgeDetails badge = body.metadata;
            if (badge == null) {
              badge = BadgeDetails.DEFAULT_INSTANCE;
            }

            BadgeEntry created = new BadgeEntry();
            created.playbackAction = null;
            created.badgeType = iconType;
            // index is set only when the badge has bit 1 and its accessibility text has bit 2;
            // otherwise it stays null and no label is spoken.
            if (badge != null && (badge.bitField & 1) != 0) {
              AccessibilityText accessibility = badge.accessibilityText;
              if (accessibility == null) {
                accessibility = AccessibilityText.DEFAULT_INSTANCE;
              }
              if ((accessibility.bitField0 & 2) != 0) {
                AccessibilityText info = badge.accessibilityText;
                if (info == null) {
                  info = AccessibilityText.DEFAULT_INSTANCE;
                }
                created.index = info.text;
              }
            }
            created.auxiliary = color;
            acc.add(created);
          }
        }
      }
    }
    return acc;
  }

  public final void setIndexValue(int value) {
    setIndex(new SequenceIndex(value, null));
  }

  public final void setIndex(SequenceIndex index) {
    if (index == null) {
      throw new NullPointerException("Null index");
    } else {
      this.index = index;
      return;
    }
  }

  public final PlaybackStartRequest build() {
      // The message names each missing field. For example, index and playbackAction unset gives
      // "Missing required properties: index playbackAction". badgeType is reported as navType.
      if (this.index == null || this.badgeType == null || this.playbackAction == null) {
          StringBuilder missing = new StringBuilder();
          if (this.index == null) {
              missing.append(" index");
          }
          if (this.badgeType == null) {
              missing.append(" navType");
          }
          if (this.playbackAction == null) {
              missing.append(" playbackAction");
          }
          throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      Object o = this.index;
      Enum e = this.badgeType;
      Object o2 = this.auxiliary;
      PlaybackStartMode playbackStartMode = (PlaybackStartMode) this.playbackAction;

      // The casts need a SequenceIndex, a NavType, a PlaybackStartDescriptorMutator or null, and a
      // PlaybackStartMode; any other type throws ClassCastException.
      return new PlaybackStartRequest((SequenceIndex) o, (NavType) e, (PlaybackStartDescriptorMutator) o2, playbackStartMode);
  }
}
