package unnamed;

import java.util.Optional;

public interface OptionalSource2 {
    /**
     * Returns java.util.Optional, not java.util.Optional; callers must use that type.
     */
    Optional getOptional();
}
