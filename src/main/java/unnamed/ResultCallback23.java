/*
 * Declares a callback taking a String and an Optional, returning nothing.
 */
package unnamed;

import java.util.Optional;

public interface ResultCallback23 {
    void setOptionalValue(String str, Optional optional);
}
