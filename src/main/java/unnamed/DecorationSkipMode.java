/*
 * Two constants, THROUGH and GAPS, selecting a decoration skip mode.
 */
package unnamed;

public enum DecorationSkipMode {
    THROUGH,
    GAPS
}
