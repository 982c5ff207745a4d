package unnamed;

/**
 * The category of visual-element type numbers checked against VeTypeRegistry.typeMap by
 * createDefaultVeType. Only its name is used: an invalid type of this category names it in the
 * error message.
 */
public final class DefaultVeTypes {
    private DefaultVeTypes() {
    }
}
