package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adds no behavior. This compiles only because VisualMediaType asks for no method bodies.
 */
public final class NoOpListener4 implements ActivityResultContracts.PickVisualMedia.VisualMediaType {
}
