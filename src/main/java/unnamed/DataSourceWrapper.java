package unnamed;

import java.util.List;

/**
 * Subclasses decide which source to use in place of a given one, using the wrapper list.
 */
public abstract class DataSourceWrapper {
    // Returns the source to use in place of the given one.
    public abstract bou wrap(bou dataSource, List wrappers);
}
