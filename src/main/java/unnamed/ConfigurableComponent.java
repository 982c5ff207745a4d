/*
 * Component contract adding configuration-change handling and access to the item adapter.
 */
package unnamed;

import android.content.res.Configuration;

public abstract interface ConfigurableComponent extends ViewBinder, SectionListController {
    void onConfigurationChanged(Configuration configuration);

    ItemList2 getAdapter();
}
