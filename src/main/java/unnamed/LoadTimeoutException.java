/*
 * HTTP data source error for a load that runs past its time limit; the message carries the elapsed
 * milliseconds.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class LoadTimeoutException extends HttpDataSource.HttpDataSourceException {
    public LoadTimeoutException(DataSpec dataSpec, long elapsedMs) {
        super(SharedHelpers.concatLongAfter(elapsedMs, "Load timeout exceeded: "), dataSpec, 2002, 2);
    }
}
