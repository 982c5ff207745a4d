/*
 * Declares the suspend-style callback that receives a container's tracks and download status.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContainerProgressListener {
    Object handleContainerUpdate(ContainerTracksModel model, MusicContainerDownloadStatusModel status, Continuation continuation);
}
