/*
 * Gives ContentPresenter subclasses shared defaults. bind stores the data and the active flag and
 * ignores the section node. getDetails returns null, getStatus returns absent, and the final
 * onStateHidden does nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import com.google.common.base.Optional;

public abstract class BasePresenter implements ContentPresenter {
    protected boolean active;
    public Object data;
    protected final Set listeners = new HashSet();

    @Override
    public void bind(Object data, boolean active, SectionNode replyContext) {
        this.data = data;
        this.active = active;
    }

    @Override
    public void addListener(BindObserver listener) {
        // Null observers are dropped, and the HashSet keeps one entry per equal observer.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public SectionNode getDetails() {
        return null;
    }

    @Override
    public final void onStateHidden() {
    }

    @Override
    public Optional getStatus() {
        return Optional.absent();
    }

}
