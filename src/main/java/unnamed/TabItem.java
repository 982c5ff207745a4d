/*
 * Mutable holder for one tab's title, style, contents, item list, tracking container, two actions
 * and enabled flag, with no behavior of its own.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.TabContents;
import androidx.car.app.model.TabStyle;

import java.util.List;

public final class TabItem {
    public String title;
    public TabStyle style;
    public TabContents contents;
    public List items;
    public ReelTrackingMarker container;
    public Action primaryAction;
    public Action secondaryAction;
    public boolean enabled;
}
