/*
 * Builds an ErrorDetails2 instance from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface StoreFactory {
    ErrorDetails2 create(Context context);
}
