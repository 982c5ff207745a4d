/*
 * Holds the state of a configurable list row: title, detail, icon tinting, click action and layout
 * choices, which ItemAdapter2 and ItemRenderer read when binding views. The title, detail and
 * highlight setters notify ChangeListeners only when the value actually changes. The layout
 * resource follows the compact and alt flags that those binders write onto the item.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class ExpandableItem extends SimpleListItem {
    public String title;
    public String detail;
    public boolean enabled = true;
    public Runnable clickAction;
    public boolean rippleEnabled;
    public boolean secondaryTinted = true;
    public boolean primaryTinted = true;
    public boolean useCompactLayout;
    public boolean useAltLayout = false;
    public int maxLines = 1;
    public int sizeMode = 1;
    /**
     * A dividerMode of 2 makes ItemRenderer leave the end spacer invisible, keeping its space,
     * when a detail caption shows.
     */
    public int dividerMode = 1;
    private boolean highlighted;
    private final ArrayList listeners = new ArrayList();

    @Override
    public final int getLayoutResource() {
        // Compact takes precedence over alt; when neither is set, the default layout is used.
        return this.useCompactLayout ? 2131624548 : (this.useAltLayout ? 2131624048 : 2131624047);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Calls onChanged on each listener in list order, reading the size once before the loop.
     */
    public final void notifyListeners() {
        List listeners = this.listeners;
        int length = listeners.size();

        for(int i = 0; i < length; ++i) {
            ((ChangeListener)listeners.get(i)).onChanged();
        }

    }

    /**
     * A non-null detail throws IllegalStateException while secondaryIcon is set; clearing detail
     * to null skips the check.
     */
    public final void setDetail(String ip) {
        if (ip != null) {
            Preconditions.checkState(this.secondaryIcon == null, "Cannot set detail text when a secondary icon is present.");
        }

        if (!Objects.equals(this.detail, ip)) {
            this.detail = ip;
            this.notifyListeners();
        }

    }

    public final void setTitle(String title) {
        if (!Objects.equals(this.title, title)) {
            this.title = title;
            this.notifyListeners();
        }

    }

    public final void setHighlighted(boolean harmonizeHighlightColor) {
        if (this.highlighted != harmonizeHighlightColor) {
            this.highlighted = harmonizeHighlightColor;
            this.notifyListeners();
        }

    }

    public ExpandableItem(String initialTitle) {
        super(initialTitle);
    }

    /**
     * Applies a theme color from the Context after the title-only constructor has run.
     */
    public ExpandableItem(Context context, String initialTitle) {
        this(initialTitle);
        this.setColor(context.getColor(2131103743));
    }
}
