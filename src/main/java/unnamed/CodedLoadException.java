/*
 * An HTTP data source exception that also carries a caller-supplied numeric errorCode; a null
 * message reaches the parent as an empty string.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import com.google.common.base.Strings;

public class CodedLoadException extends HttpDataSource.HttpDataSourceException {

    public final int errorCode;

    public CodedLoadException(int errorCode, String message, DataSpec dataSpec) {
        super(Strings.nullToEmpty(message), dataSpec, 2000, 1);
        this.errorCode = errorCode;
    }

}
