package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;

/**
 * Builds the client config that a package's flag class hands to its FlagRegistry: the function that
 * resolves the package's version from a Context, the log source names its flags are tied to, and
 * whether the registry is read-only.
 */
public final class FlagConfigBuilder {
    private final Function packageVersionFunction;
    private final ImmutableSet.Builder logSourceNames = ImmutableSet.builder();
    public boolean readOnly;

    public FlagConfigBuilder(Function packageVersionFunction) {
        this.packageVersionFunction = packageVersionFunction;
    }

    /** Adds the names to the config's set; a name given twice is kept once. */
    public final void addStringSet(Collection names) {
        this.logSourceNames.addAll(names);
    }

    public final FlagConfig build() {
        return new FlagConfig(this.packageVersionFunction, this.logSourceNames.build(), this.readOnly);
    }
}
