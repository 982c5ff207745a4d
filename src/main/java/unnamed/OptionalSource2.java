package unnamed;

import j$.util.Optional;

public interface OptionalSource2 {
    /**
     * Returns j$.util.Optional, not java.util.Optional; callers must use that type.
     */
    Optional getOptional();
}
