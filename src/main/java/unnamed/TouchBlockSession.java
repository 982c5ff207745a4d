package unnamed;
import androidx.fragment.app.Fragment;

/** Attaches a {@link ChatTouchListener} to the preview view while the presenter is attached
 * and dismisses the editor panels when it goes away. */
public final class TouchBlockSession extends LifecycleAwarePresenter {
    private final ChatTouchListener state;

    public TouchBlockSession(Fragment fragment, ChatTouchListener state) {
        super(fragment, true);

        this.state = state;
    }

    /**
     * Flag 45624077 picks where panels close: on destroy when set, on detach when clear, so
     * exactly one of the two does it.
     */
    @Override
    public final void onDestroy() {
        ChatTouchListener state = this.state;

        /* If flag enabled, dismiss the top panel on destroy. */
        if (state.streamState.isFlag45624077()) {
            state.editor.dismissAllPanels(false);
        }
    }

    @Override
    protected final void onDetach() {
        ChatTouchListener state = this.state;

        // Cleared on detach so the preview stops routing touches here; onAttach installs it again.
        state.getPreviewView().setOnTouchListener(null);

        /* If flag disabled , dismiss the top panel on detach. */
        if (!state.streamState.isFlag45624077()) {
            state.editor.dismissAllPanels(false);
        }
    }

    @Override
    protected final void onAttach() {
        ChatTouchListener state = this.state;

        state.getPreviewView().setOnTouchListener(state);
    }
}
