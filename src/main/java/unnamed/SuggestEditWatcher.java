/*
 * Watches edits in a suggest-enabled text field and keeps its decorations and suggestion popup in
 * step with the text. The constructor builds one suggestion controller per eligible trigger and
 * keys them by trigger title. On each edit, beforeTextChanged records the label and image spans
 * the edit touches. onTextChanged then opens or updates the popup when the text just before the
 * cursor matches a trigger. Finally afterTextChanged removes or trims the recorded spans,
 * optionally strips newlines and reapplies pattern-based spans. The popup's views and controller
 * live in popupLayout and suggestController until hideSuggestPopup tears them down.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SuggestEditWatcher implements TextWatcher, EditorMarker {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher");
    private final boolean inlineMode;
    private final Context context;
    /**
     * When true, afterTextChanged deletes every newline after each edit.
     */
    public boolean stripNewlines;
    /**
     * Holds the spans this watcher attached for pattern matches on the previous pass.
     * afterTextChanged removes them before applying a fresh set, so repeated edits don't stack
     * duplicate spans; the field is null until the first pass over a SpannableStringBuilder.
     */
    private ArrayList addedSpans;
    /**
     * Holds the image spans that overlapped the range removed by the latest edit, recorded in
     * beforeTextChanged. afterTextChanged deletes each of them along with its text.
     */
    ImageSpan[] imageSpans;
    private final ExperimentFlags experiments;
    final boolean enabled;
    public final SuggestEditableText editText;
    private final ElementsLogger conversionContext;
    private final CommandListener2 styleResolver;
    private final InteractionLogger2 loggingContext;
    private final Executor executor;
    private final FontProvider fontProvider;
    private final CommandConverter2 commandLogger;
    private final CommandProto commandToLog;
    private final PlaybackLoader suggestFactory;
    /**
     * Plain trigger strings that findSuggestionAt consults only when suggestionCommands is null or
     * empty.
     */
    public List suggestionStrings;
    /**
     * Root of the popup currently shown, or null when there is none; hideSuggestPopup uses it to
     * detach and clear the views.
     */
    private CoordinatorLayout popupLayout;
    /**
     * Set while stripNewlinesFrom deletes characters, so the afterTextChanged calls those
     * deletions cause return at once instead of reentering the method.
     */
    private boolean suppressTextChange;
    /**
     * Chooses how afterTextChanged treats activeSpans: true removes each span together with the
     * text it covers, false removes only the span.
     */
    boolean spansChanged;
    /**
     * Controller of the open popup. While it is non-null, onTextChanged updates the popup instead
     * of opening one.
     */
    public MentionSuggestionController suggestController;
    public List suggestionCommands;
    /**
     * Maps each trigger title to a DecorationStyle wrapping that trigger's SuggestController; a
     * title absent here gets a null presenter in showSuggestPopup.
     */
    Map itemControllers;
    public final boolean showAbove;
    boolean forceLandscape;
    /**
     * Holds the label spans recorded by beforeTextChanged for the current edit, or null when none
     * were recorded.
     */
    RoundedLabelSpan[] activeSpans;
    /**
     * PatternRule entries whose id is compiled as a regular expression on every afterTextChanged
     * pass; each match receives the spans rendered from the rule's metadata.
     */
    public final ArrayList pendingSpans;
    /**
     * Trigger titles for which onTextChanged marks the trigger text with a
     * CandidateUserMentionSpan.
     */
    private static final ImmutableStringSet triggerCharacters;

    public SuggestEditWatcher(Context context, ExperimentFlags experiments, Executor executor, SuggestEditableText editText, FontProvider fontProvider, ElementsLogger conversionContext, CommandListener2 styleResolver, InteractionLogger2 loggingContext, CommandProto commandToLog, CommandConverter2 commandLogger, boolean stripNewlines, boolean inlineMode, PlaybackLoader suggestFactory, Lifecycle4 suggestControllerFactory, TypographyStyler suggestFetcherFactory, List suggestionStrings, List suggestionCommands, boolean enabled, boolean forceLandscape, boolean showAbove) {
        this.context = context;
        this.experiments = experiments;
        this.executor = executor;
        this.editText = editText;
        this.fontProvider = fontProvider;
        this.conversionContext = conversionContext;
        this.styleResolver = styleResolver;
        this.loggingContext = loggingContext;
        this.commandToLog = commandToLog;
        this.commandLogger = commandLogger;
        this.stripNewlines = stripNewlines;
        this.suggestFactory = suggestFactory;
        this.suggestionStrings = suggestionStrings;
        this.suggestionCommands = suggestionCommands;
        HashMap controllerDecorations = new HashMap<>();
        // Each trigger's title becomes its key in the map, so if a title repeats, only the
        // controller built last is kept.
        for (SuggestTrigger trigger : (List<SuggestTrigger>) suggestionCommands) {
            boolean isAtSignSuggestion = trigger.title.equals("@");
            // "@" triggers only get a controller when flag bit 2 is set
            if (!isAtSignSuggestion || trigger.title.equals("@") && (trigger.flags & 2) != 0) {
                // Each eligible trigger gets its own endpoint, fetcher and controller. The same
                // endpoint object goes to the fetcher inside a one-element list and to the
                // controller directly.
                EventBuilder watchEndpoint = new EventBuilder((byte[]) null, (char[]) null, (byte[]) null);
                ImmutableList watchEndpoints = ImmutableList.of(watchEndpoint);
                SuggestFetcher suggestFetcher = new SuggestFetcher(
                        Objects.requireNonNull((SuggestConfig) ((Provider4) suggestFetcherFactory.settings).get()),
                        Objects.requireNonNull((Executor) ((Provider4) suggestFetcherFactory.cache).get()),
                        Objects.requireNonNull((Clock5) ((Provider4) suggestFetcherFactory.provider).get()),
                        watchEndpoints);
                // The trigger's subtitle is copied onto the fetcher before the controller is built
                // around it.
                suggestFetcher.clientVersion = trigger.subtitle;
                String title = trigger.title;
                // All fifteen injected dependencies come from the controller factory's providers,
                // and requireNonNull makes a missing one fail here rather than later. The
                // fetcher's stream is then subscribed on the UI thread and feeds its results to
                // this controller.
                SuggestController suggestController = new SuggestController(
                        Objects.requireNonNull((AdapterFactory) ((Provider4) suggestControllerFactory.cache).get()),
                        Objects.requireNonNull((ElementPool) ((Provider4) suggestControllerFactory.clock).get()),
                        Objects.requireNonNull((ClickHandler) ((Provider4) suggestControllerFactory.store).get()),
                        Objects.requireNonNull((EventBus) ((Provider4) suggestControllerFactory.listener).get()),
                        Objects.requireNonNull((PresenterFactoryProvider) ((Provider4) suggestControllerFactory.fileSystem).get()),
                        Objects.requireNonNull((AccountProvider) ((Provider4) suggestControllerFactory.tracker).get()),
                        Objects.requireNonNull((ErrorHandler4) ((Provider4) suggestControllerFactory.dispatcher).get()),
                        Objects.requireNonNull((CachedEntityStore) ((Provider4) suggestControllerFactory.logger).get()),
                        Objects.requireNonNull((Flowable) ((Provider4) suggestControllerFactory.executor).get()),
                        Objects.requireNonNull((SessionSettings) ((Provider4) suggestControllerFactory.provider).get()),
                        Objects.requireNonNull((AbstractEventLogger) ((Provider4) suggestControllerFactory.scheduler).get()),
                        Objects.requireNonNull((ThreadPool) ((Provider4) suggestControllerFactory.settings).get()),
                        Objects.requireNonNull((RandomSource) ((Provider4) suggestControllerFactory.networkClient).get()),
                        Objects.requireNonNull((ExperimentFlags) ((Provider4) suggestControllerFactory.items).get()),
                        Objects.requireNonNull((ExperimentFlags) ((Provider4) suggestControllerFactory.context).get()),
                        Objects.requireNonNull(context), watchEndpoint, suggestFetcher,
                        Objects.requireNonNull(title));
                ((Flowable) suggestController.suggestFetcher.observable).asStream().onUiThread()
                        .subscribe(new ConsumerAdapterHolder(suggestController, 10), new SwitchConsumer12(20));
                // Dismissible triggers, and "@" triggers when the experiment flag checked here is
                // on, start a fetch for the empty query right away; a failure goes to a
                // ThrowableConsumer.
                if (trigger.dismissible || isAtSignSuggestion && experiments.getBooleanFlagFromProvider(5, 45617552L)) {
                    FutureCallbacks.addCallback(((SuggestFetcher) suggestController.suggestFetcher.fetcher).fetch("", true), new ThrowableConsumer(19));
                }
                controllerDecorations.put(trigger.title, new DecorationStyle(suggestController));
            }
        }
        // Fields are assigned after the loop. activeSpans, imageSpans and addedSpans start null,
        // meaning nothing has been recorded yet.
        this.itemControllers = controllerDecorations;
        this.inlineMode = inlineMode;
        this.enabled = enabled;
        this.forceLandscape = forceLandscape;
        this.pendingSpans = new ArrayList<>();
        this.showAbove = showAbove;
        this.activeSpans = null;
        this.imageSpans = null;
        this.addedSpans = null;
        this.suppressTextChange = false;
    }

    /**
     * These static helpers log a warning with the given cause through the class logger. Each
     * passes a fixed message, method name and source-position code so the entry points at one
     * site, and each takes only the Throwable, which suits a single-argument error callback.
     */
    public static void logMeasureError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning(), "Error measuring EditText", "com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher", "afterTextChanged", (char) 268, "SuggestEditWatcher.java", throwable);
    }

    public static void logSpanDeleteError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning(), "Error deleting span", "com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher", "afterTextChanged", (char) 285, "SuggestEditWatcher.java", throwable);
    }

    public static void logSpanDeleteFailure(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning(), "Error deleting span", "com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher", "afterTextChanged", (char) 299, "SuggestEditWatcher.java", throwable);
    }

    public static void logMeasureFailure(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning(), "Error measuring EditText", "com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher", "afterTextChanged", (char) 375, "SuggestEditWatcher.java", throwable);
    }

    public static void logHandleTextError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning(), "Error calling handleTextChanged", "com/google/android/libraries/youtube/metadataeditor/elements/SuggestEditWatcher", "createBottomSheetController", (char) 649, "SuggestEditWatcher.java", throwable);
    }

    /**
     * Deletes a span together with the text it covers and returns an already-completed future with
     * a null result. The range is read before removeSpan because a detached span reports -1 for
     * both ends. A span that is not attached, or is empty, leaves the text alone. Example: a span
     * over 4..9 removes five characters, and the text after it shifts left by five.
     */
    private static ListenableFuture removeSpanAndText(Editable editable, Object object) {
        int spanStart = editable.getSpanStart(object);
        int spanEnd = editable.getSpanEnd(object);
        if (spanStart != -1 && spanEnd != -1 && spanStart < spanEnd) {
            editable.removeSpan(object);
            editable.delete(spanStart, spanEnd);
        }
        return CompletedFuture.NULL_FUTURE;
    }

    /**
     * Opens the suggestion popup for a trigger. It does nothing when the watcher is disabled or no
     * container view is found. Otherwise it mounts a BottomSheetContainer into the container,
     * builds the sheet view and wires a new MentionSuggestionController to both. The controller
     * and container are stored in suggestController and popupLayout for hideSuggestPopup.
     */
    private final void showSuggestPopup(SuggestTrigger trigger) {
        if (this.enabled) {
            SuggestEditableText editText = this.editText;
            Activity activity = AndroidUtils.getActivity(editText.renderer.getAndroidContext());
            boolean forceLandscape = this.forceLandscape;
            Object presenter = null;
            ViewGroup container;
            if (forceLandscape) {
                // Walk up the view hierarchy until the sheet container is found.
                View view = editText;
                while (view != null && view.getId() != 2131428968) {
                    if (view.getParent() instanceof View) {
                        view = (View) view.getParent();
                        continue;
                    }
                    // A parent that is not a View, such as the view root above the top view, ends
                    // the search with no container.
                    view = null;
                }
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else {
                    container = null;
                }
            } else {
                // Without forceLandscape, the container is looked up by id anywhere in the
                // activity window instead of among the editor's ancestors.
                container = (ViewGroup) activity.getWindow().findViewById(2131428968);
            }
            if (container != null) {
                SheetScrollHelper sheetScrollHelper = new SheetScrollHelper(editText);
                // showAbove is copied into the scroll helper and also passed to the controller as
                // scrollChildFirst.
                boolean scrollChildFirst = sheetScrollHelper.scrollChildFirst = this.showAbove;
                ContainerViewFinder containerViewFinder = new ContainerViewFinder(this, sheetScrollHelper);
                // 0 is View.VISIBLE; the container is shown here, and hideSuggestPopup sets it
                // back to GONE.
                container.setVisibility(0);
                container.bringToFront();
                BottomSheetContainer bottomSheetContainer = new BottomSheetContainer(editText.renderer.getAndroidContext());
                bottomSheetContainer.setId(2131430578);
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // The sheet container takes the container's own layout parameters, wrapped in
                // SheetLayoutParams.
                bottomSheetContainer.setLayoutParams(new SheetLayoutParams(layoutParams));
                container.addView(bottomSheetContainer);
                ViewGroup sheetView;
                // In landscape the overlay layout is built in code and anchored. Otherwise the
                // sheet view comes from an inflated layout and is found by id, and that layout
                // must contain the id because sheetView.getClass() below throws on null.
                if (this.isLandscape()) {
                    EditorOverlayLayout overlayLayout = new EditorOverlayLayout(activity);
                    sheetView = overlayLayout;
                    overlayLayout.setId(2131430431);
                    overlayLayout.addView(overlayLayout.recyclerView);
                    overlayLayout.addView(overlayLayout.overlayView);
                    // 8 is View.GONE, so the overlay starts hidden.
                    sheetView.setVisibility(8);
                    if (this.forceLandscape) {
                        sheetView.setLayoutParams(container.getLayoutParams());
                    }
                    bottomSheetContainer.addView(sheetView);
                    bottomSheetContainer.sheetView = sheetView;
                    View anchor = activity.getWindow().findViewById(2131430965);
                    View containerView = containerViewFinder.findContainerView();
                    // Anchoring prefers the view returned by containerViewFinder. The editor
                    // itself is used only when that lookup fails and the experiment flag checked
                    // here is on; with no anchor view, nothing is anchored.
                    if (containerView != null && anchor != null) {
                        bottomSheetContainer.setAnchors(containerView, anchor);
                    } else if (anchor != null && this.experiments.getBooleanFlagFromProvider(14, 45751136L)) {
                        bottomSheetContainer.setAnchors(editText, anchor);
                    }
                } else {
                    activity.getLayoutInflater().inflate(2131624965, bottomSheetContainer);
                    sheetView = (ViewGroup) bottomSheetContainer.findViewById(2131430431);
                }
                // The controller receives a fresh command message with only the two default values
                // set.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setValues(ProtoDefaults.SECONDARY, ProtoDefaults.PRIMARY);
                CommandProto command = (CommandProto) commandBuilder.build();
                // A trigger whose title has no entry in itemControllers gets a null presenter.
                Object selectedPresenter = this.itemControllers.containsKey(trigger.title)
                        ? ((DecorationStyle) this.itemControllers.get(trigger.title)).controller
                        : presenter;
                PlaybackLoader suggestFactory = this.suggestFactory;
                InteractionLogger2 loggingContext = this.loggingContext;
                boolean inlineMode = this.inlineMode;
                // Each getClass() call below acts as a null check: it throws NullPointerException
                // if a provider returned null or a local is null, before the controller is built.
                Context sheetContext = (Context) ((Provider4) suggestFactory.scope).get();
                sheetContext.getClass();
                CacheStore cacheStore = (CacheStore) ((Provider4) suggestFactory.state).get();
                cacheStore.getClass();
                Manager manager = (Manager) ((Provider4) suggestFactory.pending).get();
                manager.getClass();
                SourceResolver sourceResolver = (SourceResolver) ((Provider4) suggestFactory.sourceType).get();
                sourceResolver.getClass();
                Executor sheetExecutor = (Executor) ((Provider4) suggestFactory.player).get();
                sheetExecutor.getClass();
                PlaybackCache playbackCache = (PlaybackCache) ((Provider4) suggestFactory.cache).get();
                playbackCache.getClass();
                FeatureFlags featureFlags = (FeatureFlags) ((Provider4) suggestFactory.loader).get();
                featureFlags.getClass();
                DecorationStyle decorationStyle = (DecorationStyle) ((Provider4) suggestFactory.loopMode).get();
                decorationStyle.getClass();
                ExperimentFlags experimentFlags = (ExperimentFlags) ((Provider4) suggestFactory.items).get();
                experimentFlags.getClass();
                editText.getClass();
                sheetView.getClass();
                command.getClass();
                loggingContext.getClass();
                // The new controller is stored both on the sheet container and in
                // suggestController, which is what onTextChanged checks to decide whether a popup
                // is open.
                bottomSheetContainer.controller = this.suggestController = new MentionSuggestionController(sheetContext, cacheStore, manager, sourceResolver, sheetExecutor, playbackCache, featureFlags, decorationStyle, experimentFlags, bottomSheetContainer, editText, sheetScrollHelper, trigger, sheetView, loggingContext, (SuggestionPresenter2) selectedPresenter, inlineMode, containerViewFinder, scrollChildFirst);
                this.popupLayout = bottomSheetContainer;
                // Results from the controller are reported back to this watcher.
                this.suggestController.resultHandler = this;
                FutureCallbacks.addCallback((ListenableFuture) new FutureSupplier(this, 17).get(), this.executor, new DispatchingCallback(20));
            }
        }
    }

    /**
     * Returns the trigger whose title ends exactly at position, or null. Configured
     * suggestionCommands are checked in list order and the first match wins; if they exist but
     * none match, suggestionStrings are not consulted. Only when suggestionCommands is null or
     * empty are the plain strings tried, and a match is wrapped in a new SuggestTrigger with flag
     * bit 1 set.
     */
    final SuggestTrigger findSuggestionAt(Editable editable, int position) {
        if (editable != null) {
            List suggestionCommands = this.suggestionCommands;
            if (suggestionCommands != null && !suggestionCommands.isEmpty()) {
                Iterator iterator = this.suggestionCommands.iterator();
                while (iterator.hasNext()) {
                    SuggestTrigger trigger = (SuggestTrigger) iterator.next();
                    String title = trigger.title;
                    // Titles longer than position are skipped before subSequence, so the start
                    // index never goes negative. Example: in "hi #" at position 4, title "#" is
                    // compared with subSequence(3, 4), which is "#", so it matches.
                    if (position < title.length() || !title.contentEquals(editable.subSequence(position - title.length(), position))) continue;
                    return trigger;
                }
                return null;
            }
            List suggestionStrings = this.suggestionStrings;
            if (suggestionStrings != null) {
                Iterator iterator = suggestionStrings.iterator();
                while (iterator.hasNext()) {
                    String text = (String) iterator.next();
                    if (position < text.length() || !text.contentEquals(editable.subSequence(position - text.length(), position))) continue;
                    GeneratedMessageLite.Builder builder = SuggestTrigger.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    SuggestTrigger instance = (SuggestTrigger) BuilderAccess.instance(builder);
                    text.getClass();
                    instance.flags |= 1;
                    instance.title = text;
                    return (SuggestTrigger) builder.build();
                }
            }
        }
        return null;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // stripNewlinesFrom sets this flag while it deletes, so the nested call its deletions
        // cause returns here without doing any work.
        if (this.suppressTextChange) {
            return;
        }
        // Null or empty text takes the else branch, which only clears recorded spans and, on API
        // 29 and later, asks for a remeasure.
        if (editable != null && editable.length() != 0) {
            RoundedLabelSpan[] activeSpans = this.activeSpans;
            if (activeSpans != null) {
                // After a removal, each touched label is deleted with all of its text, so erasing
                // one character of a label erases the whole label. After typing inside a single
                // label, only the span is dropped and the typed text stays.
                if (this.spansChanged) {
                    for (RoundedLabelSpan span : activeSpans) {
                        FutureCallbacks.addCallback(removeSpanAndText(editable, span), this.executor, new DispatchingCallback(17));
                    }
                } else {
                    for (RoundedLabelSpan span : activeSpans) {
                        editable.removeSpan(span);
                    }
                }
            }
            ImageSpan[] imageSpans = this.imageSpans;
            // Image spans touched by a removal are always deleted along with their text.
            if (imageSpans != null) {
                for (int i = 0; i < imageSpans.length; i++) {
                    FutureCallbacks.addCallback(removeSpanAndText(editable, imageSpans[i]), this.executor, new DispatchingCallback(18));
                }
            }
            if (this.stripNewlines) {
                this.stripNewlinesFrom(editable);
            }
            // Pattern spans are applied only when the editable is a SpannableStringBuilder;
            // otherwise addedSpans is left as it was.
            if (editable instanceof SpannableStringBuilder) {
                SpannableStringBuilder builder = (SpannableStringBuilder) editable;
                List addedSpans = this.addedSpans;
                if (addedSpans != null) {
                    int size = addedSpans.size();
                    for (int i = 0; i < size; i++) {
                        builder.removeSpan(addedSpans.get(i));
                    }
                }
                // A fresh list collects the spans added on this pass, so the next pass can remove
                // them.
                this.addedSpans = new ArrayList<>();
                List pendingSpans = this.pendingSpans;
                int size = pendingSpans.size();
                for (int ruleIndex = 0; ruleIndex < size; ruleIndex++) {
                    PatternRule rule = (PatternRule) pendingSpans.get(ruleIndex);
                    // The rule's id is used as a regular expression and compiled again on every
                    // pass.
                    Pattern pattern = Pattern.compile(rule.id);
                    Matcher matcher = pattern.matcher(editable);
                    while (matcher.find()) {
                        String match = matcher.group();
                        // The offset is the matcher's start position for this match.
                        // Example: in "ab ab" with pattern "ab", the matches land at 0 and then 3.
                        int matchStart = matcher.start();
                        GeneratedMessageLite.Builder requestBuilder = ElementRequest.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(requestBuilder);
                        ElementRequest instance = (ElementRequest) BuilderAccess.instance(requestBuilder);
                        instance.bits |= 1;
                        instance.type = "a";
                        ElementMessage metadata = rule.metadata;
                        // A rule without metadata renders from the default ElementMessage instead.
                        if (metadata == null) {
                            metadata = ElementMessage.DEFAULT_INSTANCE;
                        }
                        BuilderAccess.copyOnWrite(requestBuilder);
                        ElementRequest mutableInstance = (ElementRequest) BuilderAccess.instance(requestBuilder);
                        metadata.getClass();
                        mutableInstance.ensureElementsIsMutable();
                        mutableInstance.elements.add(metadata);
                        ElementRequest request = (ElementRequest) requestBuilder.build();
                        // Only the span objects of the rendered text are kept. Its characters are
                        // never inserted, and each span is stretched over the whole match.
                        CharSequence rendered = ResourceHelper2.render(this.styleResolver, this.context, request, this.commandLogger, this.fontProvider, this.conversionContext);
                        SpannableStringBuilder renderedBuilder = new SpannableStringBuilder(rendered);
                        for (Object span : renderedBuilder.getSpans(0, renderedBuilder.length(), Object.class)) {
                            this.addedSpans.add(span);
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                            // of a match does not extend the span. Example: a match at 3 of length
                            // 2 gets its spans over 3..5.
                            builder.setSpan(span, matchStart, match.length() + matchStart, 33);
                        }
                    }
                }
            }
            // The follow-up future runs only when the editor has a renderer; its outcome goes to a
            // DispatchingCallback on the executor.
            if (this.editText.renderer != null) {
                FutureCallbacks.addCallback((ListenableFuture) new FutureSupplier(this, 16).get(), this.executor, new DispatchingCallback(19));
            }
            // Clears the label hand-off from beforeTextChanged so the next edit starts with no
            // recorded labels.
            this.activeSpans = null;
            this.spansChanged = false;
        } else {
            this.activeSpans = null;
            this.imageSpans = null;
            this.spansChanged = false;
            // Remeasuring is limited to API 29 and later and uses a key derived from the editor
            // plus its current line height.
            if (Build.VERSION.SDK_INT >= 29) {
                SuggestEditableText suggestEditableText = this.editText;
                FutureCallbacks.addCallback(suggestEditableText.remeasureForText(RemeasureKeys.keyFor(suggestEditableText), suggestEditableText.getLineHeight()), this.executor, new DispatchingCallback(16));
            }
        }
    }

    /**
     * Deletes every '\n' by walking from the last index down, so a deletion never shifts a
     * character that has not been visited yet. Example: "a\nb\n" loses index 3, then index 1, and
     * becomes "ab". suppressTextChange brackets the loop so afterTextChanged ignores the callbacks
     * these deletions fire.
     */
    final synchronized void stripNewlinesFrom(Editable editable) {
        this.suppressTextChange = true;
        int n = editable.length();
        while (--n >= 0) {
            if (editable.charAt(n) == '\n') {
                editable.delete(n, n + 1);
            }
        }
        this.suppressTextChange = false;
    }

    /**
     * Records which decorated spans the coming edit touches, for afterTextChanged to act on; only
     * non-empty Spanned text is examined.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        if (sequence != null && sequence.length() != 0 && sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            // count > 0 means the characters in [start, start + count) are about to be replaced or
            // removed. Example: deleting two characters at 5 captures the spans overlapping 5..7
            // and marks them for removal together with their text.
            if (count > 0) {
                int end = count + start;
                this.activeSpans = spanned.getSpans(start, end, RoundedLabelSpan.class);
                this.imageSpans = spanned.getSpans(start, end, ImageSpan.class);
                this.spansChanged = true;
            } else if (after > 0 && start > 0 && start < spanned.length()) {
                RoundedLabelSpan[] spansBefore = spanned.getSpans(start - 1, start, RoundedLabelSpan.class);
                RoundedLabelSpan[] spansAfter = spanned.getSpans(start, start + 1, RoundedLabelSpan.class);
                if (spansBefore != null && spansBefore.length != 0 && spansAfter != null && spansAfter.length != 0
                        && spansBefore[0].uuid.contentEquals(spansAfter[0].uuid)) {
                    this.activeSpans = spansAfter;
                    this.spansChanged = false;
                }
            }
        }
    }

    /**
     * Tears down the popup built by showSuggestPopup. It detaches popupLayout from the container,
     * clears its children, cancels the controller's live subscription, drops both references and
     * hides the container. Nothing happens if the container or popupLayout is missing, and the
     * editor's renderer must be non-null.
     */
    public final void hideSuggestPopup() {
        ViewGroup container = (ViewGroup) AndroidUtils.getActivity(this.editText.renderer.getAndroidContext()).getWindow().findViewById(2131428968);
        if (container != null) {
            CoordinatorLayout popupLayout = this.popupLayout;
            if (popupLayout != null) {
                container.removeView(popupLayout);
                this.popupLayout.removeAllViews();
                MentionSuggestionController suggestController = this.suggestController;
                if (suggestController != null) {
                    Disposable subscription = suggestController.subscription;
                    if (subscription != null && !subscription.isDisposed()) {
                        SubscriptionUtil.cancelSubscription((AtomicReference) suggestController.subscription);
                    }
                }
                this.suggestController = null;
                this.popupLayout = null;
                container.setVisibility(8);
            }
        }
    }

    /**
     * The result follows forceLandscape alone: true when it is set, false otherwise.
     */
    public final boolean isLandscape() {
        boolean landscape;
        if (this.forceLandscape) {
            landscape = true;
        } else {
            int orientation = this.context.getResources().getConfiguration().orientation;
            landscape = false;
        }
        return landscape;
    }

    /**
     * Runs after each text change. It logs the command if one is configured, then either updates
     * the open popup or opens one when the text before the cursor ends with a trigger.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CommandProto commandToLog = this.commandToLog;
        if (commandToLog != null) {
            // The converted result is subscribed with no handlers, so the conversion runs on every
            // change.
            this.commandLogger.convert(commandToLog, SuggestEditableText.buildState(this.editText)).subscribe();
        }
        MentionSuggestionController suggestController = this.suggestController;
        if (suggestController != null) {
            SuggestEditableText suggestEditableText = this.editText;
            SuggestTrigger suggestTrigger = this.findSuggestionAt(suggestEditableText.getText(), suggestEditableText.getSelectionStart());
            if (suggestTrigger != null) {
                SuggestTrigger activeTrigger = suggestController.trigger;
                // When the same trigger is found again and its title is in triggerCharacters, the
                // mention span is rebuilt over the trigger text just before the cursor. Example:
                // with "#" and the cursor at 6, the span covers 5..6.
                if (suggestTrigger.equals(activeTrigger) && triggerCharacters.contains(suggestTrigger.title)) {
                    if (suggestController.mentionSpan != null) {
                        suggestController.editText.getText().removeSpan(suggestController.mentionSpan);
                    }
                    EditText controllerEditText = suggestController.editText;
                    int selectionStart = controllerEditText.getSelectionStart();
                    suggestController.mentionSpan = new CandidateUserMentionSpan();
                    // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text typed right at the span's
                    // end extends it.
                    controllerEditText.getText().setSpan(suggestController.mentionSpan, selectionStart - activeTrigger.title.length(), selectionStart, 34);
                } else if (suggestTrigger.title.equals("@") && activeTrigger.title.equals("#")) {
                    suggestController.clearSuggestion();
                    this.showSuggestPopup(suggestTrigger);
                }
            }
            // The open controller is refreshed after every change, whether or not a trigger was
            // found.
            suggestController.refresh();
        } else if (this.suggestFactory != null) {
            SuggestEditableText suggestEditableText = this.editText;
            int selectionStart = suggestEditableText.getSelectionStart();
            // With no popup, a lookup happens only when a factory exists and the selection is
            // non-empty or the cursor is past index 0; a collapsed cursor at 0 has no text before
            // it to match.
            if (selectionStart != suggestEditableText.getSelectionEnd() || selectionStart > 0) {
                SuggestTrigger suggestTrigger = this.findSuggestionAt(suggestEditableText.getText(), selectionStart);
                if (suggestTrigger != null) {
                    this.showSuggestPopup(suggestTrigger);
                }
            }
        }
    }

    static {
        // Only "#" is in the set, so "@" triggers never get the mention span in onTextChanged.
        ImmutableList immutableList = ImmutableList.of("#");
        HashSet hashSet = new HashSet<>(immutableList);
        triggerCharacters = ImmutableStringSet.copyOf(hashSet);
    }
}
