package unnamed;

import android.view.View;

/**
 * A node that hosts elements content in the view tree. getView gives the view to add for it; null
 * means the host is itself that view.
 */
public interface ElementsHost3 {
    default View getView() {
        return null;
    }
}
