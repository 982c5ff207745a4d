package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

/**
 * The client config of one package's flags, made by FlagConfigBuilder: the package's version
 * function, its log source names and whether the registry is read-only.
 */
public final class FlagConfig {
    public final Function packageVersionFunction;
    public final ImmutableSet logSourceNames;
    public final boolean readOnly;

    public FlagConfig(Function packageVersionFunction, ImmutableSet logSourceNames, boolean readOnly) {
        this.packageVersionFunction = packageVersionFunction;
        this.logSourceNames = logSourceNames;
        this.readOnly = readOnly;
    }
}
