package unnamed;

/**
 * Adds lookup by Class and a context accessor to EntityStore5.
 */
public interface ServiceProvider4 extends EntityStore5 {
  avqs getService(Class type);
  avre getContext();
}
