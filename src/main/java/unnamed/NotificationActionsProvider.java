/*
 * Binder interface that supplies notification actions and the indices of the actions shown in the
 * compact view.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {
    List getActions();

    int[] getCompactViewIndices();
}
