/*
 * Sheet fragment for creating a live chat poll. It supplies its title and content as Optionals and
 * returns empty for header and footer. The title comes from a lazily built
 * PollCreationSheetViewHolder, and the content from componentHighlighter; both fields are set from
 * outside. A field that is read before it is set raises UninitializedPropertyAccessException,
 * except that getTitleOptional returns empty instead. onDestroy clears the parent of the poll
 * view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Optional;
import dagger.Lazy;

public final class LiveChatPollSheetFragment extends InjectableFragment6 {
    public Lazy pollCreationSheetView;
    public ContainerViewHelper componentHighlighter;

    /**
     * Throws UninitializedPropertyAccessException if the field was never set; the return after
     * that call is never reached.
     */
    public final Lazy initContext() {
        Lazy provider2 = this.pollCreationSheetView;
        if (provider2 != null) {
            return provider2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("liveChatPollCreationSheetView");
        return null;
    }

    @Override
    protected final java.util.Optional getTitleOptional() {
        if (this.pollCreationSheetView == null) {
            return Optional.empty();
        }
        // dagger.Lazy.get builds the holder on its first call, so asking for the title creates the
        // poll sheet view.
        return Optional.of(((PollCreationSheetViewHolder) initContext().get()).view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewParent parent = ((View) ((PollCreationSheetViewHolder) initContext().get()).view).getParent();
        // getClass throws NullPointerException if the view has no parent. The next line removes
        // every child of that parent, not only the poll view.
        parent.getClass();
        ((ViewGroup) parent).removeAllViews();
    }

    @Override
    protected final java.util.Optional getContentOptional() {
        ContainerViewHelper containerViewHelper = this.componentHighlighter;
        if (containerViewHelper == null) {
            // Throws when the field was never set; the null assignment after the throw is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("componentHighlighter");
            containerViewHelper = null;
        }
        return Optional.of(containerViewHelper);
    }

    @Override
    protected final java.util.Optional getFooterOptional() {
        return Optional.empty();
    }

    @Override
    protected final java.util.Optional getHeaderOptional() {
        return Optional.empty();
    }
}
