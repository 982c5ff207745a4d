/*
 * Exposes a section's content and whether it is visible for a position and dp value.
 */
package unnamed;

public interface SectionViewport {
   SectionContent getContent();

   boolean isVisibleAt(int position, int dp);
}
