package unnamed;

import android.content.Context;

public interface StoreFactory {
    /**
     * Builds an ItemStore for the given Android context.
     */
    ItemStore create(Context context);
}
