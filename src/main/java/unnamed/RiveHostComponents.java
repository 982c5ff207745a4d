package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.Optional;

/**
 * Getters through which a host supplies shared collaborators, including a main and an IO
 * CoroutineContext and an Optional config whose element type is unchecked.
 */
public interface RiveHostComponents {
    ExperimentFlags getPlayer();
    CaptionStore getCaptionStore();
    RiveRouter getRouter();
    PlaybackState getPlaybackState();
    Optional getOptionalConfig();
    CoroutineContext getDispatcher();
    CoroutineContext getIoDispatcher();
    SessionController getCommandHolder();

    Clock5 getGraph();
}
