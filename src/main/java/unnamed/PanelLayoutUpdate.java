/*
 * Immutable snapshot of the inputs PanelLayoutUpdater needs to size and pad the engagement panel:
 * the panel handle, container rectangle, default gravity, window insets, tablet flag and bottom
 * bar height, with value equality over all six fields.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.base.Optional;

public final class PanelLayoutUpdate {
    public final Optional rootEngagementPanel;
    public final Rect epContainerViewRect;
    public final int defaultAlignment;
	public final WindowInsetsState windowInsets;
    public final boolean isTablet;
    public final int bottomBarHeight;

    /**
     * Checks the three reference arguments in order and throws NullPointerException naming the
     * first null one; the ints and the boolean are taken as given.
     */
    public PanelLayoutUpdate(Optional panelHandle, Rect rect, int i, WindowInsetsState windowInsetsState, boolean z, int i2) {
        if (panelHandle != null) {
            this.rootEngagementPanel = panelHandle;
            if (rect != null) {
                this.epContainerViewRect = rect;
                this.defaultAlignment = i;
                if (windowInsetsState != null) {
					this.windowInsets = windowInsetsState;
                    this.isTablet = z;
                    this.bottomBarHeight = i2;
                    return;
                }
                throw new NullPointerException("Null windowInsets");
            }
            throw new NullPointerException("Null epContainerViewRect");
        }
        throw new NullPointerException("Null rootEngagementPanel");
    }

    /**
     * Always throws, so instances come only from the six-argument constructor.
     */
    public PanelLayoutUpdate() {
        throw null;
    }

    public final boolean equals(Object o) {
        boolean z = false;
        if (o != this) {
            if (o instanceof PanelLayoutUpdate) {
                PanelLayoutUpdate other = (PanelLayoutUpdate) o;
                // Reference fields are compared with equals, primitives with ==, in declaration
                // order.
                if (this.rootEngagementPanel.equals(other.rootEngagementPanel) && this.epContainerViewRect.equals(other.epContainerViewRect) && this.defaultAlignment == other.defaultAlignment && this.windowInsets.equals(other.windowInsets) && this.isTablet == other.isTablet && this.bottomBarHeight == other.bottomBarHeight) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    /**
     * Each field is XORed in and multiplied by 1000003 in turn; isTablet contributes 1231 or 1237,
     * the values Boolean.hashCode uses.
     */
    public final int hashCode() {
        int i;
        int hashCode2 = this.rootEngagementPanel.hashCode();
        int hashCode3 = this.epContainerViewRect.hashCode();
        int hashCode4 = this.defaultAlignment;
		int hashCode = this.windowInsets.hashCode();
        if (this.isTablet) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((((((((((hashCode2 ^ 1000003) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ hashCode) * 1000003) ^ i) * 1000003) ^ this.bottomBarHeight;
    }

    /**
     * Lists every field as name=value inside braces.
     */
    public final String toString() {
        String t = this.windowInsets.toString();
        String t2 = this.epContainerViewRect.toString();
        return "EngagementPanelLayoutUpdaterSubscriptions{rootEngagementPanel=" + this.rootEngagementPanel.toString() + ", epContainerViewRect=" + t2 + ", defaultAlignment=" + this.defaultAlignment + ", windowInsets=" + t + ", isTablet=" + this.isTablet + ", bottomBarHeight=" + this.bottomBarHeight + "}";
    }
}
