package unnamed;

/**
 * Base of the item models that the cast device list holds (ReferenceItemModel). It adds no
 * state: each model keeps its own fields, equals and hashCode.
 */
public abstract class BaseModel {
}
