/*
 * Drives the media-gen prompt input. The constructor inflates the layout into the given view,
 * finds its children and wires listeners, and skips the wiring if any child is missing. showChips
 * and hideChips toggle the scrim and notify visibilityCallback. While the chips experiment flag is
 * on, they also show or hide the suggestion chips and report their visibility through the view
 * model. bindFragment stores the host fragment that dismissKeyboard needs, setViewModel enables
 * chip event dispatch, and setListener receives the text that submitInput sends.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.DialogFragment;

public final class MediaGenInputViewPeer extends MediaGenInputViewBase {

    public static final PeerCallback DEFAULT_CALLBACK = new DefaultPeerCallback(8);
    /**
     * Holds logging elements for the current chips: one per chip when setChips found an
     * interaction, otherwise empty. hideChips and showChips report each element when the chips
     * change visibility.
     */
    private ImmutableList chipElements = ImmutableList.of();
    public final AtomicBoolean layoutPending = new AtomicBoolean(false);
    /**
     * Records the argument of the last showKeyboard call; setInputText always passes false.
     */
    public boolean keyboardRequested = false;
    /**
     * When true, showChips and hideChips also restyle the input through applyFocusState.
     */
    public boolean compactMode = false;
    public Optional sessionInfo = Optional.empty();
    /**
     * Set by bindFragment; while it is null, dismissKeyboard only logs an error.
     */
    public androidx.fragment.app.Fragment fragment = null;
    /**
     * Null until setViewModel. While it is null, dispatchChipsUpdate sends no chip events and
     * setChips builds no logging elements.
     */
    public MediaComponentWrapper viewModel = null;
    /**
     * Empty until setListener; in that case submitInput still dismisses the keyboard but passes
     * the text to no one.
     */
    private Optional listener = Optional.empty();
    /**
     * Holds the keyboard monitor that bindFragment creates below Android 12, so a second bind does
     * not create another.
     */
    private Optional windowListener = Optional.empty();
    /**
     * Receives TRUE when showChips shows the scrim and FALSE on every hideChips call.
     */
    public Consumer visibilityCallback = null;
    public final MediaGenInputView mediaGenView;
    public final CommandRouter2 controller;
    public final LayersInteractionLogger chipsProvider;
    private final ImageLoader imageLoader;
    private final ExperimentFlags experiments;
    private final Clock3 eventLogger;
    private final View containerView;
    private final View inputContainerView;
    public final EditText editText;
    public final ImageButton editButton;
    public final TextView disclaimerText;
    private final ViewGroup chipsList;
    public final View chipsScrollView;
    private final View scrim;
    private final View bottomPaddingView;

    public MediaGenInputViewPeer(MediaGenInputView mediaGenView, SpanSizeProvider iconResolver, FeatureFlags featureFlags, CommandRouter2 controller, LayersInteractionLogger chipsProvider, ImageLoader imageLoader, ExperimentFlags experiments, Clock3 eventLogger) {
        this.mediaGenView = mediaGenView;
        this.controller = controller;
        this.chipsProvider = chipsProvider;
        this.imageLoader = imageLoader;
        this.experiments = experiments;
        this.eventLogger = eventLogger;
        // Attaching to mediaGenView makes the inflated views its children, which is why the
        // lookups below search mediaGenView itself.
        LayoutInflater.from(mediaGenView.getContext()).inflate(R.layout.media_gen_input_view_content, mediaGenView, true);
        this.containerView = mediaGenView.findViewById(R.id.input_view_container);
        this.inputContainerView = mediaGenView.findViewById(R.id.input_container);
        this.editText = (EditText) mediaGenView.findViewById(R.id.input_edit_text);
        this.editButton = (ImageButton) mediaGenView.findViewById(R.id.input_send_button);
        this.disclaimerText = (TextView) mediaGenView.findViewById(R.id.disclaimer_text_view);
        this.chipsList = (ViewGroup) mediaGenView.findViewById(R.id.chips_list);
        this.chipsScrollView = mediaGenView.findViewById(R.id.chips_list_scroll_view);
        this.scrim = mediaGenView.findViewById(R.id.scrim);
        this.bottomPaddingView = mediaGenView.findViewById(R.id.bottom_padding_view);
        // Listeners are only wired when every required view is present.
        if (this.containerView == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: containerView is null.");
            return;
        }
        if (this.inputContainerView == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: inputContainerView is null.");
            return;
        }
        if (this.editText == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: editText is null.");
            return;
        }
        if (this.editButton == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: editButton is null.");
            return;
        }
        if (this.disclaimerText == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: disclaimerText is null.");
            return;
        }
        if (this.scrim == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: scrim is null.");
            return;
        }
        if (this.chipsList == null) {
            Log.e("MediaGenInputViewPeer", "Invalid state: suggestion chips list is null.");
            return;
        }
        if (this.chipsScrollView == null) {
            Log.e("MediaGenInputViewPeer", "Invalid state: suggestion chips list scroll view is null.");
            return;
        }
        if (this.bottomPaddingView == null) {
            Log.e("MediaGenInputViewPeer", "Invalid state: bottom padding view is null.");
            return;
        }
        // The send button starts disabled; setSendEnabled is the shown way to enable it, and it
        // also refreshes the button's visibility.
        this.editButton.setEnabled(false);
        this.editText.addTextChangedListener(new MultiplexTextWatcher(this, 10));
        this.editText.setOnEditorActionListener(new EditorActionHandler(this, 2));
        this.editText.setOnFocusChangeListener(new MediaGenFocusListener(this, eventLogger, mediaGenView));
        this.scrim.setOnClickListener(new ClickHandler5(this, 17));
        this.editButton.setOnClickListener(new ClickHandler5(this, 18));
        // Without the custom-send-icon flag or an icon resolver, the layout's own send icon is
        // kept.
        if (!featureFlags.useCustomSendIcon() || iconResolver == null || this.editButton == null) {
            return;
        }
        new DrawableTinter(mediaGenView.getContext());
        Drawable drawableForStyle = iconResolver.getBackgroundDrawable(mediaGenView.getContext(), IconType.SEND);
        if (drawableForStyle != null) {
            Context context = mediaGenView.getContext();
            // The tint comes from a theme colour attribute; if the attribute cannot be resolved,
            // the colour int 0 is used, which is fully transparent.
            int integer = CommonUtils3.resolveAttrColor(context, R.attr.ySmContentOnPrimary).orElse(0);
            this.editButton.setImageDrawable(DrawableTinter.tint(drawableForStyle, integer));
        }
    }

    /**
     * Whitespace is trimmed first, so "  " gives false and " a " gives true; a null argument
     * throws NullPointerException.
     */
    public static boolean isNotBlank(CharSequence charSequence) {
        return (charSequence.toString().trim().length() > 0);
    }

    /**
     * Returns the dialog's window, or null when the fragment has no dialog yet or the dialog has
     * no window.
     */
    public static final android.view.Window getDialogWindow(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            android.view.Window win = dialog.getWindow();
            if (win != null) {
                return win;
            }
        }
        return null;
    }

    /**
     * Same lookup for the host activity's window; returns null when the fragment is not attached
     * to an activity.
     */
    public static final android.view.Window getActivityWindow(androidx.fragment.app.Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            android.view.Window win = activity.getWindow();
            if (win != null) {
                return win;
            }
        }
        return null;
    }

    /**
     * A DialogFragment gets its own dialog window and any other fragment gets the activity's
     * window. A null fragment or missing activity returns quietly, a missing window logs a
     * warning, and in both cases the mode is not applied.
     */
    public static final void setSoftInputMode(androidx.fragment.app.Fragment fragment, int softInputMode) {
        Window window;
        if (fragment instanceof DialogFragment) {
            window = getDialogWindow((DialogFragment) fragment);
            if (window == null) {
                android.util.Log.w("MediaGenInputViewPeer", "Invalid State: windows is null");
                return;
            }
        } else {
            if (fragment == null) {
                return;
            }
            if (fragment.getActivity() == null) {
                return;
            }
            window = getActivityWindow(fragment);
            if (window == null) {
                android.util.Log.w("MediaGenInputViewPeer", "Invalid State: windows is null");
                return;
            }
        }
        window.setSoftInputMode(softInputMode);
    }

    /**
     * Builds a subscription from the view model for VE type 293232 and passes it to the given
     * consumer; with no view model set, nothing is built or sent.
     */
    private final void dispatchChipsUpdate(Consumer subject) {
        MediaComponentWrapper wrapper = viewModel;
        if (wrapper != null) {
            Object update = wrapper.createSubscription(VeTypeRegistry.createVeType(293232));
            subject.accept(update);
        }
    }

    /**
     * Hides the chips and clears focus before hiding the soft keyboard. Hiding the keyboard needs
     * the fragment's activity for the InputMethodManager and the text field's window token.
     */
    public final void dismissKeyboard() {
        androidx.fragment.app.Fragment fragment = this.fragment;

        if (fragment != null) {
            this.hideChips();
            EditText editText = this.editText;

            editText.clearFocus();

            Activity activity = this.fragment.getActivity();
            if ((activity != null) && (editText != null)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            } else {
                return;
            }
        } else {
            Log.e("MediaGenInputViewPeer", "Invalid State: fragment is null");
            return;
        }
    }

    /**
     * Runs in full even when the chips are already hidden. The chip elements are reported only
     * while the scroll view is not yet gone, so repeated hides report them once.
     */
    public final void hideChips() {
        this.scrim.setVisibility(View.GONE);
        Consumer visibilityChanged = this.visibilityCallback;
        if (visibilityChanged != null) {
            visibilityChanged.accept(Boolean.FALSE);
        }
        if (this.experiments.getBooleanFlagSafe(62, 45753397L, false)) {
            MediaComponentWrapper wrapper = this.viewModel;
            if (wrapper != null) {
                if (this.chipsScrollView.getVisibility() != View.GONE) {
                    this.chipElements.forEach(new DispatchConsumer6(this, 1));
                }
            }
            this.chipsScrollView.setVisibility(View.GONE);
        }
        // In compact mode, hiding applies the collapsed style, the opposite of the one showChips
        // applies.
        if (this.compactMode) {
            applyFocusState(true);
        }
    }

    /**
     * Dispatches DispatchConsumer4 with 7 when the button becomes visible, or with 5 when it
     * becomes gone, and only when the visibility actually changes. For example,
     * setSendButtonVisible(true) on an already visible button sends nothing.
     */
    public final void setSendButtonVisible(boolean visible) {
        int visibility = true != visible
                ? View.GONE
                : View.VISIBLE;

        ImageButton editButton = this.editButton;
        if (editButton.getVisibility() != visibility) {
            Consumer subject = visible
                    ? new DispatchConsumer4(7)
                    : new DispatchConsumer4(5);
            dispatchChipsUpdate(subject);
        }
        editButton.setVisibility(visibility);
    }

    public final void showChips() {
        // Without focus on the text field nothing is shown, so calls made before the field has
        // focus have no effect.
        if (editText.isFocused()) {
            scrim.setVisibility(View.VISIBLE);

            Consumer callback = visibilityCallback;
            if (callback != null) {
                callback.accept(Boolean.TRUE);
            }
            // Chips appear only under the experiment flag and when setChips left at least one chip
            // view; elements are reported only on the change from not visible to visible.
            if (experiments.getBooleanFlagSafe(62, 45753397L, false) &&
                    chipsList.getChildCount() > 0) {
                MediaComponentWrapper wrapper = viewModel;
                if (wrapper != null) {
                    if (chipsScrollView.getVisibility() != View.VISIBLE) {
                        ActionConsumer5 chipConsumer = new ActionConsumer5(this, 19);
                        chipElements.forEach(chipConsumer);
                    }
                }
                chipsScrollView.setVisibility(View.VISIBLE);
            }
            if (compactMode) {
                applyFocusState(false);
            }
        }
    }

    /**
     * Finds the fragment hosting this view; the view must already be in that fragment's hierarchy,
     * or an IllegalStateException is thrown. It then ties a callback on the event logger's future
     * to the fragment and starts keyboard tracking. Below Android 12 this uses a
     * KeyboardVisibilityMonitor created once; from Android 12 on it sets a window insets listener
     * on the root view, replacing any listener set there before.
     */
    public final void bindFragment() {
        MediaGenInputView view = this.mediaGenView;
        androidx.fragment.app.Fragment fragment = FragmentManager.findFragment(view);

        if (fragment == null) {
            throw new IllegalStateException("View " + view + " does not have a Fragment set");
        }

        this.fragment = fragment;
        if (fragment == null) {
            Log.e("MediaGenInputViewPeer", "Fragment is null.");
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        View rootView = view.getRootView();
        // Both the root view and the activity are needed; without either, nothing is registered
        // and only an error is logged.
        if ((rootView != null) && (activity != null)) {
            androidx.fragment.app.Fragment currentFragment = this.fragment;

            FutureCallbacks.addCallback(currentFragment, this.eventLogger.getFuture(), new ActionRunnable4(12), new ResultDispatcher3(this, 5));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (this.windowListener.isPresent()) {
                    return;
                }

                this.windowListener = Optional.of(new KeyboardVisibilityMonitor(Objects.requireNonNull(this.fragment), rootView, new CloseConfirmationHost(this)));
            } else {
                WindowInsetsListener insetsListener = new WindowInsetsListener(this, activity, 1);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
            }
        } else {
            Log.e("MediaGenInputViewPeer", "Missing either root view or activity. Invalid State");
        }
    }

    /**
     * Stores the flag, focuses the field and requests the keyboard with flag 1,
     * InputMethodManager.SHOW_IMPLICIT.
     */
    public final void showKeyboard(boolean ignoreInserts) {
        this.keyboardRequested = ignoreInserts;
        EditText editText = this.editText;

        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mediaGenView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 1);
        }
    }

    public final void setDisclaimerText(FormattedText disclaimer) {
        Context context = mediaGenView.getContext();
        // Builds the disclaimer as linked text whose links come from a clickable span factory
        // bound to this peer, then shows the formatted Spanned.
        ClickableSpanFactory2 spanFactory = new ClickableSpanFactory2(this, 8);
        Spanned spanned = TextFormatter.format(new LinkedText(context, disclaimer, spanFactory));
        this.disclaimerText.setText(spanned);
    }

    public final void setInputText(String text, boolean focusInput) {
        editText.setText(text);
        if (focusInput) {
            // Showing the keyboard this way records false in keyboardRequested.
            showKeyboard(false);
        }
    }

    public final void setSendEnabled(boolean enabled) {
        editButton.setEnabled(enabled);
        // Under the chips flag the button's visibility depends on its enabled state, so it is
        // recomputed straight after.
        updateSendButton();
    }

    public final void setListener(ResultCallback23 callback) {
        this.listener = Optional.of(callback);
    }

    /**
     * Does nothing unless the chips flag is on. Old chip views are removed. With a view model, the
     * old elements are reported if the list was visible, then one new element is made per
     * suggestion from the logger's current interaction. For example, three suggestions with an
     * active interaction give three elements paired by index; with no interaction the list is
     * empty and every chip gets a null element.
     */
    public final void setChips(SuggestionChipList suggestions) {
        if (this.experiments.getBooleanFlagSafe(62, 45753397L, false)) {
            MediaComponentWrapper wrapper = this.viewModel;
            ViewGroup chipsList = this.chipsList;
            chipsList.removeAllViews();
            if (wrapper != null) {
                if (this.chipsScrollView.getVisibility() == View.VISIBLE) {
                    this.chipElements.forEach(new ActionConsumer5(wrapper, 18));
                }

                int chipCount = suggestions.b.size();
                Object target = wrapper.target;
                VisibilityState2 event;
                ImmutableList results;
                // The view model's target is the interaction logger; if the target is unset or has
                // no current interaction, no elements are made.
                if (target != null && (event = ((LayersInteractionLogger) target).getCurrentInteraction()) != null) {
                    results = (ImmutableList) IntStream.range(0, chipCount).mapToObj(new IndexedFactory(event, 2)).collect(ImmutableList.toImmutableList());
                } else {
                    results = ImmutableList.of();
                }

                this.chipElements = results;
                results.forEach(new CallbackConsumer3(this, wrapper, 11));
            } else {
                this.chipElements = ImmutableList.of();
            }

            int elementCount = this.chipElements.size();
            int suggestionCount = suggestions.b.size();
            LayoutInflater inflater = LayoutInflater.from(chipsList.getContext());

            for (int i = 0; i < suggestions.b.size(); ++i) {
                SuggestionChip chip = (SuggestionChip) suggestions.b.get(i);
                VeContainer element = null;
                // Elements only line up with chips when both lists have the same size.
                if (elementCount == suggestionCount) {
                    element = (VeContainer) this.chipElements.get(i);
                }

                View chipView = inflater.inflate(R.layout.media_gen_input_chips_item, chipsList, false);
                TextView textView = (TextView) chipView.findViewById(R.id.text_view);
                FormattedText text = chip.e;
                // A chip without text falls back to the default FormattedText, so formatting
                // always receives a message.
                if (text == null) {
                    text = FormattedText.DEFAULT_INSTANCE;
                }

                textView.setText(TextFormatter.format(null, text, null, false));
                // Bit 2 of the chip's field b gates the image, which is loaded from the URI string
                // in field f and then made visible.
                if ((chip.b & 2) != 0) {
                    AppCompatImageView imageView = (AppCompatImageView) chipView.findViewById(R.id.image_view);
                    this.imageLoader.loadUri(imageView, Uri.parse(chip.f));
                    imageView.setVisibility(View.VISIBLE);
                }

                int id = chip.c;
                // Only chips whose field c is 3 or 4 get a click listener, built with mode 0 or 2
                // respectively; any other value leaves the chip without one.
                if (id == 3) {
                    chipView.setOnClickListener(new ClickListener2(this, chip, wrapper, element, 0));
                } else if (id == 4) {
                    chipView.setOnClickListener(new ClickListener2(this, chip, wrapper, element, 2));
                }

                chipsList.addView(chipView);
            }
        }
    }

    /**
     * With collapsed true, the bottom padding shows, the container stops taking clicks, the field
     * uses the focused background and the input container turns transparent (colour 0). With
     * false, the padding is gone, the container is clickable and the input container takes the
     * theme's primary component colour.
     */
    public final void applyFocusState(boolean collapsed) {
        int visibility = true != collapsed
                ? View.GONE
                : View.VISIBLE;

        bottomPaddingView.setVisibility(visibility);
        containerView.setClickable(!collapsed);

        int background = collapsed
                ? R.drawable.fresco_oss_media_gen_input_view_focused_background
                : R.drawable.fresco_oss_media_gen_input_view_background;
        editText.setBackgroundResource(background);

        inputContainerView.setBackgroundColor(!collapsed
                ? CommonUtils3.getAttrColor(mediaGenView.getContext(), R.attr.ySmComponentPrimary)
                : 0);
    }

    /**
     * The text is read before dismissKeyboard clears focus. For example, "  cat " reaches the
     * listener as "cat" with an empty optional, and unchanged with a present one.
     */
    public final void submitInput(Optional optional) {
        String text = editText.getText().toString();
        dismissKeyboard();
        Optional optionalResult = this.listener;
        DispatchingConsumer7 result = new DispatchingConsumer7(optional, text, 7);
        if (true == optionalResult.isPresent()) {
            Object callback = optionalResult.get();
            Object first = result.first;
            Object second = result.second;
            Optional resultOptional = (Optional) first;
            // The text is only trimmed when no result accompanies it.
            ((ResultCallback23) callback).setOptionalValue((String) (!resultOptional.isPresent() ? ((String) second).trim() : second), resultOptional);
        }
        // A submit without an accompanying value also sends DispatchConsumer4 with 6 through the
        // view model.
        if (optional.isEmpty()) {
            Consumer consumer = new DispatchConsumer4(6);
            dispatchChipsUpdate(consumer);
        }
    }

    /**
     * Under the chips flag, the send button shows while the field has focus or the button is
     * enabled, and 7 or 5 is dispatched when that changes. For example, a visible button that is
     * unfocused and disabled becomes gone and sends 5.
     */
    public final void updateSendButton() {
        if (isChipsFeatureEnabled()) {
            ImageButton imageButton = editButton;
            boolean visible = imageButton.getVisibility() == View.VISIBLE;
            boolean shouldShow = editText.hasFocus() || imageButton.isEnabled();
            if (visible != shouldShow) {
                imageButton.setVisibility(!shouldShow ? View.GONE : View.VISIBLE);

                Consumer subject = shouldShow
                        ? new DispatchConsumer4(7)
                        : new DispatchConsumer4(5);
                dispatchChipsUpdate(subject);
            }
        }
    }

    public final boolean isChipsFeatureEnabled() {
        return experiments.getBooleanFlagSafe(62, 45753397L, false);
    }

    /**
     * A null view model is stored but dispatches nothing, since dispatchChipsUpdate skips it.
     */
    public final void setViewModel(MediaComponentWrapper media) {
        this.viewModel = media;
        dispatchChipsUpdate(new ActionConsumer5(this, 20));
    }
}
