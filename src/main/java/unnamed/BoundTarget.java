package unnamed;

/**
 * DetailsContext that carries a TargetBinding and passes null to its superclass.
 */
final class BoundTarget extends DetailsContext {

    public final TargetBinding binding;

    public BoundTarget(TargetBinding binding) {
        super(null);
        this.binding = binding;
    }

}
