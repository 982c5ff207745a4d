package unnamed;

/**
 * DetailsContext that carries a ElementTree and passes null to its superclass.
 */
final class BoundTarget extends SectionNode {

    public final ProtoMessageWrapper binding;

    public BoundTarget(ProtoMessageWrapper binding) {
        super(null);
        this.binding = binding;
    }

}
