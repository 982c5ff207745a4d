/*
 * An HttpDataSourceException created with no DataSpec and zero error code and type.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;
public final class UmpDataSourceException extends HttpDataSource.HttpDataSourceException {

    protected UmpDataSourceException() {
        super(null, 0, 0);
    }
}
