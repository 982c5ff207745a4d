/*
 * Entry point that exposes the typeface resolver and optional font options.
 */
package unnamed;

import java.util.Optional;

public interface FontEntryPoint {
    TypefaceResolver typefaceResolver();

    Optional fontOptions();
}
