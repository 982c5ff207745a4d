/*
 * Mask shapes; MaskEffect sends shape 1 for CIRCLE and 0 for UNKNOWN.
 */
package unnamed;

public enum MaskType {
   UNKNOWN,
   CIRCLE
}
