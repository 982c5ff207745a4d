/*
 * Exposes a hidden notification and the subtitle; ComponentView implements both.
 */
package unnamed;

public interface SectionInfo {
    void onHidden();

    String getSubtitle();
}
