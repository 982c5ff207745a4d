/*
 * Caption layout that repositions every subtitle event according to the current alignment before
 * the base layout receives it. setItems keeps the raw events in items, then builds restyled copies
 * whose anchor and position come from alignment. An experiment flag, checked on each call,
 * switches in a themed font, forced bold and italic spans, and styles that carry a region.
 * ALIGNMENT_MAP folds the seven overlay positions onto the four alignments.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptionPositioner extends BaseCaptionLayout {
    /**
     * BELOW_VIDEO and BELOW_TOP_BAR both map to TOP_LEFT, and BOTTOM_LEFT_OF_VIDEO maps to
     * BOTTOM_LEFT.
     */
    public static final ImmutableMap ALIGNMENT_MAP = ImmutableMap.of(OverlayPosition.DEFAULT, CaptionAlignment.DEFAULT, OverlayPosition.TOP_LEFT, CaptionAlignment.TOP_LEFT, OverlayPosition.BOTTOM_LEFT, CaptionAlignment.BOTTOM_LEFT, OverlayPosition.BOTTOM_CENTER, CaptionAlignment.BOTTOM_CENTER, OverlayPosition.BELOW_VIDEO, CaptionAlignment.TOP_LEFT, OverlayPosition.BELOW_TOP_BAR, CaptionAlignment.TOP_LEFT, OverlayPosition.BOTTOM_LEFT_OF_VIDEO, CaptionAlignment.BOTTOM_LEFT);
    /**
     * Unadjusted events from the last setItems call; reset empties it.
     */
    public final List items = new ArrayList<>();
    public OverlayPosition position = OverlayPosition.DEFAULT;
    public CaptionAlignment alignment = CaptionAlignment.DEFAULT;
    private final AutoOfflineController flags;

    public CaptionPositioner(Context context, AutoOfflineController autoOfflineController) {
        super(context);
        this.flags = autoOfflineController;
        // This goes through the overridden setStyle, so with the flag on, the font family becomes
        // a theme attribute and the last argument is replaced by 3.
        if (isFeatureEnabled()) {
            setStyle(new CaptionStyle(ErrorCodes.getFontFamily(), ErrorCodes.getFontWeight(), ErrorCodes.getTextColor(), ErrorCodes.getEdgeType(), ErrorCodes.getEdgeColor(), FontPreset.values()[3].value));
        }
    }

    private final boolean isFeatureEnabled() {
        // Evaluated on every call rather than cached; it defaults to false.
        return ((ExperimentFlags) this.flags.experimentFlags).getBooleanFlagSafe(245, 45810529L, false);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.MarginLayoutParams(-1, -1);
    }

    @Override
    protected final PreparedCaptionLayout prepareLayout(Object obj, SubtitleEvent subtitleEvent) {
        PreparedCaptionLayout prepareLayout = super.prepareLayout(obj, subtitleEvent);
        if (isFeatureEnabled()) {
            // The boldApplied and italicApplied markers make each change happen once per prepared
            // layout, so repeat calls skip the span loops and extra invalidations.
            if (!prepareLayout.boldApplied) {
                prepareLayout.boldApplied = true;
                Iterator it = prepareLayout.spans.iterator();
                while (it.hasNext()) {
                    ((CaptionSpan) it.next()).bold = true;
                }
                prepareLayout.invalidate();
            }
            if (!prepareLayout.italicApplied) {
                prepareLayout.italicApplied = true;
                // Italic is set on the shared style as well as on each span.
                prepareLayout.style.italic = true;
                Iterator it2 = prepareLayout.spans.iterator();
                while (it2.hasNext()) {
                    ((CaptionSpan) it2.next()).italic = true;
                }
                prepareLayout.invalidate();
            }
        }
        return prepareLayout;
    }

    @Override
    public final void reset() {
        super.reset();
        this.items.clear();
    }

    @Override
    public final void setStyle(CaptionStyle captionStyle) {
        if (isFeatureEnabled()) {
            // Keeps the caller's weight, color and edge settings, but takes the font family from a
            // theme attribute of the context and fixes the last argument at 3.
            super.setStyle(new CaptionStyle(CommonUtils3.resolveThemeAttr(getContext(), 2130971005), captionStyle.fontWeight, captionStyle.textColor, captionStyle.edgeType, captionStyle.edgeColor, 3));
        } else {
            super.setStyle(captionStyle);
        }
    }

    @Override
    public final void setItems(List events) {
        List list = this.items;
        // If the caller passes items itself, clearing it first would empty events before the copy,
        // so the copy is skipped.
        if (list != events) {
            list.clear();
            list.addAll(events);
        }
        List adjusted = new ArrayList<>();
        for (SubtitleEvent event : (List<SubtitleEvent>) events) {
            // The flag is read again for each event.
            boolean enabled = isFeatureEnabled();
            CaptionAlignment alignment = this.alignment;
            if (enabled) {
                // Rebuild the style with anchor and position taken from the chosen alignment.
                SubtitleStyle style = event.style;
                SubtitleRegion region = new SubtitleRegion(1, null, null);
                // Clears the bits worth 2 and 4 from the existing anchor, e.g. anchorFlags 14
                // becomes 8, and the DEFAULT case then makes it 9.
                int anchor = style.anchorFlags & ~6;
                int vertical = style.verticalPosition;
                boolean leftAligned = style.leftAligned;
                int ordinal = alignment.ordinal();
                int newAnchor;
                int horizontal;
                // TOP_LEFT gives anchor 9 at 0,0; BOTTOM_LEFT gives 33 with vertical 100;
                // BOTTOM_CENTER gives 34 with horizontal 50, vertical 100 and leftAligned false.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            newAnchor = 34;
                            leftAligned = false;
                            vertical = 100;
                            horizontal = 50;
                        } else {
                            // DEFAULT keeps the vertical position and leftAligned but forces
                            // horizontal to 0.
                            newAnchor = anchor | 1;
                            horizontal = 0;
                        }
                    } else {
                        newAnchor = 33;
                        vertical = 100;
                        horizontal = 0;
                    }
                } else {
                    newAnchor = 9;
                    horizontal = 0;
                    vertical = 0;
                }
                // Each rebuilt style gets its own new region, unlike the flag-off path, which
                // passes null.
                SubtitleStyle newStyle = new SubtitleStyle(newAnchor, horizontal, vertical, style.options, leftAligned, region);
                adjusted.add(new SubtitleEvent(event.start, event.end, event.content, event.extras, newStyle));
                continue;
            }
            // With the flag off, DEFAULT passes the event through unchanged; the other alignments
            // use the same numbers as above, without a region.
            int ordinal = alignment.ordinal();
            SubtitleEvent result;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        result = event;
                    } else {
                        SubtitleStyle style = event.style;
                        SubtitleStyle newStyle = new SubtitleStyle(34, 50, 100, style.options, false, null);
                        result = new SubtitleEvent(event.start, event.end, event.content, event.extras, newStyle);
                    }
                } else {
                    SubtitleStyle style = event.style;
                    SubtitleStyle newStyle = new SubtitleStyle(33, 0, 100, style.options, style.leftAligned, null);
                    result = new SubtitleEvent(event.start, event.end, event.content, event.extras, newStyle);
                }
            } else {
                SubtitleStyle style = event.style;
                SubtitleStyle newStyle = new SubtitleStyle(9, 0, 0, style.options, style.leftAligned, null);
                result = new SubtitleEvent(event.start, event.end, event.content, event.extras, newStyle);
            }
            adjusted.add(result);
        }
        // The base layout gets the adjusted copies, while items keeps the originals.
        super.setItems(adjusted);
    }
}
