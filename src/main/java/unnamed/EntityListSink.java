/*
 * Receives full and visible entity lists on top of the video controls.
 */
package unnamed;

import java.util.List;

public interface EntityListSink extends VideoControls {
    void setEntities(List list);

    void setVisibleEntities(List list);
}
