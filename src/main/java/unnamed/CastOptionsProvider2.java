/*
 * Supplies, for a given Context, the session options and any additional session providers.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface CastOptionsProvider2 {
  SessionState2 getCastOptions(Context context);

  List getAdditionalSessionProviders(Context context);
}
