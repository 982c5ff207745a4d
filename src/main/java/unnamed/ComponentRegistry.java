/*
 * Supplier, which callers cast to TypeRegistry, that also binds classes.
 */
package unnamed;
import com.google.common.base.Supplier;

public interface ComponentRegistry extends Supplier {
    void bindClass(Class clazz);
}
