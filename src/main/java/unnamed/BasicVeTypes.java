package unnamed;

/**
 * The category of visual-element type numbers registered in VeTypeRegistry.basicTypes. Only its
 * name is used: an invalid type of this category names it in the error message.
 */
public final class BasicVeTypes {
    private BasicVeTypes() {
    }
}
