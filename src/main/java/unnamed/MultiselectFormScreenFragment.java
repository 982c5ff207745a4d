/*
 * Shows a multiselect form (title, subtitle, a flow of toggle switches, and submit and continue
 * buttons) inside a loading frame. The form is built from either browse content or empty
 * taste-builder content held in the inherited presenter field. onCreateView inflates the frame,
 * then either leaves it loading or, when the content is already loaded, calls presentLoaded.
 * presentLoaded logs visual elements, builds one switch per option, sets the accessibility
 * traversal order and hands the button commands to the form controller. Only browse content
 * survives saved state, and back handling is registered in onResume and removed in onPause.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class MultiselectFormScreenFragment extends InjectedFragment4 {
    /**
     * Binder whose view container, context, controller and list of generated option view ids are
     * reused on every render.
     */
    public FormViewBinder presenter2;
    public MultiselectFormScreenController formController;
    /**
     * May supply null; onCreateView and onDestroyView both check before use.
     */
    public Provider layoutProvider;
    /**
     * Logger for this screen's interaction and its visual elements; onCreateView also passes it to
     * the presentation context.
     */
    public LayersInteractionLogger visualElements;
    public CommandRouter2 commandRouter;
    /**
     * Gets the inflated root in onCreateView and is cleared in onDestroyView, so it holds a view
     * only while one exists.
     */
    public EventRouter containerHolder;
    public HeaderDrawable imageLoader;
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/userengagement/MultiselectFormScreenFragment");
    /**
     * Inflated root, set in onCreateView and required by getLoadingController.
     */
    private LoadingFrameLayout loadingLayout;
    /**
     * Built lazily from loadingLayout on first request.
     */
    private NetworkCacheHelper loadingController;
    /**
     * One instance per fragment, added again on every resume.
     */
    final OnBackPressedCallback backPressedCallback = new MultiselectFormBackCallback(this);



    /**
     * Called by the flow controller while dismissing onboarding; puts the form controller's root
     * frame into the same state presentLoaded gives the form container.
     */
    @Override
    public final void setup() {
        ((LoadingFrameLayout) formController.containerRef.getRoot()).setState(3);
    }

    /**
     * Renders the loaded content and does nothing when there is no content or no presentation
     * context. onCreateView creates that context, so this needs onCreateView to have run first;
     * the flow controller also calls it when a page finishes loading.
     */
    public final void presentLoaded() {
        try {
            // never throws; only lets the checked exception below be caught
            if (false) {
                throw (MultiselectException) null;
            }
            ContentItem presenter = this.presenter;
            if (presenter != null && this.delegate != null) {
                VisualElementWrapper retVE = null;
                CommandProto retCP = null;
                // Browse content supplies a navigation command and its request tracking params.
                // Empty taste-builder content supplies only the tracking params of its data. Any
                // other content is logged with neither.
                if (presenter instanceof BrowseModel) {
                    BrowseModel runVisualElements = (BrowseModel) presenter;
                    retCP = ((BaseLoadable) runVisualElements).navigationCommand;
                    retVE = new VisualElementWrapper(((ResponseWrapper) ((BaseLoadable) runVisualElements).response).getRequestTrackingParams());
                } else if (presenter instanceof TasteBuilderEmptyRenderer) {
                    retVE = new VisualElementWrapper(((TasteBuilderEmptyRenderer) presenter).data.trackingParams, null);
                }

                OptionsRenderer mor = null;
                LayersInteractionLogger layersInteractionLogger = visualElements;
                // Opens the logging interaction for this screen, tied to the navigation command
                // when one exists.
                layersInteractionLogger.createInteraction(StringResources.createDefaultVeType(47355), retCP, null);
                if (retVE != null) {
                    visualElements.addVisualElement(retVE);
                }

                ContentItem renderer = this.presenter;
                // Browse content keeps the form in its response contents and holds the options
                // payload only when the kind case matches. Otherwise the default form instance is
                // used, so browse content always renders something.
                if (renderer instanceof BrowseModel) {
                    RendererWrapper renderer1 = ((ResponseWrapper) ((BaseLoadable) renderer).response).response.contents;
                    if (renderer1 == null) {
                        renderer1 = RendererWrapper.DEFAULT_INSTANCE;
                    }
                    if (renderer1.kindCase == 209621365) {
                        mor = (OptionsRenderer) renderer1.payload;
                    } else {
                        mor = OptionsRenderer.DEFAULT_INSTANCE;
                    }
                } else {
                    if (renderer instanceof TasteBuilderEmptyRenderer) {
                        mor = ((TasteBuilderEmptyRenderer) renderer).data;
                    }
                }

                // Null only when the content is of neither kind; then nothing is drawn.
                if (mor != null) {
                    FormViewBinder presenter2 = this.presenter2;
                    PresentContext extras = this.delegate;
                    Resources resources = getResources();
                    EventRouter container = presenter2.container;
                    ((LoadingFrameLayout) container.getRoot()).setAlpha(0.0F);
                    ((LoadingFrameLayout) container.getRoot()).setState(3);
                    View view = container.getRoot();
                    view.animate().alpha(1.0F).setDuration(FormViewBinder.FADE_DURATION.toMillis()).setListener(new ViewFadeListener(view));

                    // Ids and choices from an earlier render are cleared so repeated calls do not
                    // keep stale entries; the id list later drives the traversal order.
                    List ids = presenter2.viewIds;
                    ids.clear();
                    presenter2.controller.choiceAdapters.clear();
                    VisualElementWrapper visualElement1 = new VisualElementWrapper(mor.trackingParams, null);
                    extras.visibilityLogger.logShown(visualElement1, null);


                    FlexboxLayout layout = (FlexboxLayout) container.findView(R.id.choice_flow);
                    // Calling getClass on each looked-up view fails fast with a
                    // NullPointerException if the layout lacks that id.
                    layout.getClass();
                    Iterator iter = mor.options.iterator();
                    while (iter.hasNext()) {
                        // Each option is an extendable message whose option-renderer extension is
                        // read after a type check; when the extension is unset, its default value
                        // is used.
                        GeneratedMessageLite.ExtendableMessage choice = (ExtensionContainer) iter.next();
                        GeneratedMessageLite.GeneratedExtension optionExtension = ExtensionAccess.checkIsLite(MultiselectOptionExtension.optionRenderer);
                        ExtensionAccess.verifyExtensionContainingType(choice, optionExtension);
                        Object optionValue = ExtensionAccess.getField(choice, optionExtension);
                        Object optionObject = optionValue == null ? optionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(optionExtension, optionValue);
                        Context context = presenter2.context;
                        MultiselectOptionProto option = (MultiselectOptionProto) optionObject;
                        AnimatedSwitch switchButton = new AnimatedSwitch(context);
                        FlexLayoutParams flp = new FlexLayoutParams();
                        // Margins and padding come from dimension resources, truncated to whole
                        // pixels.
                        int marginSize = (int) resources.getDimension(R.dimen.mme_switch_outer_padding);
                        flp.setMargins(marginSize, marginSize, marginSize, marginSize);
                        switchButton.setLayoutParams(flp);
                        switchButton.setPadding(
                                (int) resources.getDimension(R.dimen.mme_switch_padding_start),
                                (int) resources.getDimension(R.dimen.mme_switch_padding_top),
                                (int) resources.getDimension(R.dimen.mme_switch_padding_end),
                                (int) resources.getDimension(R.dimen.mme_switch_padding_bottom)
                        );

                        // A fresh id per switch lets the traversal step below find it again by id.
                        int viewId = View.generateViewId();
                        switchButton.setId(viewId);
                        ids.add(viewId);

                        // The choice wraps the option, sets the switch's initial checked state
                        // from its selected flag, and stays on the switch as its state; the switch
                        // logs through the presentation context.
                        MultiselectOption OptionChoice = new MultiselectOption(option);
                        presenter2.controller.choiceAdapters.add(OptionChoice);
                        switchButton.setChecked(OptionChoice.selected);
                        switchButton.state = OptionChoice;
                        switchButton.interactionLogger = extras;
                        // A missing text falls back to the default instance, so the formatter
                        // always receives a message.
                        TextProto text = option.text;
                        if (text == null) {
                            text = TextProto.DEFAULT_INSTANCE;
                        }
                        switchButton.setText(TextFormatter.format(null, text, null, false));
                        TextProto description = option.text;
                        if (description == null) {
                            description = TextProto.DEFAULT_INSTANCE;
                        }
                        switchButton.setContentDescription(TextFormatter.toPlainString(description));
                        layout.addView(switchButton);
                        // Each option is logged as shown once its switch is added.
                        extras.visibilityLogger.logShown(new VisualElementWrapper(option.trackingParams, null), null);
                    }

                    TextView titleText = (TextView) container.findView(R.id.title);
                    titleText.getClass();
                    TextView subtitleText = (TextView) container.findView(R.id.subtitle);
                    subtitleText.getClass();
                    TextView submitText = (TextView) container.findView(R.id.submit_choices_button);
                    submitText.getClass();
                    TextView continueText = (TextView) container.findView(R.id.continue_button);
                    continueText.getClass();

                    TextProto textProto;
                    // Presence bit 1 gates the title. A set bit with a null field gives default
                    // text, and a clear bit passes null to the formatter; bit 2 does the same for
                    // the subtitle.
                    if ((mor.bitField & 1) != 0) {
                        textProto = mor.title;
                        if (textProto == null) {
                            textProto = TextProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        textProto = null;
                    }
                    titleText.setText(TextFormatter.format(null, textProto, null, false));

                    TextProto textProto1;
                    if ((mor.bitField & 2) != 0) {
                        textProto1 = mor.subtitle;
                        if (textProto1 == null) {
                            textProto1 = TextProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        textProto1 = null;
                    }
                    subtitleText.setText(TextFormatter.format(null, textProto1, null, false));

                    // Presence bit 4 gates the submit button. Only then is it made visible,
                    // labelled from the action extension's config text when request flag 64 is set
                    // (null otherwise), tinted and logged as shown.
                    if ((mor.bitField & 4) != 0) {
                        GeneratedMessageLite.ExtendableMessage large = mor.submitButtonRenderer;
                        if (large == null) {
                            large = ExtensionContainer.DEFAULT_INSTANCE;
                        }

                        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(large, actionExtension);
                        Object value = ExtensionAccess.getField(large, actionExtension);
                        LargeRendererRequest largeRenderer = (LargeRendererRequest) (value == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, value));
                        submitText.setVisibility(View.VISIBLE);
                        FormattedText textProto2;
                        if ((largeRenderer.requestFlags & 64) != 0) {
                            textProto2 = largeRenderer.requestConfig;
                            if (textProto2 == null) {
                                textProto2 = FormattedText.DEFAULT_INSTANCE;
                            }
                        } else {
                            textProto2 = null;
                        }
                        submitText.setText(TextFormatter.format(null, textProto2, null, false));
                        UiUtil.setBackgroundWithTint(submitText, submitText.getBackground(), 0);
                        VisualElementWrapper visualElementWrapper = new VisualElementWrapper(largeRenderer.requestMetadata, null);
                        extras.visibilityLogger.logShown(visualElementWrapper, null);
                    }

                    // The same steps apply to the continue button, gated by presence bit 8.
                    if ((mor.bitField & 8) != 0) {
                        GeneratedMessageLite.ExtendableMessage largeRenderer = mor.continueButtonRenderer;
                        if (largeRenderer == null) {
                            largeRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(largeRenderer, actionExtension);
                        Object value = ExtensionAccess.getField(largeRenderer, actionExtension);
                        LargeRendererRequest largeRenderer1 = (LargeRendererRequest) (value == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, value));
                        continueText.setVisibility(View.VISIBLE);
                        FormattedText targetTextProto;
                        if ((largeRenderer1.requestFlags & 64) != 0) {
                            targetTextProto = largeRenderer1.requestConfig;
                            if (targetTextProto == null) {
                                targetTextProto = FormattedText.DEFAULT_INSTANCE;
                            }
                        } else {
                            targetTextProto = null;
                        }
                        continueText.setText(TextFormatter.format(null, targetTextProto, null, false));
                        UiUtil.setBackgroundWithTint(continueText, continueText.getBackground(), 0);
                        extras.visibilityLogger.logShown(new VisualElementWrapper(largeRenderer1.requestMetadata, null), null);
                    }

                    // Focus traversal runs title, subtitle, each switch in option order, then
                    // submit, then continue; for example, three options give a chain of seven
                    // views.
                    List traversalViews = new ArrayList();
                    View titleView = container.findView(R.id.title);
                    titleView.getClass();
                    traversalViews.add(titleView);
                    View subtitleView = container.findView(R.id.subtitle);
                    subtitleView.getClass();
                    traversalViews.add(subtitleView);

                    for (Integer optionId : (List<Integer>) ids) {
                        View optionView = container.findView(optionId);
                        optionView.getClass();
                        traversalViews.add(optionView);
                    }

                    View submitView = container.findView(R.id.submit_choices_button);
                    submitView.getClass();
                    traversalViews.add(submitView);
                    View continueView = container.findView(R.id.continue_button);
                    continueView.getClass();
                    traversalViews.add(continueView);
                    UiHelpers3.chainTraversalOrder((View[]) traversalViews.toArray(new View[0]));
                    // Only when accessibility is enabled is an event for the root sent through its
                    // parent; this is skipped if the root has no parent.
                    if (AccessibilityUtils2.isAccessibilityEnabled(presenter2.context)) {
                        ViewParent viewRoot = ((LoadingFrameLayout) container.getRoot()).getParent();
                        if (viewRoot != null) {
                            viewRoot.requestSendAccessibilityEvent(container.getRoot(), AccessibilityEvent.obtain(2048));
                        }
                    }

                    MultiselectFormScreenController listener = formController;
                    // Reads the submit button's action extension again, this time for its
                    // commands, whether or not presence bit 4 was set.
                    GeneratedMessageLite.ExtendableMessage large = mor.submitButtonRenderer;
                    if (large == null) {
                        large = ExtensionContainer.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.GeneratedExtension submitExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(large, submitExtension);
                    Object value = ExtensionAccess.getField(large, submitExtension);
                    LargeRendererRequest largeRenderer = (LargeRendererRequest) (value == null ? submitExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(submitExtension, value));
                    CommandProto target;
                    // The endpoint prefers the request body (flag 0x2000) and falls back to the
                    // footer (flag 0x1000). With only 0x1000 set, continueEndpoint becomes the
                    // footer; with neither set, it stays null.
                    if ((largeRenderer.requestFlags & 0x2000) != 0) {
                        target = largeRenderer.requestBody;
                        if (target == null) {
                            target = CommandProto.DEFAULT_INSTANCE;
                        }
                    } else {
                        target = null;
                    }
                    listener.continueEndpoint = target;
                    if (listener.continueEndpoint == null) {
                        CommandProto target2;
                        if ((largeRenderer.requestFlags & 0x1000) != 0) {
                            target2 = largeRenderer.requestFooter;
                            if (target2 == null) {
                                target2 = CommandProto.DEFAULT_INSTANCE;
                            }
                        } else {
                            target2 = null;
                        }
                        listener.continueEndpoint = target2;
                    }

                    // The buttons wired here are looked up under the controller's own loaded view
                    // container, not the binder's container.
                    ViewGroup parent = (ViewGroup) listener.containerRef.findView(R.id.loaded_view_container);
                    parent.getClass();
                    listener.submitButton = (TextView) parent.findViewById(R.id.submit_choices_button);
                    TextView continueButton = (TextView) parent.findViewById(R.id.continue_button);
                    listener.submitButton.setOnClickListener(new ClickListenerAdapter(listener, 3));

                    GeneratedMessageLite.ExtendableMessage largeRenderer1 = mor.continueButtonRenderer;
                    if (largeRenderer1 == null) {
                        largeRenderer1 = ExtensionContainer.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.GeneratedExtension continueExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(largeRenderer1, continueExtension);
                    Object value1 = ExtensionAccess.getField(largeRenderer1, continueExtension);
                    LargeRendererRequest largeRenderer2 = (LargeRendererRequest) (value1 == null ? continueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(continueExtension, value1));
                    // If the continue button's data has flag 0x1000, its listener carries that
                    // data; otherwise it gets the same controller-based listener type as submit.
                    if ((largeRenderer2.requestFlags & 0x1000) != 0) {
                        MultiActionClickListener clickListener = new MultiActionClickListener(listener, largeRenderer2, 2);
                        continueButton.setOnClickListener(clickListener);
                    } else {
                        continueButton.setOnClickListener(new ClickListenerAdapter(listener, 4));
                    }
                    // Presence bit 0x20 marks a command that is dispatched each time the form is
                    // presented; a null command dispatches the default instance.
                    if ((mor.bitField & 0x20) != 0) {
                        commandRouter.dispatch((mor.onShowCommand == null ? CommandProto.DEFAULT_INSTANCE : mor.onShowCommand));
                    }
                }
            }
        } catch (MultiselectException e) {
            // Logs the cause at severe level and swallows it, leaving the form as far as it was
            // built.
            SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "MultiselectFormFragment"), "root view became invalid in MusicMultiselectFormRenderer.onCreateView", "com/google/android/apps/youtube/music/userengagement/MultiselectFormScreenFragment", "presentLoaded", '\u00af', "MultiselectFormScreenFragment.java", e);
        }
    }

    /**
     * Used by the flow controller on refresh and for one page state; it builds the loading
     * controller if needed.
     */
    public final void showLoadingFrame() {
        ((LoadingFrameLayout) getLoadingController().delegate).setState(3);
    }

    /**
     * Wraps loadingLayout once and caches the result for the fragment's lifetime. A first call
     * before onCreateView has inflated the layout fails the state check.
     */
    public final NetworkCacheHelper getLoadingController() {
        NetworkCacheHelper loadingController = this.loadingController;
        if (loadingController == null) {
            Preconditions.checkState(this.loadingLayout != null);
            loadingController = new NetworkCacheHelper(this.loadingLayout, null);
            this.loadingController = loadingController;
        }
        return loadingController;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Notifies the watch layout that an overlay is shown; onDestroyView sends the matching
        // hidden call.
        WatchWhileLayout layout = (WatchWhileLayout) layoutProvider.get();
        if (layout != null) {
            layout.onOverlayShown(false);
        }
        // Inflated without attaching, because the fragment returns it as its view.
        this.loadingLayout = (LoadingFrameLayout) inflater.inflate(R.layout.multiselect_form_screen_fragment_layout, container, false);
        imageLoader.applyHeaderIcon((ImageView) loadingLayout.findViewById(R.id.loading_banner_image));
        loadingLayout.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(1));
        // Publishes the root so views can be found in it until onDestroyView clears it.
        containerHolder.root = loadingLayout;
        LayersInteractionLogger visualElement = visualElements;
        // A new presentation context is made per view creation and logs through the visual element
        // logger; presentLoaded requires it.
        this.delegate = new PresentContext();
        delegate.setLogger(visualElement);
        // Content restored from the bundle replaces whatever presenter was set before creation.
        if (savedInstanceState != null) {
            this.presenter = (ContentItem) savedInstanceState.getParcelable("OnboardingFragment_BrowseModel");
        }

        ContentItem presenter = this.presenter;
        // Missing or not-yet-loaded content leaves the frame in state 2; loaded content renders
        // immediately.
        if (presenter == null) {
            ((LoadingFrameLayout) getLoadingController().delegate).setState(2);
        } else if (!presenter.isLoaded()) {
            ((LoadingFrameLayout) getLoadingController().delegate).setState(2);
        } else {
            presentLoaded();
        }

        return loadingLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the root reference once the view is gone.
        containerHolder.root = null;
        WatchWhileLayout layout = (WatchWhileLayout) layoutProvider.get();
        if (layout != null) {
            layout.onOverlayHidden(false);
        }
    }

    @Override
    public final void onPause() {
        // Removed before the superclass pause, so back presses are not routed here while the
        // fragment is paused.
        backPressedCallback.remove();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventRegistry dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        OnBackPressedCallback callback = backPressedCallback;
        dispatcher.c(lifecycleOwner, callback);
        // The callback is enabled only for taste-builder content holding an optional command,
        // which the callback dispatches on back.
        ContentItem content = presenter;
        boolean present;
        if (content instanceof TasteBuilderEmptyRenderer && ((TasteBuilderEmptyRenderer) content).optionalValue.isPresent()) {
            present = true;
        } else {
            present = false;
        }
        callback.setEnabled(present);
    }

    @Override
    public final void onSaveInstanceState(Bundle outBundle) {
        ContentItem presenter = this.presenter;
        // Only browse content is saved, under the key that onCreateView reads back.
        if (presenter instanceof BrowseModel) {
            outBundle.putParcelable("OnboardingFragment_BrowseModel", (BrowseModel) presenter);
        }
    }
}
