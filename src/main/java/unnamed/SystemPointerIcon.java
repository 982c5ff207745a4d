/*
 * Holds one Android PointerIcon in a final field; the factory asks the platform for system icon
 * type 1002 in the given context.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

public final class SystemPointerIcon {
    public final PointerIcon pointerIcon;

    public SystemPointerIcon(PointerIcon value) {
        this.pointerIcon = value;
    }

    public static SystemPointerIcon createSystemIcon(Context context) {
        return new SystemPointerIcon(PointerIcon.getSystemIcon(context, 1002));
    }
}
