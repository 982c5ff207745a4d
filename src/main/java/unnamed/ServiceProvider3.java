/*
 * Declares no methods; it only exposes ServiceHolder2's single instance as a constant.
 */
package unnamed;

public interface ServiceProvider3 {
	public static final ServiceHolder2 holder = ServiceHolder2.instance;
}
