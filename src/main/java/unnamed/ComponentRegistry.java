package unnamed;

/**
 * Components cast get() to a type registry and bind their model class here.
 */
public interface ComponentRegistry extends Supplier2 {
    void bindClass(Class clazz);
}
