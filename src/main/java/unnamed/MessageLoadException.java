/*
 * An HTTP data source exception that keeps a caller-supplied string in its own public message
 * field, separate from the parent's message.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public class MessageLoadException extends HttpDataSource.HttpDataSourceException {

    public final String message;

    public MessageLoadException(DataSpec dataSpec, String badHttpCode) {
        super(dataSpec, 2000, 1);
        this.message = badHttpCode;
    }
}
