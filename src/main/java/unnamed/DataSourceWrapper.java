package unnamed;

import java.util.List;

import androidx.media3.datasource.DataSource;

/**
 * Subclasses decide which source to use in place of a given one, using the wrapper list.
 */
public abstract class DataSourceWrapper {
    // Returns the source to use in place of the given one.
    public abstract DataSource wrap(DataSource dataSource, List wrappers);
}
