/*
 * Empty marker interface shared by the reporting and no-op hardening sinks.
 */
package unnamed;

public interface HardeningListener {

}
