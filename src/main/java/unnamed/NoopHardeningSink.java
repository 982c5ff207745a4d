/*
 * HardeningListener that adds no behaviour, an inert counterpart to the reporting sink.
 */
package unnamed;

public final class NoopHardeningSink implements HardeningListener {
}
