/*
 * Drives an account sign-in. The public entry points register a progress listener, post a STARTED
 * state event, build an account identity from either a proto identity or an account list item, and
 * hand the work to the background executor. runSignIn stores the new identity and first asks the
 * account service to act on the previous account when one was signed in. finishSignIn logs two
 * proto events, resets stored state and posts FINISHED. failSignIn resets state only when nobody
 * is signed in, posts CANCELLED and a SignInFailure, and runs a task on the callback executor;
 * state events all go out sticky on the shared event bus.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultSignInController implements ResultListener7 {
	/**
	 * Created with an injected class name; each call site passes its own method, line and file
	 * metadata explicitly.
	 */
	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
		"com/google/android/libraries/youtube/account/signin/flow/DefaultSignInController"
	);

  public final Lazy signInStateStore;
  public final Lazy accountService;
  public final Lazy signInRequestStore;
  public final Provider identityStore;
	public final TransferService errorReporter;

	public final SignInConfig signInConfig;

  public final Executor backgroundExecutor;
  public final Executor callbackExecutor;

	public final Clock5 clock;
  public final NetworkStateMonitor accountRepository;
  public final Lazy accountStore;

  public final Provider loggingStore;

  public final EventBus eventBus;

  private final ConfigSource4 accountComponent;

	/**
	 * Progress listeners for the flow; addCallback treats a non-empty set as a second concurrent
	 * sign-in.
	 */
	public final CopyOnWriteArraySet callbacks;

	public DefaultSignInController(
      Lazy signInStateStore,
      Lazy signInRequestStore,
      Lazy accountStore,
      Lazy accountService,
			Executor callbackExecutorIn,
			Executor backgroundExecutor,
      Provider loggingStore,
			Clock5 clock,
			EventBus eventBus,
			Provider identityStore,
			SignInConfig signInConfig,
			TransferService errorReporter,
			NetworkStateMonitor accountRepository,
      ConfigSource4 accountComponent) {
    this.signInStateStore = signInStateStore;
    this.signInRequestStore = signInRequestStore;
    this.accountStore = accountStore;
		this.callbackExecutor = callbackExecutorIn;
		this.backgroundExecutor = backgroundExecutor;
		this.accountService = accountService;
    this.loggingStore = loggingStore;
		this.clock = clock;
		this.eventBus = eventBus;
		this.identityStore = identityStore;
		this.signInConfig = signInConfig;
		this.errorReporter = errorReporter;
		this.accountRepository = accountRepository;
		this.accountComponent = accountComponent;
		this.callbacks = new CopyOnWriteArraySet();
	}

  /**
   * Logs a store-clear failure at severe level with the throwable attached, using fixed log-site
   * metadata.
   */
  public static void logClearFailure(Throwable e) {
		LogSupport.logWithCause(
			logger.atSevere(),
			"Failed to clear the store.",
			"com/google/android/libraries/youtube/account/signin/flow/DefaultSignInController",
			"logLoggedIn",
			'\u0220',
			"DefaultSignInController.java",
			e
		);
  }

  /**
   * Both stores are fetched lazily on each call; the flag goes to the state store's signOut, and
   * the request store is reset after it.
   */
  private void updateSignedInState(boolean hasIdentity) {
    IdentityStore stateStore = (IdentityStore)this.signInStateStore.get();
    stateStore.signOut(hasIdentity);

    ((IdentityStateListener) this.signInRequestStore.get()).resetState();
  }

  /**
   * Converts the proto download info into a DownloadStatus2, using EMPTY when the proto is null
   * and the default thumbnail when it has none, then queues a case-13 task on the background
   * executor.
   */
  private void executeSignInWithIdentity(
			IdentityProto identity,
			DownloadProto downloadStatus,
      CommandProto sourceCommand) {
    DownloadStatus2 status = downloadStatus == null
			? DownloadStatus2.EMPTY
			: new DownloadStatus2(
          downloadStatus.displayName,
          downloadStatus.email,
          downloadStatus.thumbnail != null
						? downloadStatus.thumbnail
						: ArtworkThumbnail.DEFAULT_INSTANCE,
          downloadStatus.handle,
          downloadStatus.byline
        );
		AccountIdentity2 acctIdentity = AccountIdentity2.fromProto(identity);
    Runnable taskWrapper = RunnableWrapper.wrap(
      new MultiTaskRunnable5(
				this,
        acctIdentity,
        status,
        sourceCommand,
        13
			)
		);
		this.backgroundExecutor.execute(taskWrapper);
  }

	/**
	 * Account details fill their cached fields lazily, so each field is checked for null and
	 * populateFields runs before it is read. A persona account gets identity type 3 with the
	 * persona name; any other gets type 2, with the supervised flag read from the details and a
	 * null value counted as false.
	 */
	private void signInWithAccount(
			AccountListItem accountItem,
      CommandProto sourceCommand) {
		AccountInfo7 details = accountItem.details;
		if (details.isYoutubePersona == null) {
			details.populateFields();
		}
		Boolean isPersona = details.isYoutubePersona;
		AccountIdentity2 acctIdentity;
		
		if (isPersona != null && isPersona.booleanValue()) {
			isPersona.booleanValue();
			AccountInfo7 detailsRef = accountItem.details;
			if (detailsRef.personaName == null) {
				detailsRef.populateFields();
			}
			acctIdentity = AccountIdentity2.create(
        detailsRef.personaName,
				accountItem.getPrimaryText(),
        null,
				false,
        false,
        true,
        false,
        false,
				false,
        3,
				accountItem.getSecondaryText()
			);
		} else {
			String name = accountItem.getFormattedName();
			String primaryText = accountItem.getPrimaryText();
			String tertiary = accountItem.getTertiaryText();
			AccountInfo7 detailsRef = accountItem.details;
			if (detailsRef.isSupervised == null) {
				detailsRef.populateFields();
			}
			Boolean supervised = detailsRef.isSupervised;
			acctIdentity = AccountIdentity2.create(
        name,
				primaryText,
				tertiary,
				false,
				(supervised != null && supervised.booleanValue()),
				false,
        false,
        false,
        false,
				2,
				accountItem.getSecondaryText()
			);
		}
    // Unlike the identity path, the case-12 task carries the list item itself rather than a
    // download status.
    Runnable identityRunnable = new MultiTaskRunnable5(
			this,
			acctIdentity,
			accountItem,
			sourceCommand,
			12
		);
		Runnable taskWrapper = RunnableWrapper.wrap(identityRunnable);
		this.backgroundExecutor.execute(taskWrapper);
  }

	/**
	 * Transient identities are ignored; any other triggers a case-7 account-service call keyed on
	 * the identity id, with a case-18 result callback.
	 */
	@Override
	public final void onResult(Identity identity) {
		if (!identity.isTransient()) {
			String id = ((AccountIdentity2) identity).id;
			AccountHelper service = (AccountHelper) this.accountService.get();
			FutureCallbacks.addCallback(
				service.transformAsyncOnKey(
          new CaseFunction6(id, 7)
				),
				new ResultCallback5(
					18
				)
			);
		}
	}

	/**
	 * Truncates the current time to a whole hour, e.g. 7,250,000 ms / 3,600,000 = 2 hours, which
	 * gives back 7,200,000 ms.
	 */
	public final long currentHourMillis() {
		Clock5 clock = this.clock;
		java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.MILLISECONDS;
		
		long hours = clock.getInstant().toEpochMilli() / 3_600_000L;
		
		return java.util.concurrent.TimeUnit.HOURS.toMillis(hours);
	}

	/**
	 * Reads the current sign-in state before storing the new identity, so the completion callback
	 * learns whether someone was signed in and who it was.
	 */
	public final void runSignIn(
			AccountIdentity2 acctIdentity,
			DownloadStatus2 downloadStatus,
      CommandProto sourceCommand) {
		AccountHelper accountService;
		IdentityStore identityStore = (IdentityStore) this.signInStateStore.get();
		boolean hadExistingIdentity = identityStore.isSignedIn();
		AccountIdentity2 existingIdentity;
		
		if (hadExistingIdentity) {
			existingIdentity = (AccountIdentity2) identityStore.getIdentity();
			// Switching to an incognito identity of type 3 makes a case-9 account-service call
			// keyed on the previous account id.
			if (AdFeatureFlags.isIncognito(acctIdentity)
          && acctIdentity.identityType == 3) {
				accountService = (AccountHelper) this.accountService.get();
				String accountId = existingIdentity.accountId;
				FutureCallbacks.addCallback(
					accountService.transformAsyncOnKey(
						new CaseFunction6(accountId, 9)
					),
					new ResultCallback5(
						20
					)
				);
			}
			// Moving from a non-incognito identity to a managed one makes a case-6 call on the
			// previous account id.
			if (!AdFeatureFlags.isIncognito(existingIdentity)
          && AdFeatureFlags.isManaged(acctIdentity)) {
				accountService = (AccountHelper) this.accountService.get();
				String oldId = existingIdentity.accountId;
				FutureCallbacks.addCallback(
					accountService.transformAsyncOnKey(
						new CaseFunction6(oldId, 6)
					),
					new CompletionConsumer(1)
				);
			}
			// Ends the previous session with wasReotpRequired true, which skips the two log
			// events, before the new identity is stored.
			finishSignIn(false, true);
		} else {
			existingIdentity = null;
		}
		// setIdentity returns a future; when it resolves, IncognitoExitCallback receives the new
		// identity, the previous one (null when nobody was signed in) and the prior sign-in flag.
		FutureCallbacks.addCallback(
			identityStore.setIdentity(acctIdentity),
			new IncognitoExitCallback(
				this,
				acctIdentity,
				downloadStatus,
				sourceCommand,
        hadExistingIdentity,
        existingIdentity
			)
		);
	}

	/**
	 * Clears stored state only when no identity is signed in, so a failure does not sign out an
	 * existing user. The case-18 RenderTask carrying the exception runs on the callback executor,
	 * after both events are posted.
	 */
	final void failSignIn(Exception exception) {
		IdentityStore identityStore2 = (IdentityStore) this.signInStateStore.get();
		if (!identityStore2.isSignedIn()) {
			updateSignedInState(false);
		}
    emitState(SignInState.CANCELLED, null);
		this.eventBus.post(new SignInFailure(exception));

    Runnable callbackRunnable = new RenderTask(this, exception, 18, null);
		Runnable callbackTask = RunnableWrapper.wrap(callbackRunnable);
		this.callbackExecutor.execute(callbackTask);
	}

  /**
   * The event's finished flag is true only for FINISHED; every state is posted sticky.
   */
  public final void emitState(SignInState state, CommandProto sourceCommand) {
    SignInStateEvent event = new SignInStateEvent(
      state,
      (state == SignInState.FINISHED),
      sourceCommand
    );
		this.eventBus.postSticky(event);
	}

	/**
	 * If the set already holds a listener, the flow is failed and a severe log is written, yet the
	 * new listener is still added afterwards; a null listener is never stored.
	 */
	public final void addCallback(ProgressListener2 progressCallback) {
		CopyOnWriteArraySet callbacksSet = this.callbacks;
		if (!callbacksSet.isEmpty()) {
			IllegalStateException error = new IllegalStateException(
				"Only one concurrent post-auth sign-in allowed."
			);
			failSignIn(error);
      GoogleLogger.Api record = (GoogleLogger.Api) logger.atSevere();
			((GoogleLogger.Api)record.withInjectedLogSite(
				"com/google/android/libraries/youtube/account/signin/flow/DefaultSignInController",
				"setCallback",
				466,
				"DefaultSignInController.java"
			))
        .log("%s", "Only one concurrent post-auth sign-in allowed.");
		}
		if (progressCallback != null) {
			callbacksSet.add(progressCallback);
		}
	}

	public final void signIn(
			AccountListItem accountItem,
			CommandProto sourceCommand,
			ProgressListener2 callback) {
    // The main-thread check runs before the listener is added or any state is posted.
    AndroidUtils.checkOnMainThread();
		addCallback(callback);
    emitState(SignInState.STARTED, null);

    SignInSettings signInPrefs = this.accountComponent.getSettings().signInSettings;
    if (signInPrefs == null)
			signInPrefs = SignInSettings.DEFAULT_INSTANCE;

    // With the setting on, an accountInfo whose bit 0x100 is set supplies a proto identity.
    // Otherwise, or with the setting off, the item must have details, or the flow fails.
    if (signInPrefs.enabled) {
			ExperimentConfig2 args = accountItem.accountInfo;
			if (args != null && (args.presenceBits & 0x100) != 0) {
        IdentityProto identity = args.header;
				if (identity == null)
					identity = IdentityProto.DEFAULT_INSTANCE;

        DownloadProto status = args.payload;
				if (status == null)
					status = DownloadProto.DEFAULT_INSTANCE;

        CommandProto command = sourceCommand;
        // Example: presenceBits 0x102 takes the identity path and replaces the caller's command
        // with args.sourceRef, while 0x100 keeps the caller's command.
        if ((args.presenceBits & 2) != 0) {
          command = args.sourceRef;
          if (command == null)
            command = CommandProto.DEFAULT_INSTANCE;
        }

        executeSignInWithIdentity(identity, status, command);
			} else if (accountItem.hasDetails()) {
        signInWithAccount(accountItem, sourceCommand);
			} else {
        IllegalStateException error = new IllegalStateException(
          "AccountItem has no active identity."
        );
				failSignIn(error);
			}
		} else if (accountItem.hasDetails()) {
      signInWithAccount(accountItem, sourceCommand);
		} else {
			failSignIn(new IllegalStateException("AccountItem has no active identity."));
		}
  }

	/**
	 * Uses the same start sequence as signIn, but skips the main-thread check and the settings
	 * lookup.
	 */
	public final void signInWithIdentity(
			IdentityProto identity,
			DownloadProto downloadStatus,
			CommandProto sourceCommand,
			ProgressListener2 callback) {
		addCallback(callback);
		emitState(SignInState.STARTED, null);
		executeSignInWithIdentity(identity, downloadStatus, sourceCommand);
	}
	
	/**
	 * When wasReotpRequired is false, two log events with status 2 are written first, the first
	 * stamped with the hour-truncated time. Then, on both paths, state is reset with isRetry, a
	 * Flags3 is posted and a sticky FINISHED follows.
	 */
	public final void finishSignIn(
			boolean isRetry,
			boolean wasReotpRequired) {
		if (!wasReotpRequired) {
			// Each proto is filled through its copy-on-write builder: status 2 is set and bit 0x1
			// marks it present before build.
			GeneratedMessageLite.Builder actionBuilder = SignInActionProto.DEFAULT_INSTANCE.newBuilderForType();
			BuilderAccess.copyOnWrite(actionBuilder);
			SignInActionProto action = (SignInActionProto) BuilderAccess.instance(actionBuilder);
			action.status = 2;
			action.bitField0 = (action.bitField0 | 0x1);

      SignInActionProto builtAction = (SignInActionProto) actionBuilder.build();

			ProtoMessage base = LogEventProto.DEFAULT_INSTANCE;
			LogEventBuilder eventBuilderA = (LogEventBuilder) base.newBuilderForType();
			BuilderAccess.copyOnWrite(eventBuilderA);
			LogEventProto event = (LogEventProto) BuilderAccess.instance(eventBuilderA);
			builtAction.getClass();
			event.payload = builtAction;
			event.bitField0 = 23;
			((MediaPlayerBridge) this.loggingStore.get())
        .setEntryTimestamp(
          (LogEventProto) eventBuilderA.build(),
          currentHourMillis()
        );

			GeneratedMessageLite.Builder bBuilder = SignInExtraProto.DEFAULT_INSTANCE.newBuilderForType();
			BuilderAccess.copyOnWrite(bBuilder);
			SignInExtraProto extra = (SignInExtraProto) BuilderAccess.instance(bBuilder);
			extra.status = 2;
			extra.bitField0 = (extra.bitField0 | 0x1);

			SignInExtraProto builtExtra = (SignInExtraProto) bBuilder.build();

			LogEventBuilder eventBuilderB = (LogEventBuilder) base.newBuilderForType();
			BuilderAccess.copyOnWrite(eventBuilderB);
			LogEventProto eventB = (LogEventProto) BuilderAccess.instance(eventBuilderB);
			builtExtra.getClass();
			eventB.payload = builtExtra;
			eventB.bitField0 = 24;
			((MediaPlayerBridge) this.loggingStore.get())
        .setEntry(
          (LogEventProto) eventBuilderB.build(),
          EmptyResultHolder.EMPTY
        );
		}
		// Runs on both branches, after any logging.
		updateSignedInState(isRetry);
		this.eventBus.post(new Flags3(wasReotpRequired, false));
		emitState(SignInState.FINISHED, null);
	}
}
