package unnamed;

/**
 * The type of a stored entity, as an entity model hands it out from getType(). Every instance is a
 * BuilderTypeDescriptor: the models return their type's descriptor here.
 */
public interface TypeDescriptor {
}
