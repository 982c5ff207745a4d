/*
 * Supplies a single string label through one getter.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
}
