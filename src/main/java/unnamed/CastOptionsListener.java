package unnamed;

import com.google.android.libraries.youtube.mdx.castclient.CastOptionsProvider;

/**
 * Single-method listener that is handed a CastOptionsProvider instance.
 */
public interface CastOptionsListener {
    void onOptionsProvided(CastOptionsProvider optionsProvider);
}
