/*
 * Popup whose list is a HoverMenuListView pointing back here, so hover changes in that list reach
 * childPopup.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class CascadingMenuPopup2 extends AutoCompletePopup implements PopupParent
{
    public static Method setTouchModalMethod;
    /**
     * Read by HoverMenuListView on each hover change; while null, no delayed submenu work is
     * scheduled or cancelled.
     */
    public PopupParent childPopup;
    
    public CascadingMenuPopup2(final Context context, final int n) {
        super(context, null, n);
    }
    
    @Override
    public final MenuListView createMenuView(final Context context, final boolean b) {
        final HoverMenuListView hoverMenuListView = new HoverMenuListView(context, b);
        hoverMenuListView.parentMenu = this;
        return hoverMenuListView;
    }
    
    static {
        // Looked up only on SDK 28 and lower; if the method is absent the field stays null.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                CascadingMenuPopup2.setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
            catch (NoSuchMethodException ex) {}
        }
    }
}
