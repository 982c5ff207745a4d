/*
 * Single-method access to a ServiceComponent; nothing more is required.
 */
package unnamed;

public interface ServiceComponentProvider {
    ServiceComponent getServiceComponent();
}
