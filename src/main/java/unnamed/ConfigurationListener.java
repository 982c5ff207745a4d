/*
 * Single-method callback that receives the new android Configuration object.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListener {
    void onConfigurationChanged(Configuration newConfig);
}
