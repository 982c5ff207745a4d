/*
 * Supplies a label either directly as a String or wrapped in an Optional.
 */
package unnamed;

import java.util.Optional;

public interface LabelSource {
    String getLabel();

    Optional getOptionalLabel();
}
