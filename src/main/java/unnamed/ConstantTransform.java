/*
 * Passes ConstantMessage.messageExtension to the ItemFilter2 base, and select ignores its input
 * and returns the same ConstantMessage each time.
 */
package unnamed;

public final class ConstantTransform extends ItemFilter2 {
    private final ConstantMessage constant;

    public ConstantTransform(ConstantMessage constant) {
        super(ConstantMessage.messageExtension);
        this.constant = constant;
    }

    @Override
    public final Object select(Object input) {
        return constant;
    }
}
