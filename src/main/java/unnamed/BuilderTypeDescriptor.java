package unnamed;

/**
 * Describes one kind of stored entity: which model class it yields and how the stored bytes of an
 * entity of that kind are read back. Each entity model keeps its descriptor in a static field, and
 * the store looks descriptors up by the entity type number that an entity key carries.
 */
public abstract class BuilderTypeDescriptor implements TypeDescriptor {
    /**
     * Every subclass passes 0; the value is not read.
     */
    protected BuilderTypeDescriptor(int unused) {
    }

    /**
     * Parses bytes stored under key into a builder for the entity. The subclasses reject a stored
     * key that differs from key with IllegalArgumentException, and fill in key when none is stored.
     */
    public abstract EntityModelBuilder createBuilder(String key, byte[] data);

    /**
     * Every descriptor answers 1.
     */
    public abstract int getTypeId();

    /**
     * The model class that builders made by createBuilder resolve to.
     */
    public abstract Class getEntityClass();

    /**
     * The name of this entity type. It is the model class's name, so two descriptors of different
     * models never share a name.
     */
    public String typeName() {
        return getEntityClass().getName();
    }
}
