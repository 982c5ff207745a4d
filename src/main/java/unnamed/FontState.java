package unnamed;

/**
 * Where a font load stands: pending or completed.
 */
public interface FontState {
}
