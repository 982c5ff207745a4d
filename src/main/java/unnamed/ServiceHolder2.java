/*
 * Holds a shared ServiceProvider3 slot, null until assigned, in a volatile static field.
 */
package unnamed;

public final class ServiceHolder2 {
	public static volatile ServiceProvider3 service = null;

	static final ServiceHolder2 instance = new ServiceHolder2();
}
