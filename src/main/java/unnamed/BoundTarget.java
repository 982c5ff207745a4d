package unnamed;

/**
 * DetailsContext that carries a ElementTree and passes null to its superclass.
 */
final class BoundTarget extends SectionNode {

    public final ElementTree binding;

    public BoundTarget(ElementTree binding) {
        super(null);
        this.binding = binding;
    }

}
