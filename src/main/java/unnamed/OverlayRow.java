/*
 * Base class for the debug overlay rows. It holds no fields, and subclasses add the views they
 * place in the overlay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public class OverlayRow {
    static {
        VeTypeRegistry.createDefaultVeType(3832);
        VeTypeRegistry.createDefaultVeType(6827);
    }

    public OverlayRow(Context context) {
        new Handler();
        new AtomicBoolean(false);
        CommonUtils3.getColorAttr(context, 2130970961);
        context.getColor(2131102851);
    }
}
