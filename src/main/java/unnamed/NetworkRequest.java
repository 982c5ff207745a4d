/*
 * Contract for a request that starts from a DataSpec and can be cancelled.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public interface NetworkRequest {
  void cancel();
  void start(DataSpec dataSpec);
}
