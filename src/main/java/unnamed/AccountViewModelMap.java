package unnamed;

import java.util.Map;

/**
 * Entry point to the account view-model multi-binding: view-model providers keyed by the view
 * model's binary class name.
 */
public interface AccountViewModelMap {
    Map getViewModelMap();
}
