/*
 * Abstract unit whose prepare() produces the DataSource callers read from.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public abstract class Playback {
    public abstract DataSource prepare();
}
