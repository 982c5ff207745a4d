/*
 * Shared state for loadable content: an id, a bit set of flags, a load state that starts as
 * INITIAL, and the response, error and navigation command that subclasses fill in. Once the state
 * moves past LOADING, all flags are cleared.
 */
package unnamed;
import com.google.common.base.Strings;

import android.os.Parcelable;

import java.util.Map;

public abstract class BaseLoadable implements Parcelable, ContentItem {

    public Object response;
    public String id;
    protected int flags;
    public boolean refreshRequested;
    public String error;
    public LoadState loadState;
    public Throwable failure;
    public CommandProto navigationCommand;
    public Map extras;

    public BaseLoadable() {
        loadState = LoadState.INITIAL;
    }

    public final void addFlags(int value) {
        flags |= value;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public final boolean hasId() {
        return !Strings.isNullOrEmpty(this.id);
    }

    public final void resetFlags() {
        flags = 0;
    }

    @Override
    public final String getId() {
        String id = this.id;
        // Throws NullPointerException when no id is set, so callers check hasId first. An empty id
        // is returned unchanged.
        id.getClass();
        return id;
    }

    @Override
    public final void setId(String networkRequester) {
        this.id = networkRequester;
    }

    public final void requestRefresh() {
        refreshRequested = true;
    }

    public final void setNavigationCommand(CommandProto browseEndpoint) {
        browseEndpoint.getClass();
        navigationCommand = browseEndpoint;
    }

    @Override
    public final boolean isLoaded() {
        return loadState == LoadState.LOADED;
    }

    public final void setLoadState(LoadState loadState) {
        this.loadState = loadState;
        // LOADED, ERROR and CANCELED all rank above LOADING, so reaching any of them clears the
        // flags, while INITIAL and LOADING keep them. A null state throws NullPointerException
        // here.
        if (loadState.ordinal() > LoadState.LOADING.ordinal()) {
            resetFlags();
        }
    }
}
