/*
 * Declares one method through which an implementer hands out its ServiceComponent.
 */
package unnamed;

public interface ServiceComponentProvider {
  public ServiceComponent getServiceComponent();
}
