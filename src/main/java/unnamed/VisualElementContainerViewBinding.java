/*
 * Immutable value pairing a visual element container with a recursive-monitoring flag, compared
 * and hashed by both fields.
 */
package unnamed;

public final class VisualElementContainerViewBinding {
    public final ElementInfo veContainer;
    public final boolean enableRecursiveViewMonitoring;

    public VisualElementContainerViewBinding(ElementInfo veContainer, boolean enableRecursiveViewMonitoring) {
        this.veContainer = veContainer;
        this.enableRecursiveViewMonitoring = enableRecursiveViewMonitoring;
    }

    /**
     * Always throws NullPointerException, so instances come only from the two-argument
     * constructor.
     */
    public VisualElementContainerViewBinding() {
        throw null;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VisualElementContainerViewBinding)) {
            return false;
        }
        VisualElementContainerViewBinding visualElementContainerViewBinding = (VisualElementContainerViewBinding) o;
        // veContainer is dereferenced without a null check, so a null container makes equals,
        // hashCode and toString throw.
        return this.veContainer.equals(visualElementContainerViewBinding.veContainer) && this.enableRecursiveViewMonitoring == visualElementContainerViewBinding.enableRecursiveViewMonitoring;
    }

    public final int hashCode() {
        // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return ((this.veContainer.hashCode() ^ 1000003) * (-721379959)) ^ (true != this.enableRecursiveViewMonitoring ? 1237 : 1231);
    }

    public final String toString() {
        String obj = this.veContainer.toString();
        boolean z = this.enableRecursiveViewMonitoring;
        // clientData is printed as null every time; this class has no such field.
        return "VisualElementContainerViewBinding{veContainer=" + obj + ", clientData=null, enableRecursiveViewMonitoring=" + z + "}";
    }
}
