package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene node that holds child nodes and passes every scene call on to them in order.
 */
public abstract class GroupNode extends DelegatingSceneNode {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/gl/GroupNode");

    /** The children, in the order they were added. */
    public final List children = new ArrayList();

    /** Names this group in the log. */
    public final String name = getClass().getSimpleName();

    @Override
    public void release() {
        for (SceneNode child : (List<SceneNode>) children) {
            child.release();
        }
    }

    @Override
    public void draw(EyeRenderParams params) {
        for (SceneNode child : (List<SceneNode>) children) {
            child.draw(params);
        }
    }

    @Override
    public void onStateChanged(boolean active, OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        for (SceneNode child : (List<SceneNode>) children) {
            child.onStateChanged(active, ntfGuideUpdateComingUpNpLite);
        }
    }

    @Override
    public void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        for (SceneNode child : (List<SceneNode>) children) {
            child.update(ntfGuideUpdateComingUpNpLite);
        }
    }

    /** The first child that handles the trigger stops it. */
    @Override
    public boolean handleTrigger(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        for (SceneNode child : (List<SceneNode>) children) {
            if (child.handleTrigger(ntfGuideUpdateComingUpNpLite)) {
                return true;
            }
        }
        return false;
    }
}
