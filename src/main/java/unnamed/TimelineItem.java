/*
 * Lets a timeline entry report its key and its containing timeline, and lets that container be
 * changed.
 */
package unnamed;

public interface TimelineItem {
   Timeline getParent();

   String getKey();

   void setParent(Timeline parent);
}
