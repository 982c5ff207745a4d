package unnamed;

import androidx.media3.datasource.DataSource;
import java.util.Optional;

/**
 * Makes the DataSource a playback request reads through: from a media request or a headers
 * listener, optionally with the player context params and the video id.
 */
public interface DataSourceFactory extends DataSource.Factory {
    DataSource createDataSource(MediaRequest request);

    DataSource createDataSource(HeadersListener headersListener);

    DataSource createDataSource(MediaRequest request, String playerContextParams, Optional videoId);

    DataSource createDataSource(HeadersListener headersListener, String playerContextParams, Optional videoId);
}
