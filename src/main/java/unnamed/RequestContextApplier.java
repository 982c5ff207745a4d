package unnamed;

/**
 * Implementations change the builder in place; nothing is returned.
 */
public interface RequestContextApplier {
   void applyRequestContext(aioj builder);
}
