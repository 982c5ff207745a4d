/*
 * Builds a draggable debug overlay from an inflated layout. It looks up the title, handle and
 * toggle views, wires click listeners on the handle and the toggle, and attaches a text row and a
 * scrollable row to containers in the layout. Long-pressing the handle or the title starts a drag
 * of that view. PaddingDragListener receives this panel, reads its expanded flag and repositions
 * the container when the drag ends. On class load the static block calls
 * VeTypeRegistry.createDefaultVeType for two ids.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class DebugOverlayPanel {
    public final View container;
    private final View toggle;
    public final View title;
    public final View handle;
    public boolean expanded;
    private final OverlayRow scrollRow;
    private final OverlayRow textRow;

    static {
        VeTypeRegistry.createDefaultVeType(3832);
        VeTypeRegistry.createDefaultVeType(6827);
    }

    public DebugOverlayPanel(Activity activity, SharedPreferences sharedPreferences) {
        // A null SharedPreferences fails here with NullPointerException; the constructor does
        // nothing else with it.
        sharedPreferences.getClass();
        View inflate = LayoutInflater.from(activity).inflate(2131624326, null);
        this.container = inflate;
        this.title = inflate.findViewById(2131429205);
        TextView textView = (TextView) inflate.findViewById(2131430174);
        TextView textView2 = (TextView) inflate.findViewById(2131429584);
        TextView textView3 = (TextView) inflate.findViewById(2131430888);
        this.handle = inflate.findViewById(2131430382);
        this.toggle = inflate.findViewById(2131428815);
        this.handle.setOnClickListener(new DispatchingClickListener(this, 12));
        this.toggle.setOnClickListener(new DispatchingClickListener(this, 13));
        this.textRow = new TextRowView((LinearLayout) inflate.findViewById(2131429057), activity);
        OverlayRow textRowView = this.textRow;
        ((TextRowView) textRowView).textView.setId(2131430990);
        this.scrollRow = new ScrollRowLayout((ScrollView) inflate.findViewById(2131427935), activity);
        OverlayRow scrollRowLayout = this.scrollRow;
        ((ScrollRowLayout) scrollRowLayout).layout.setId(2131428580);
        // Case 0 is the only value for which DragStartLongClickListener starts a drag.
        this.handle.setOnLongClickListener(new DragStartLongClickListener(0));
        this.handle.setOnDragListener(new PaddingDragListener(this));
        this.title.setOnLongClickListener(new DragStartLongClickListener(0));
        this.title.setOnDragListener(new PaddingDragListener(this));
        CommonUtils3.getColorAttr(activity, 2130970961);
        activity.getColor(2131102851);
    }
}
