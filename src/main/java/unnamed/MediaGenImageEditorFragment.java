/*
 * Fragment shell around a MediaGenImageEditorPeer. onAttach creates the peer once, and each later
 * callback reaches it through peer(), which throws before attach or after detach. onCreateView
 * inflates the editor and sets up the toolbar, the input or suggestion area, the status text and
 * the feedback buttons from peer.config. onViewCreated then binds the image, layout listener,
 * buttons, initial prompt and back handling. onDestroyView undoes the listener and stops the
 * coordinator that onCreateView started, and onDetach marks the fragment as destroyed so it can't
 * be reattached. Every callback pairs trace entry with an end or close, also on the throwing path.
 */
package unnamed;
import dagger.hilt.EntryPoints;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import com.google.common.base.Preconditions;

public final class MediaGenImageEditorFragment extends ComponentFragment3 implements ComponentFragment, PeerHolder {
    /**
     * Set once in onAttach and never cleared; peer() guards access to it.
     */
    private MediaGenImageEditorPeer peer;
    private Context context;
    /**
     * Receives events routed by dispatchEvent, and is emptied in onDestroyView when no view
     * remains.
     */
    private final HandlerRegistry handlerRegistry = new HandlerRegistry((byte[]) null, (byte[]) null, (byte[]) null);
    /**
     * Set in onDetach; afterwards peer() and onAttach both throw.
     */
    private boolean destroyed;

    @Override
    public final MediaGenImageEditorPeer peer() {
        // Ordering rule: any callback before onAttach created the peer fails here, e.g. calling
        // peer() from a constructor.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final EventResult dispatchEvent(ComponentEvent event) {
        return this.handlerRegistry.findHandler(event);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; once attached, the peer-aware wrapper is created lazily and
        // then reused.
        if (super.getContext() == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new PeerContextWrapper(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final ViewModelCreationExtras getDefaultViewModelCreationExtras() {
        MutableViewModelCreationExtras viewModelCreationExtras = new MutableViewModelCreationExtras(super.getDefaultViewModelCreationExtras());
        // The default-args entry is replaced with an empty Bundle, so view models created through
        // these extras see empty default arguments.
        viewModelCreationExtras.set(ViewModelKeys.DEFAULT_ARGS_KEY, new Bundle());
        return viewModelCreationExtras;
    }

    @Override
    public final Class getPeerClass() {
        return MediaGenImageEditorPeer.class;
    }

    @Override
    public final void onAttach(Context context) {
        this.traceDelegate.enter();
        try {
            // A detached instance is final; reuse requires a new fragment.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Guards against building a second peer if the fragment is attached again before being
            // destroyed.
            if (this.peer == null) {
                PeerProvider3 peerProvider = (PeerProvider3) EntryPoints.get(this, PeerProvider3.class);
                TraceScope traceScope = Tracing.beginSpan(76, MediaGenImageEditorFragment.class, "CreatePeer");
                try {
                    this.peer = peerProvider.getPeer();
                } catch (Throwable e) {
                    // The trace span is closed even when peer creation fails, and a close failure
                    // is kept as a suppressed exception.
                    try {
                        traceScope.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                traceScope.close();
                // The back-reference is set after the span closes, so the peer always knows its
                // host fragment once attach succeeds.
                this.peer.host = this;
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.traceDelegate.enter();
        View view;
        try {
            superOnCreateView(inflater, container, savedInstanceState);
            MediaGenImageEditorPeer peer = peer();
            // Started for every view creation and stopped in onDestroyView, so the two calls stay
            // balanced across view recreation.
            peer.createCoordinator().start();
            view = inflater.inflate(R.layout.fragment_media_gen_image_editor, container, false);
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.media_gen_toolbar);
            toolbar.setNavigationOnClickListener(new ClickHandler5(peer, 15));
            toolbar.inflateMenu(R.menu.menu_fullscreen_editor);
            MediaGenRequest mediaGenRequest = peer.config;
            // Bit 1 marks a title; without it the toolbar keeps no title.
            if ((mediaGenRequest.b & 1) != 0) {
                FormattedText formattedText = mediaGenRequest.title;
                if (formattedText == null) {
                    formattedText = FormattedText.DEFAULT_INSTANCE;
                }
                toolbar.setTitle(TextFormatter.format(null, formattedText, null, false));
            }
            // The menu item is stored on the peer before its listener is set, so the peer can
            // refer to it later.
            peer.menuItem = toolbar.getMenu().findItem(R.id.feedback_menu_item);
            peer.showSnackbar(293233);
            peer.menuItem.setOnMenuItemClickListener(new MenuItemClickHandler2(peer));
            MediaGenInputView mediaGenInputView = (MediaGenInputView) view.findViewById(R.id.ai_media_gen_input_layout);
            mediaGenInputView.getClass();
            MediaGenRequest mediaGenRequest2 = peer.config;
            // Bit 128 selects suggestion mode: the primary button shows the suggestion label, the
            // disclaimer background is removed and re-anchored full width, and the input view is
            // hidden with GONE (8). Otherwise the input view gets the peer's coordinator, a
            // callback, disclaimer text and chips.
            if ((mediaGenRequest2.b & 128) != 0) {
                MediaGenSuggestion mediaGenSuggestion = mediaGenRequest2.suggestion;
                if (mediaGenSuggestion == null) {
                    mediaGenSuggestion = MediaGenSuggestion.DEFAULT_INSTANCE;
                }
                // Bit 2 marks a suggestion snackbar to show.
                if ((mediaGenSuggestion.b & 2) != 0) {
                    peer.showSnackbar(mediaGenSuggestion.snackbarId);
                }
                Button button = (Button) view.requireViewById(R.id.ai_media_gen_primary_button);
                FormattedText formattedText2 = mediaGenSuggestion.label;
                if (formattedText2 == null) {
                    formattedText2 = FormattedText.DEFAULT_INSTANCE;
                }
                button.setText(TextFormatter.format(null, formattedText2, null, false));
                // 0 is VISIBLE.
                button.setVisibility(0);
                View requireViewById = view.requireViewById(R.id.ai_media_gen_disclaimer_background);
                requireViewById.setBackground(null);
                CommonUtils3.updateLayoutParamsIfPresent(requireViewById, new FullBleedLayoutParams(), ConstraintLayout.LayoutParams.class);
                mediaGenInputView.setVisibility(8);
            } else {
                mediaGenInputView.peer().setViewModel(peer.uiCoordinator);
                // Dispatch id 0 makes the callback show submitted text through the peer's
                // showMessage, not launch another editor.
                mediaGenInputView.peer().setListener(new EditorLaunchCallback((Object) peer, 0));
                MediaGenInputViewPeer peer2 = mediaGenInputView.peer();
                MediaGenRequest mediaGenRequest3 = peer.config;
                InputConfig inputConfig = mediaGenRequest3.inputConfig;
                if (inputConfig == null) {
                    inputConfig = InputConfig.defaultInstance;
                }
                FormattedText formattedText3 = inputConfig.primary;
                if (formattedText3 == null) {
                    formattedText3 = FormattedText.DEFAULT_INSTANCE;
                }
                peer2.setDisclaimerText(formattedText3);
                MediaGenInputViewPeer peer3 = mediaGenInputView.peer();
                InputConfig inputConfig2 = mediaGenRequest3.inputConfig;
                if (inputConfig2 == null) {
                    inputConfig2 = InputConfig.defaultInstance;
                }
                ChipItems chipItems = inputConfig2.extra;
                if (chipItems == null) {
                    chipItems = ChipItems.defaultInstance;
                }
                peer3.setChips(chipItems);
            }
            // The status text is set in both modes, from the input config's secondary text.
            TextView statusView = peer.getStatusView(view);
            MediaGenRequest mediaGenRequest4 = peer.config;
            InputConfig inputConfig3 = mediaGenRequest4.inputConfig;
            if (inputConfig3 == null) {
                inputConfig3 = InputConfig.defaultInstance;
            }
            FormattedText formattedText4 = inputConfig3.secondary;
            if (formattedText4 == null) {
                formattedText4 = FormattedText.DEFAULT_INSTANCE;
            }
            statusView.setText(TextFormatter.format(null, formattedText4, null, false));
            // An empty image URI hides the input and logs; in that case no overflow icon or
            // feedback controller is set up.
            if (peer.imageUri.toString().isEmpty()) {
                mediaGenInputView.setVisibility(8);
                LogUtil2.logWithLevel("MediaGenImageEditorFragmentPeer", 6, "Input image is missing", null);
            } else {
                if (peer.featureFlags.isEnabled()) {
                    toolbar.setOverflowIcon(peer.getTintedDrawable(IconType.OVERFLOW_ICON, R.attr.ytTextPrimary));
                }
                View findViewById = view.findViewById(R.id.docked_button_container);
                // The feedback controller exists only when the layout has a docked button
                // container; its icon resolver and command router come from the storage's provider
                // graph.
                if (findViewById != null) {
                    CloseConfirmationHost closeConfirmationProvider = peer.storage;
                    NavigationCursor navigationCursor = peer.requestHistory;
                    peer.feedbackController = new FeedbackButtonsController(findViewById, navigationCursor, (SpanSizeProvider) ((SwitchingProvider3) closeConfirmationProvider.provider).root.iconResolverProvider.get(), (CommandRouter) ((SwitchingProvider3) closeConfirmationProvider.provider).module.routerProvider.get());
                }
            }
            if (view == null) {
                throw new IllegalStateException("Fragments without views cannot use Android event listeners such as @OnClick, @OnCheckedChange, @OnLongClick, etc.");
            }
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onDestroyView() {
        TraceScope traceScope = this.traceDelegate.startScope();
        try {
            superOnDestroyView();
            MediaGenImageEditorPeer peer = peer();
            // Pending loads are cancelled and editorHost is cleared so that neither outlives the
            // view.
            peer.cancelPendingLoad();
            peer.editorHost = null;
            ImageView imageView = peer.getImageView();
            // The listener is removed only when both the image view and listener exist, and
            // nulling it lets onViewCreated add a fresh one.
            if (!(imageView == null || peer.globalLayoutListener == null)) {
                ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = peer.globalLayoutListener;
                onGlobalLayoutListener.getClass();
                viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                peer.globalLayoutListener = null;
            }
            peer.createCoordinator().stop();
            // The handler registry is emptied only when no view remains.
            if (getView() == null) {
                this.handlerRegistry.clearAll();
            }
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th1) {
                th.addSuppressed(th1);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onDetach() {
        TraceScope traceScope = this.traceDelegate.startDetachScope();
        try {
            superOnDetach();
            // Marked after the superclass detach completes; any later peer() or onAttach call
            // throws.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th1) {
                th.addSuppressed(th1);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceDelegate.enter();
        LayoutInflater inflater;
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The clone makes views inflated by this fragment receive the peer-aware context.
            inflater = onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
        return inflater;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceDelegate.enter();
        try {
            FieldDescriptorBuilder fragmentPresenter = ComponentHelpers.getFragmentPresenter(this);
            // The presenter keeps the root view so that the primary button can be found through it
            // and guarded by GuardedClickListener.
            fragmentPresenter.annotations = view;
            MediaGenImageEditorPeer peer = peer();
            View findViewById = ((View) fragmentPresenter.annotations).findViewById(R.id.ai_media_gen_primary_button);
            ClickHandler5 clickHandler = new ClickHandler5(peer, 16, null);
            findViewById.setOnClickListener(new GuardedClickListener(fragmentPresenter, new ResponseSupplier(8), clickHandler, 2));
            peer();
            view.getClass();
            MediaGenImageEditorPeer peer2 = peer();
            ImageView imageView = peer2.getImageView();
            imageView.getClass();
            imageView.setImageURI(peer2.imageUri);
            // Stored on the peer so onDestroyView can remove the same listener instance.
            peer2.globalLayoutListener = new LayoutSyncListener(peer2, imageView, 0);
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = peer2.globalLayoutListener;
            onGlobalLayoutListener.getClass();
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
            peer2.getSecondaryButton().setOnClickListener(new ClickHandler5(peer2, 13));
            peer2.getPrimaryButton().setOnClickListener(new ClickHandler5(peer2, 14));
            // Button states are refreshed after both listeners are attached.
            peer2.updateButtonStates();
            MediaGenRequest mediaGenRequest = peer2.config;
            InputConfig inputConfig = mediaGenRequest.inputConfig;
            if (inputConfig == null) {
                inputConfig = InputConfig.defaultInstance;
            }
            // Chooses the initial content. Bit 16 of the input type shows the nested prompt action
            // with loading text. Otherwise, any non-blank text shows a message, using optionalText
            // unless it is blank. With nothing set, progress is hidden and the input is emptied.
            // Example: text "a", optionalText "" puts "a" in the input, then shows "a".
            boolean z = (inputConfig.type & 16) != 0;
            String str = mediaGenRequest.optionalText;
            boolean isBlank = SharedHelpers.isBlank(str);
            boolean isBlank2 = SharedHelpers.isBlank(mediaGenRequest.text);
            if (z || !isBlank || !isBlank2) {
                // Non-blank text is placed in the input before either branch runs, even when the
                // prompt-action branch follows.
                if (!isBlank2) {
                    peer2.setInputText(mediaGenRequest.text, false);
                }
                if (z) {
                    InputConfig inputConfig2 = mediaGenRequest.inputConfig;
                    if (inputConfig2 == null) {
                        inputConfig2 = InputConfig.defaultInstance;
                    }
                    PromptAction promptAction = inputConfig2.nested;
                    if (promptAction == null) {
                        promptAction = PromptAction.defaultInstance;
                    }
                    FormattedText formattedText = mediaGenRequest.loadingText;
                    if (formattedText == null) {
                        formattedText = FormattedText.DEFAULT_INSTANCE;
                    }
                    peer2.showPost(new FixedIdPrompt(promptAction, formattedText), false);
                } else {
                    if (isBlank) {
                        str = mediaGenRequest.text;
                    }
                    peer2.showMessage(str);
                }
            } else {
                peer2.setProgressVisible(false);
                peer2.setInputText("", true);
            }
            // Registering with the fragment as lifecycle owner ties the back callback to the
            // fragment's lifecycle.
            peer2.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(peer2.fragment, new BackPressCallback10(peer2));
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        // Arguments may be set once; passing the same Bundle again is allowed, and any different
        // Bundle fails.
        Preconditions.checkState(getArguments() == null || getArguments() == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceDelegate.enter();
        try {
            // The Activity overload only adds tracing; peer creation happens in the Context
            // overload.
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th1) {
                th.addSuppressed(th1);
            }
            throw th;
        }
        Tracing.end();
    }
}
