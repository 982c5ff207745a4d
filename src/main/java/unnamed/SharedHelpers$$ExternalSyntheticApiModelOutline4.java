/*
 * Looks up the service registered for a class by forwarding the class key to the registry's get
 * method and returning its result.
 */
package unnamed;

public final /* synthetic */ class SharedHelpers$$ExternalSyntheticApiModelOutline4 {
    public static /* synthetic */ Object m(ServiceRegistry serviceRegistry, Class cls) {
        return serviceRegistry.get(cls);
    }
}
