/*
 * Callback that receives a selected quality value as an int.
 */
package unnamed;

public interface QualityChangeListener {
    void onQualitySelected(int value);
}
