package unnamed;

/**
 * The base of the entity builders: a builder holds the parsed or edited state of one stored entity
 * and resolves it into the entity model. BuilderTypeDescriptor.createBuilder and the models'
 * toBuilder return it; the store editors take it in addBuilder and updateBuilder.
 */
public abstract class EntityModelBuilder {
    /**
     * Every subclass passes null; the value is not read.
     */
    protected EntityModelBuilder(Object unused) {
    }

    /**
     * Builds the entity model from the builder's current state. The store is given for builders
     * that read other entities; most ignore it.
     */
    public abstract Entity2 resolveSpec(EntityStore5 store);
}
