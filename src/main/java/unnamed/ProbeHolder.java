/*
 * Holds a single shared Probe built with 0, read by FilteredBuffer.isExcluded.
 */
package unnamed;

public final class ProbeHolder {
    public static final Probe PROBE = new Probe(0);
}
