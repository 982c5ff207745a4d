/*
 * Mutable settings for a bottom sheet: colours, stroke and shadow, margins, padding, size limits,
 * a display type and three item lists for header, content and footer. The lists follow a
 * copy-on-write rule: while shared is true they may also be referenced elsewhere, so
 * ensureUnshared must run before a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetConfig extends DatabaseOptions {
    public int backgroundColor;
    int titleColor;
    int contentColor;
    public int iconColor;
    public int dividerColor;
    public boolean fitToContent;
    public long referenceHeight;

    public int strokeColor;

    public int strokeWidth;

    public int shadowColor;

    public int shadowRadius;

    public int animationDuration;

    public int elevation;

    public int leftMargin;

    public int rightMargin;

    public int topMargin;

    public int bottomMargin;

    public int paddingStart;

    public int paddingTop;

    public int paddingEnd;

    public int paddingBottom;

    public int contentWidth;


    public int minHeight;

    public int maxHeight;
    public int peekHeight;

    public int displayType = 1;

    public List contentItems;
    public List headerItems;
    public List footerItems;

    /**
     * True while the three lists may also be held by another config; ensureUnshared copies them
     * and clears this flag.
     */
    public boolean shared;
    public SheetType sheetType;

    public BottomSheetConfig() {
        this.sheetType = SheetType.UNKNOWN;
        this.headerItems = new ArrayList();
        this.footerItems = new ArrayList();
        this.contentItems = new ArrayList();
        this.shared = false;
    }

    /**
     * Copies each list into a new ArrayList only when shared is set, so later edits stay local to
     * this config; a second call does nothing.
     */
    public final void ensureUnshared() {
        if (this.shared) {
            this.headerItems = new ArrayList(this.headerItems);
            this.footerItems = new ArrayList(this.footerItems);
            this.contentItems = new ArrayList(this.contentItems);
            this.shared = false;
        }
    }

    public final void setContentColor(int i) {
        ensureUnshared();
        this.contentColor = i;
    }

    public final void setTitleColor(int i) {
        ensureUnshared();
        this.titleColor = i;
    }
}
