/*
 * Runs the sign-in screen: it inflates a layout with loading, sign-in, welcome and error panels
 * and shows one arrangement at a time. onCreateView registers on the event bus, sets the root
 * visual element, wires the buttons and may start sign-in at once in retail mode. The sign-in
 * launcher reports back through onCancel and onError, and refreshState then picks the panel or
 * relaunches sign-in from account state, the warm-welcome flag, a stored error message and the
 * in-progress flag. Three of those values survive recreation through onSaveInstanceState and
 * onCreate, and onDestroyView undoes the bus registration, subscriptions and status bar color.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.apps.youtube.music.signin.OnboardingVideoView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Optional;

import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle.State;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;

public final class SignInFragment extends InjectableFragment2 implements ProgressListener2, LayersInteractionLoggerProvider {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/signin/SignInFragment");
    public ShelfPresenter3 textLinker;
    public InterstitialListener navigator;
    public ElementLogger2 errorMessageResolver;
    public ResultSource3 accountState;
    public String loginErrorMessage;
    public CommandExecutor2 signInLauncher;
    public LayersInteractionLogger visualElementTracker;
    public bfj accountsProvider;
    public bfj accountRepository;
    public bfj retailModeChecker;
    public EventBus eventBus;
    public Boolean loginAttempted;
    public boolean useAlternateSignIn;
    public boolean hasSeenWarmWelcome;
    public PivotBarResponse warmWelcomeState;
    public CommandRouter2 renderer;
    public Scheduler accountEventLogger;
    public Lazy presenterProvider;
    private boolean isRetailMode;
    private View loadingView;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private OnboardingVideoView onboardingVideoView;
    private View signInView;
    public View welcomeView;
    private View errorView;
    private boolean isSigningIn;

    /**
     * Shows only the loading view; visibility 0 is View.VISIBLE and 8 is View.GONE.
     */
    private final void showSignInState() {
        loadingView.setVisibility(0);
        signInView.setVisibility(8);
        welcomeView.setVisibility(8);
        errorView.setVisibility(8);
    }

    /**
     * Shows the sign-in and welcome panels together and hides loading and error.
     */
    private final void showWelcomeState() {
        loadingView.setVisibility(8);
        signInView.setVisibility(0);
        welcomeView.setVisibility(0);
        errorView.setVisibility(8);
    }

    /**
     * Clearing isSigningIn lets a later refreshState launch sign-in again. The navigator is told
     * only when the fragment has a tag.
     */
    private final void resetAndNotify() {
        showSignInState();
        this.isSigningIn = false;
        String tag = getTag();
        if (tag != null) {
            navigator.onDismissed();
        }
    }

    /**
     * Returns to the welcome panel on cancel and leaves loginErrorMessage unchanged, so an earlier
     * error can still show on the next refresh.
     */
    @Override
    public final void onCancel() {
        showWelcomeState();
        this.isSigningIn = false;
    }

    @Override
    public final void onFinish() {
    }

    /**
     * The resolved message is stored before refreshState runs. For example, with no account
     * available, alternate sign-in off and the warm welcome seen, the non-null message selects the
     * error panel instead of launching sign-in again.
     */
    @Override
    public final void onError(Exception error) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Couldn't sign in", "com/google/android/apps/youtube/music/signin/SignInFragment",
                "onSignInFailure", '\u015f', "SignInFragment.java", error);
        this.isSigningIn = false;
        loginErrorMessage = errorMessageResolver.getErrorMessage(error);
        refreshState();
    }

    /**
     * Does nothing unless the fragment is added and has a view. Branches in priority order: an
     * available account resets the screen; alternate sign-in shows loading and reports the tag to
     * the navigator; an unseen warm welcome shows the welcome panel; a stored error shows the
     * error panel; otherwise sign-in launches unless one is already in progress.
     */
    public final void refreshState() {
        View view = getView();
        if (isAdded() && view != null) {
            if (accountState.isAvailable()) {
                resetAndNotify();
            } else if (useAlternateSignIn) {
                showSignInState();
                isSigningIn = false;
                String tag = getTag();
                if (tag != null) {
                    navigator.onError(tag);
                }
            } else {
                loginAttempted.booleanValue();
                if (!hasSeenWarmWelcome) {
                    showWelcomeState();
                } else if (loginErrorMessage != null) {
                    // Show the sign-in error with a help action
                    loadingView.setVisibility(8);
                    // Keeps the welcome panel visible behind the error panel, while the sign-in
                    // panel is hidden.
                    signInView.setVisibility(8);
                    welcomeView.setVisibility(0);
                    errorView.setVisibility(0);

                    TextView errorMessageView = errorView.findViewById(R.id.sign_in_error_message);
                    errorMessageView.setText(loginErrorMessage);

                    View helpAction = errorView.findViewById(R.id.sign_in_help_action);
                    ShelfPresenter2 helpLink = textLinker.attach(helpAction, null,
                            new ActionClickListener3(this, 3), null, false);
                    String helpText = getString(R.string.action_help);
                    helpLink.bindText(helpText, 16, 4);
                } else if (!isSigningIn) {
                    // Set before startSignIn so a refresh that arrives during the launch does not
                    // start a second sign-in.
                    isSigningIn = true;
                    CommandExecutor2 executor = signInLauncher;
                    FragmentActivity requestActivity = requireActivity();
                    executor.startSignIn(requestActivity, this);
                }
            }
        }
    }

    @Override
    public final LayersInteractionLogger getLayersInteractionLogger() {
        return visualElementTracker;
    }

    /**
     * Delivered only while registered, which is from onCreateView to onDestroyView.
     */
    @EventSubscriber
    public void handleSignInEvent(ResultHolder4 event) {
        resetAndNotify();
    }

//    Fragment callbacks

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written in onSaveInstanceState; a missing error message is restored as
        // null.
        if (savedInstanceState != null) {
            hasSeenWarmWelcome = savedInstanceState.getBoolean("has_seen_warm_welcome");
            loginErrorMessage = savedInstanceState.getString("login_exception_error_msg", null);
            isRetailMode = savedInstanceState.getBoolean("is_retail_mode");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so bus events reach this fragment only
        // while it has a view.
        eventBus.register(this);
        LayersInteractionLogger visualElementTracker = this.visualElementTracker;
        PivotBarResponse warmWelcomeState = this.warmWelcomeState;
        int createVeType;
        // The override is one-shot: it is cleared on first use, so a later view creation gets the
        // other element type.
        if (warmWelcomeState.veOverridePending) {
            warmWelcomeState.veOverridePending = false;
            createVeType = 181013;
        } else {
            createVeType = 21537;
        }
        visualElementTracker.setRootVisualElement(VeTypeRegistry.createDefaultVeType(createVeType), null, null);

        View view = inflater.inflate(R.layout.sign_in_fragment, container, false);
        this.onboardingVideoView = view.findViewById(R.id.sign_in_video_view);
        this.signInView = view.findViewById(R.id.sign_in_view);
        this.welcomeView = view.findViewById(R.id.welcome_view);
        this.errorView = view.findViewById(R.id.error_view);
        this.loadingView = view.findViewById(R.id.loading_view);
        TextView primaryButton = view.findViewById(R.id.signin_login_button);
        View secondaryButton = view.findViewById(R.id.signin_explore_button);

        // Recomputed on every view creation, overwriting any value restored in onCreate.
        this.isRetailMode = retailModeChecker.E();
        CompositeDisposable disposableManager = disposables;
        // Kept in disposables, which are cleared in onDestroyView.
        disposableManager.add(accountRepository.N().M(accountEventLogger)
                .an(new WatchCallbackDispatcher(this, 8), new SwitchingErrorConsumer(2)));

        ShelfPresenter2 signInLink = textLinker.attach(primaryButton, null,
                new SwitchingClickHandler(this, 2), null, false);
        String signInText = getString(R.string.action_sign_in);
        signInLink.bindText(signInText, 27, 4);
        this.visualElementTracker.addVisualElementContainer(
                new VisualElementWrapper(VeTypeRegistry.createVeType(21538)));

        // Retail mode hides the secondary button, relabels the primary one and starts sign-in at
        // once. isSigningIn is set first, so refreshState will not launch a second sign-in.
        if (isRetailMode) {
            secondaryButton.setVisibility(8);
            primaryButton.setText(getString(R.string.me_tab_title));
            this.isSigningIn = true;
            signInLauncher.startSignIn(requireActivity(), this);
        } else {
            secondaryButton.setVisibility(View.VISIBLE);
            ShelfPresenter2 exploreLink = textLinker.attach(secondaryButton, null,
                    new SwitchingClickHandler(this, 3), null, false);
            String exploreText = getString(R.string.action_skip);
            exploreLink.bindText(exploreText, 16, 4);
            this.visualElementTracker.addVisualElementContainer(
                    new VisualElementWrapper(VeTypeRegistry.createVeType(71178)));
        }

        bfj accountsProvider = this.accountsProvider;
        Optional accounts;
        // Any lookup failure counts as no accounts, so view creation continues.
        try {
            accounts = Optional.ofNullable(((AccountsLookup) accountsProvider.a_2).getAccounts());
        } catch (klj | klk | RemoteException e) {
            accounts = Optional.empty();
        }
        // Only exactly one account outside retail mode skips the warm welcome. Two accounts or a
        // failed lookup leave the flag as it was, possibly true from saved state.
        if (accounts.isPresent() && ((Account[]) accounts.get()).length == 1 && !isRetailMode) {
            hasSeenWarmWelcome = true;
        }

        Optional warmWelcomeCommand;
        PivotBarResponse warmWelcomeProvider = this.warmWelcomeState;
        Optional tabName = (Optional) warmWelcomeProvider.tabs;
        // The pending tab name is consumed by setting tabs to empty, so the labelled command is
        // dispatched only once. The name goes into an ExperimentConfig2 with presence bit 32 set,
        // and that config is attached to a CommandProto as an extension.
        if (tabName.isPresent()) {
            String tabNameString = (String) tabName.get();
            GeneratedMessageLite.Builder configBuilder = ExperimentConfig2.DEFAULT_INSTANCE.newBuilderForType();
            // Protobuf lite copy-on-write gives the builder its own instance before it is mutated
            // directly, instead of DEFAULT_INSTANCE.
            BuilderAccess.copyOnWrite(configBuilder);
            ExperimentConfig2 configInstance = (ExperimentConfig2) BuilderAccess.instance(configBuilder);
            configInstance.presenceBits |= 32;
            configInstance.label = tabNameString;

            ExperimentConfig2 config = (ExperimentConfig2) configBuilder.build();
            GeneratedMessageLite.ExtendableBuilder cmdBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            cmdBuilder.setExtension(ExperimentConfigExtensions.experimentConfigExtension, config);
            CommandProto command = (CommandProto) cmdBuilder.build();
            warmWelcomeProvider.tabs = Optional.empty();
            warmWelcomeCommand = Optional.of(command);
        } else {
            warmWelcomeCommand = Optional.empty();
        }
        // Used here only to reach this fragment's renderer through its target field.
        SwitchConsumer4 onValueChange = new SwitchConsumer4(this, 5);

        if (warmWelcomeCommand.isPresent()) {
            CommandProto proto = (CommandProto) warmWelcomeCommand.get();
            CommandRouter2 router = ((SignInFragment) onValueChange.target).renderer;
            router.dispatch(proto);
        }
        FragmentActivity requestActivity = requireActivity();
        Window window = requestActivity.getWindow();
        Context context = view.getContext();
        // Colors the status bar while this screen is shown; onDestroyView puts back the default
        // color.
        int statusBarColor = context.getColor(R.color.dark_theme_blue);
        window.setStatusBarColor(statusBarColor);
        return view;
    }

    @Override
    public final void onDestroyView() {
        View view = getView();
        FragmentActivity activity = getActivity();
        // Skips restoring the color when the view or activity is already gone.
        if (view != null && activity != null) {
            Window window = activity.getWindow();
            Context context = view.getContext();
            int statusBarColor = context.getColor(R.color.default_status_bar_color);
            window.setStatusBarColor(statusBarColor);
        }

        // CompositeDisposable.clear disposes the current subscriptions but keeps the container
        // usable, so the next onCreateView can add to it again.
        this.disposables.clear();
        eventBus.unregister(this);
        super.onDestroyView();
        // Detaches the onboarding video view only when the root view is a ViewGroup.
        if (getView() instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) getView();
            container.removeView(onboardingVideoView);
        }
    }

    @Override
    public final void onResume() {
        // Restarts the onboarding video on every resume, from a raw resource URI made of the
        // package name and a numeric resource id.
        super.onResume();
        getContext();
        OnboardingVideoView videoView = onboardingVideoView;
        String packageName = videoView.getContext().getPackageName();
        VideoView player = videoView.videoView;
        player.setAudioFocusRequest(0);
        player.setVideoPath("android.resource://" + packageName + "/2131951738");
        player.start();

        // presenterProvider is a DoubleCheck lazy, so each resume gets the same presenter
        // instance.
        WatchNextBuilder presenterFactory = (WatchNextBuilder) presenterProvider.get();
        Lazy requestSource = (Lazy) presenterFactory.requestSource;
        asq clockProvider = (asq) requestSource.get();
        ListenableFuture clockFuture = clockProvider.j();
        MultiMapFunction multiTransform = new MultiMapFunction(8);

        Executor accountState = (Executor) presenterFactory.accountState;
        long ignoredTraceValue = RunnableWrapper.DELAY;
        Clock2 traceContext = ClockFactory.create(false);
        TracedFunction transformFunction = new TracedFunction(traceContext, multiTransform);
        // The clock future's result is mapped on the presenter's accountState executor, wrapped in
        // a traced function.
        ListenableFuture transformFuture = Futures.transform(clockFuture, transformFunction, accountState);

        ErrorLoggingConsumer2 errorHandler = new ErrorLoggingConsumer2(2);
        ResultCallback9 valueHandler = new ResultCallback9(this, 3);
        Executor ignoredExecutor = FutureCallbacks.defaultExecutor;
        // The success and error callbacks are bound to this fragment's lifecycle.
        FutureCallbacks.addCallback(getLifecycle(), transformFuture, errorHandler, valueHandler, State.INITIALIZED);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Keys must stay in step with the reads in onCreate.
        outState.putBoolean("has_seen_warm_welcome", hasSeenWarmWelcome);
        outState.putString("login_exception_error_msg", loginErrorMessage);
        outState.putBoolean("is_retail_mode", isRetailMode);
    }
}
