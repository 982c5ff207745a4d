package unnamed;

import android.content.Context;
import dagger.hilt.EntryPoints;

/**
 * Looks up the notifications SDK's component from the application's Hilt component. Throws
 * IllegalStateException when the application holds no such component.
 */
public final class GnpComponentProvider {
    private GnpComponentProvider() {
    }

    public static GnpComponent getComponent(Context context) {
        return EntryPoints.get(context.getApplicationContext(), GnpComponent.class);
    }
}
