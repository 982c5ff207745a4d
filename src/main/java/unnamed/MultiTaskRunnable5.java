/*
 * Packs many small jobs into one Runnable: the int taskType picks a branch of run(), and four
 * untyped Object slots (target, owner, payload, extra) carry that branch's inputs. Each
 * constructor stores its arguments into the slots in its own order. A caller must therefore pair a
 * constructor with the taskType whose branch casts the slots the same way, or run() fails with a
 * ClassCastException. The slots are final and set once, so an instance does the same job on every
 * run(). The branches cover scroll animation, view listeners, command dispatch, logging, audio
 * mixer setup, a database delete, credential checks, ad-break requests, dialog building, image
 * upload and edit-session updates, and any throwable from a branch leaves run() unwrapped.
 */
package unnamed;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.common.io.ByteStreams;
import com.google.common.flogger.GoogleLogger;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runnable that performs one of several small tasks, selected by taskType.
public final class MultiTaskRunnable5 implements Runnable {
  /**
   * Selects the branch of run(); a value with no case of its own, such as a negative number or
   * anything above 19, falls to the default edit-session branch.
   */
  private final int taskType;
  /**
   * The four Object slots hold different types in different branches, and each branch casts them
   * only when it reads them, so a mismatch shows up at run time rather than at construction.
   */
  public final Object target;
  public final Object owner;
  /**
   * In case 18 this slot is read as the channel id that goes into the upload request header.
   */
  public final Object payload;
  public final Object extra;

  /**
   * Fills the slots as case 18 reads them: helper in target, upload path in owner and content URI
   * in extra, with payload set to a constant string.
   */
  public MultiTaskRunnable5(ImageUploadHelper helper, String uploadPath, Uri uri, int taskType) {
    this.taskType = taskType;
    this.target = helper;
    this.owner = uploadPath;
    this.payload = "";
    this.extra = uri;
  }

  @Override
  public void run() {
    // Any throwable from a branch, checked ones included, is caught below and rethrown unchanged.
    try {
      switch (taskType) {
        case 0: {
          // Only the two scroll container types are accepted; anything else fails here, before any
          // cast to View or ViewGroup.
          boolean isNestedScrollView = target instanceof NestedScrollView;
          if (!isNestedScrollView && !(target instanceof HorizontalScrollView)) {
            throw new ElementsException2("ScrollableContainerTypeAutoScrollCommand should only apply to ScrollableContainerTypeinstance");
          }
          // A result of 1 is View.LAYOUT_DIRECTION_RTL, which reverses where a horizontal
          // container starts.
          int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
          StringIntTimedCommand timedCommand = (StringIntTimedCommand) payload;
          // durationMs divides the pixel distance below, so it acts as a speed; the command's
          // timestamp is used only when bit 0 of its type is set and the value is positive,
          // otherwise it is 200, so the divisor is never zero.
          long durationMs = (timedCommand.type & 1) != 0 && timedCommand.timestampMillis > 0
              ? timedCommand.timestampMillis : 200;
          Context context = (Context) extra;
          ScrollViewAnimator animator = (ScrollViewAnimator) owner;
          DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
          View view = (View) target;
          int currentScrollX = view.getScrollX();
          int currentScrollY = view.getScrollY();
          // Vertical containers ignore layout direction; only a right-to-left horizontal container
          // animates back towards 0.
          if (layoutDirection == 1 && !isNestedScrollView) {
            // Right-to-left horizontal container: scroll back to the start.
            long duration = ScrollViewAnimator.dpToPx(displayMetrics, currentScrollX) * 1000L / durationMs;
            // The animator is kept on the shared ScrollViewAnimator rather than in a local,
            // replacing any animator stored there before.
            animator.animator = ObjectAnimator.ofInt(target, "scrollX", new int[]{currentScrollX, 0}).setDuration(duration);
          } else {
            View child = ((ViewGroup) target).getChildAt(0);
            // The end position is the largest scroll offset, the first child's extent minus the
            // container's own extent along the scroll axis; it is negative when the child is the
            // smaller of the two.
            int targetScroll = isNestedScrollView ? child.getHeight() - view.getHeight()
                : child.getWidth() - view.getWidth();
            // Here the duration is derived from targetScroll itself, not from targetScroll minus
            // the current offset.
            long duration = ScrollViewAnimator.dpToPx(displayMetrics, targetScroll) * 1000L / durationMs;
            animator.animator = isNestedScrollView
                ? ObjectAnimator.ofInt(target, "scrollY", new int[]{currentScrollY, targetScroll}).setDuration(duration)
                : ObjectAnimator.ofInt(target, "scrollX", new int[]{currentScrollX, targetScroll}).setDuration(duration);
          }
          animator.animator.addListener(new NoOpAnimatorListener());
          ObjectAnimator scrollAnimator = animator.animator;
          if (scrollAnimator != null) {
            scrollAnimator.start();
          }
          break;
        }

        case 1: {
          // The command comes from the media bridge in payload, the sender state is derived from
          // the Lottie view in extra, and the logging context is taken from the host in owner.
          CommandProto command = ((MediaPlayerBridge) payload).awaitCommand();
          CommandContextBuilder contextBuilder = CommandContext.builder();
          contextBuilder.senderState = ComponentUtils.createSenderState((LottieAnimationView) extra);
          contextBuilder.loggingContext = ((ElementHost) owner).loggingContext;
          // subscribe() with no callbacks starts the command's Completable and keeps no handle to
          // it.
          CommandContext commandContext = contextBuilder.build();
          ((CommandConverter2) target).execute(command, commandContext).subscribe();
          return;
        }

        case 2: {
          // Both listeners are optional: a null layout listener or a null insets listener is
          // simply skipped.
          if (extra != null) {
            ((View) target).addOnLayoutChangeListener((View.OnLayoutChangeListener) extra);
          }
          if (owner != null) {
            int apiLevel = AccessibilityUtils.apiLevel;
            View view = (View) target;
            ViewInsetsUtil.setWindowInsetsListener(view, (OnApplyWindowInsetsListener) owner);
            // Insets are requested again right away only when the provider allows it, so the newly
            // set listener can receive them without waiting for another dispatch.
            if (((LayoutInfoProvider) payload).allowInsetsUpdate) {
              view.requestApplyInsets();
              return;
            }
          }
          break;
        }

        // Hands the byte response, keyed by the string in owner, to the dispatcher together with
        // the completer from extra.
        case 3: {
          ((ResponseDispatcher) target).onResponse((String) owner, (CallbackToFutureAdapter.Completer) extra, (byte[]) payload);
          return;
        }

        // Applies a loaded drawable to the layer; the scale type is carried in the target slot.
        case 4: {
          ((ImageLayer2) owner).applyLoaded((ImageRequestTarget) payload, (Drawable) extra, (ImageView.ScaleType) target);
          return;
        }

        case 5: {
          // The target, owner and extra slots are forwarded into a DispatchRunnable12 with code
          // 18, and that runnable is handed to the executor in payload.
          DispatchRunnable12 dispatchRunnable = new DispatchRunnable12(target, owner, extra, 18, (int[]) null);
          ((Executor) payload).execute(dispatchRunnable);
          return;
        }

        // Removes the runnable in owner from the handler first, whether or not this run wins the
        // flag below.
        case 6: {
          ((Handler) target).removeCallbacks((Runnable) owner);
          // Only the caller that flips the shared flag from false to true finishes the pending
          // broadcast result; any other path sharing the same AtomicBoolean sees true and skips
          // it, so finish() runs at most once.
          if (((AtomicBoolean) payload).compareAndSet(false, true)) {
            ((BroadcastReceiver.PendingResult) extra).finish();
            return;
          }
          break;
        }

        case 7: {
          // Builds a log call at the level in owner with the throwable in target, pinned to a
          // fixed injected log site instead of this call site.
          GoogleLogger.Api logApi = (GoogleLogger.Api) ((GoogleLogger.Api) PhloggerLog.logger.atLevel((Level) owner).withThrowable((Throwable) target))
              .withInjectedLogSite("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java");
          // The message in extra is a format string filled from the argument array in payload.
          logApi.logVarargs((String) extra, (Object[]) payload);
          return;
        }

        case 8: {
          FrameDataProvider provider = (FrameDataProvider) owner;
          // Records the sink as the provider's active one and queues it on the mixer as the next
          // source.
          MixerAudioSink frameSource = provider.activeSink = (MixerAudioSink) target;
          AudioMixer mixer = provider.mixer;
          mixer.pendingSource = frameSource;
          // The segment start, the skip from payload and the trim are converted with
          // TimeUtil.fromDuration into the mixer's pending fields; extra is cast to both Segment2
          // and AudioSegment, so it must be an instance of each.
          mixer.streamOffsetUs = TimeUtil.fromDuration(((Segment2) extra).startTime);
          mixer.pendingSkipUs = TimeUtil.fromDuration((Duration) payload);
          AudioSegment segment = (AudioSegment) extra;
          mixer.pendingTrimUs = TimeUtil.fromDuration(segment.duration2);
          ParameterSet playbackParameters = provider.playbackParameters;
          // getClass() throws NullPointerException when the mixer has no output, before playback
          // parameters, rate and volume are written.
          mixer.output.getClass();
          mixer.playbackParameters = playbackParameters;
          mixer.playbackRate = segment.playbackRate;
          mixer.volume = (float) segment.volume;
          // reset() runs after every pending field is set, and only then are the position listener
          // installed and the mixer unpaused.
          mixer.reset();
          mixer.positionListener = new CloseConfirmationHost(provider, null);
          mixer.unpause();
          return;
        }

        case 9: {
          IdentityDatabase identityDatabase = (IdentityDatabase) extra;
          DatabaseSource database = identityDatabase.database;
          String table = (String) target;
          String whereClause = (String) owner;
          String[] args = (String[]) payload;
          // Deletes the matching rows through the writable database; the where clause and its
          // arguments come straight from the owner and payload slots.
          database.getWritableDatabase().delete(table, whereClause, args);
          // The ready signal is opened only after the delete returns; if delete throws, it is left
          // as it was and the error leaves run().
          identityDatabase.ready.open();
          return;
        }

        // Passes the challenge input, the account and the result holder to the container.
        case 10: {
          ((ChallengeContainer) target).handleChallenge((ChallengeInput) payload, (AccountIdentity2) extra, (ChallengeResult) owner);
          return;
        }

        case 11: {
          AccountIdentity2 identity = (AccountIdentity2) extra;
          String primaryId = identity.primaryId;
          // Every collaborator of the request comes from the factory held by the component in
          // owner, and the token string in payload is passed to the request constructor.
          VerificationRequestFactory factory = (VerificationRequestFactory) ((VerificationComponent) owner).factory;
          Object context = factory.context;
          Object credentials = factory.credentials;
          Object headers = factory.headers;
          Object requestContext = factory.requestContext;
          NetworkRequest request = new ParentCredentialsRequest((Context) context, (String) payload, identity,
              (CredentialSource) credentials, (HeaderDecorator) headers, (RequestContext) requestContext);
          // The request type is set only when that experiment flag is on; otherwise the request
          // keeps its default type.
          if (((ExperimentFlags) factory.flags).getBooleanFlagFromProvider(14, 45627566L)) {
            request.setRequestType(RequestType.VERIFY_PARENT_CREDENTIALS_REQUEST);
          }
          // future.get() below blocks the running thread until the queued request completes or
          // fails.
          ListenableFuture future = ((RequestQueue) factory.queue).add(request);
          // 1: verified, 2: rejected, 3: request failed, 5: unusable response.
          int outcome;
          // Two labelled blocks pick the outcome: breaking out of decided keeps whatever outcome
          // is already set, breaking out of rejected skips to the outcome = 2 line, and falling
          // off the end of rejected reaches that line too.
          decided: {
            rejected: {
              NetworkResponse response;
              try {
                response = (NetworkResponse) future.get();
              } catch (ExecutionException | InterruptedException e) {
                // A failure counts as a rejection only when its cause is a RequestException with a
                // 400 response whose JSON error.message is INVALID_GRANT; every other failure ends
                // as outcome 3.
                if (e.getCause() instanceof RequestException) {
                  ErrorResponse errorResponse = ((RequestException) e.getCause()).response;
                  if (errorResponse != null && errorResponse.statusCode == 400) {
                    try {
                      byte[] body = errorResponse.body();
                      String bodyText = new String(body);
                      if ("INVALID_GRANT"
                          .equals(new JSONObject(bodyText).getJSONObject("error").getString("message"))) {
                        // Leaving rejected here rather than decided is what routes an
                        // INVALID_GRANT reply to outcome 2.
                        break rejected;
                      }
                    } catch (JSONException jsonException) {
                      // An unreadable error body counts as a failed request.
                    }
                  }
                }
                outcome = 3;
                break decided;
              }
              boolean success = response.isSuccess();
              // Outcome 5 is set in advance, so a failed response, a null result value or a
              // JSONException all end as 5.
              outcome = 5;
              if (!success || response.result().value == null) {
                break decided;
              }
              JSONObject json = (JSONObject) response.result().value;
              json.getClass();
              try {
                // A non-empty encodedRapt means verified; an empty one falls through to outcome 2,
                // and a missing key throws and leaves 5.
                if (!TextUtils.isEmpty(json.getString("encodedRapt"))) {
                  outcome = 1;
                  break decided;
                }
              } catch (JSONException e) {
                break decided;
              }
            }
            outcome = 2;
          }
          VerificationCallback callback = (VerificationCallback) target;
          // Only outcomes 1 and 2 have their own callbacks; 3 and 5 both report onError.
          if (outcome == 1) {
            callback.onVerified();
          } else if (outcome == 2) {
            callback.onRejected();
          } else {
            callback.onError();
          }
          return;
        }

        case 12: {
          Object defaultStatus = DownloadStatus2.empty;
          AccountIdentity2 identity = (AccountIdentity2) extra;
          String secondaryId = identity.secondaryId;
          AccountListItem item = (AccountListItem) owner;
          // The status is built from the account's secondary id and the list item, then stored
          // with the command; case 13 does the same put with a status built in advance.
          DownloadStatus2 status = new DownloadStatus2(secondaryId, item);
          ((DefaultSignInController) target).put(identity, status, (CommandProto) payload);
          return;
        }

        // Stores an already built status for the account, together with the command.
        case 13: {
          ((DefaultSignInController) owner).put((AccountIdentity2) extra, (DownloadStatus2) target, (CommandProto) payload);
          return;
        }

        case 14: {
          String cpn = (String) payload;
          AdSlotDependencies deps = (AdSlotDependencies) extra;
          PlaybackCache2 playbackCache = deps.requestLogger;
          // Both the cue source and the player response must be cached for this cpn; if either is
          // missing, status 12 is reported and the request is completed without asking for an ad
          // break.
          CueSource cueSource = playbackCache.getCueSource(cpn);
          PlayerResponse playerResponse = playbackCache.getPlayerResponse(cpn);
          if (cueSource != null && playerResponse != null) {
            PrefetchService adsSession = deps.adsSession;
            PrefetchInstruction instruction = (PrefetchInstruction) target;
            String requestId = instruction.serviceId;
            String sessionId = instruction.adRequestId;
            adsSession.onRequestStarted(requestId, sessionId);
            AdBreakRequester slotRepository = deps.slotRepository;
            byte[] adTrackingParamsBytes = playerResponse.getSerializedBytes();
            // Scans the cue points for the first one of type 7 and takes its cue id as the break
            // id; type 0 is treated as 1 before the check, and if nothing matches a warning is
            // logged and the id falls back to an empty string.
            Iterator iterator = playerResponse.getCuePoints().iterator();
            String adBreakId;
            while (true) {
              if (!iterator.hasNext()) {
                AdFeatureFlags.logWarning(null, "Missing BREAK_CUE_POINT in AdBreakRenderer");
                adBreakId = "";
                break;
              }
              CuePoint cuePoint = (CuePoint) iterator.next();
              int type = EnumNumberHelpers.mapInt16(cuePoint.type);
              if (type == 0) {
                type = 1;
              }
              if (type == 7) {
                adBreakId = cuePoint.cueId;
                break;
              }
            }
            MediaTrackInfo trackInfo = (MediaTrackInfo) owner;
            String language = trackInfo.language;
            int breakIndex = instruction.breakIndex;
            AdTracker adTracker = deps.adTracker;
            long adBreakServiceData = cueSource.getMinMillis();
            long offlineStreamDurationMs = cueSource.getMinMillis();
            adTracker.run();
            RequestContext adsContext = deps.adsContext;
            long timeoutMs = deps.timeoutMs;
            FetchOptions2 fetchOptions = new FetchOptions2(adsContext, timeoutMs);
            String mediaId = trackInfo.mediaId;
            TrackingParams initData = trackInfo.initData;
            // A null track language is passed as an empty string.
            String userId1 = language == null ? "" : language;
            // The break request gets the serialized player response, the break id, the language,
            // the break index, the cue source's minimum millis, a fetch timeout from the
            // dependencies and the track's media id.
            AdPlaybackParcel adPlaybackParcel = slotRepository.requestAdBreak(cpn, adTrackingParamsBytes, adBreakId,
                userId1, 0L, adBreakServiceData, breakIndex, offlineStreamDurationMs, fetchOptions, true,
                Optional.of(mediaId), initData);
            // A null parcel is reported with status 3 and marks the request as failed; otherwise
            // status 1 is reported and the parcel is scheduled for prefetch.
            if (adPlaybackParcel == null) {
              deps.adsCallbacks.reportStatus(cpn, mediaId, 3);
              new RuntimeException("Ad break response is null.");
              adsSession.onRequestFailed(requestId, sessionId);
              return;
            }
            deps.adsCallbacks.reportStatus(cpn, mediaId, 1);
            adsSession.schedulePrefetch(requestId, sessionId, adPlaybackParcel);
            return;
          }
          deps.adsCallbacks.reportStatus(cpn, ((MediaTrackInfo) owner).mediaId, 12);
          PrefetchService adsSession = deps.adsSession;
          PrefetchInstruction instruction = (PrefetchInstruction) target;
          adsSession.onRequestCompleted(instruction.serviceId, instruction.adRequestId);
          return;
        }

        // Adds the parcel to the slot's inventory under the string in payload, with the cue source
        // from owner.
        case 15: {
          ((AdBreakRequestSlot) extra).adInventory.addAdBreak((AdPlaybackParcel) target, (String) payload, (CueSource) owner);
          return;
        }

        case 16: {
          // A one-element array because TextProtos.fromLines takes lines, and the dialog title is
          // a single line.
          String[] titleLines = new String[1];
          ActionCode actionCode = new ActionCode(11);
          String buttonLabel = (String) payload;
          DialogButton button = new DialogButton(buttonLabel, actionCode);
          // target holds the dialog title, owner the body message and payload the button label;
          // the button carries action code 11.
          String title = (String) target;
          String message = (String) owner;
          DialogSpec spec = new DialogSpec(title, message, button);
          GeneratedMessageLite.Builder dialogBuilder = DialogRenderer.defaultInstance.newBuilderForType();
          titleLines[0] = spec.title;
          FormattedText titleText = TextProtos.fromLines(titleLines);
          // Protobuf-lite builders copy their message before a direct field write, so each write
          // below is preceded by copyOnWrite and the instance is fetched again.
          BuilderAccess.copyOnWrite(dialogBuilder);
          DialogRenderer dialog = (DialogRenderer) BuilderAccess.instance(dialogBuilder);
          titleText.getClass();
          dialog.title = titleText;
          // The presence bit marks the title as set, as the 0x40 bits further down do for the
          // button text and the dialog's button.
          dialog.bits |= 1;
          String body = spec.message;
          // A null message yields a dialog with no body text.
          if (body != null) {
            dialogBuilder.addBodyText(TextProtos.fromString(body));
          }
          ShortsEditViewModel viewModel = (ShortsEditViewModel) extra;
          DialogButton specButton = spec.button;
          GeneratedMessageLite.Builder containerBuilder = ButtonContainer.defaultInstance.newBuilderForType();
          containerBuilder.getClass();
          GeneratedMessageLite.ExtendableBuilder buttonBuilder = (GeneratedMessageLite.ExtendableBuilder) ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
          buttonBuilder.getClass();
          FormattedText buttonText = TextProtos.fromString(specButton.label);
          buttonText.getClass();
          BuilderAccess.copyOnWrite(buttonBuilder);
          ButtonRenderer buttonRenderer = (ButtonRenderer) BuilderAccess.instance(buttonBuilder);
          buttonRenderer.text = buttonText;
          buttonRenderer.bits |= 0x40;
          // Style 43 is applied to the button before it is built and wrapped in its container.
          ButtonProtos.applyStyle(43, buttonBuilder);
          ButtonRenderer builtButton = ButtonProtos.buildButton(buttonBuilder);
          BuilderAccess.copyOnWrite(containerBuilder);
          ButtonContainer container = (ButtonContainer) BuilderAccess.instance(containerBuilder);
          container.buttonRenderer = builtButton;
          container.bits |= 1;
          GeneratedMessageLite builtContainer = containerBuilder.build();
          builtContainer.getClass();
          ButtonContainer buttonContainer = (ButtonContainer) builtContainer;
          BuilderAccess.copyOnWrite(dialogBuilder);
          DialogRenderer dialogWithButton = (DialogRenderer) BuilderAccess.instance(dialogBuilder);
          dialogWithButton.button = buttonContainer;
          dialogWithButton.bits |= 0x40;
          dialogBuilder.getClass();
          DismissHandler dismissHandler = new DismissHandler();
          DialogRequestBuilder requestBuilder = DialogRequest.builder();
          requestBuilder.listener = dismissHandler;
          requestBuilder.setRenderer((DialogRenderer) dialogBuilder.build());
          // The request is marked non-cancelable, given the DismissHandler as its listener and
          // shown through the presenter of the view model in extra.
          requestBuilder.setCancelable(false);
          DialogRequest request = requestBuilder.build();
          ((DialogPresenter) viewModel.dialogs.presenter).show(request);
          return;
        }

        case 17: {
          ImageEditorController controller = (ImageEditorController) extra;
          EditorListener listener = controller.listener;
          // The listener is first moved to the effects source, then given the built effect and its
          // type wrapped in a PendingCounter; the registry refresh comes last.
          listener.onSeekPosition((EffectsSource) target);
          // payload is a protobuf builder, and build() runs only when this task runs, so edits
          // made to that builder beforehand are included.
          EffectParams effectParams = (EffectParams) ((GeneratedMessageLite.Builder) payload).build();
          EffectType effectType = (EffectType) owner;
          listener.applyEffect(new PendingCounter(effectParams, effectType));
          controller.uipRegistry.refresh();
          return;
        }

        case 18: {
          ImageUploadHelper imageUploadHelper = (ImageUploadHelper) target;
          String channelId = (String) payload;
          String uploadPath = (String) owner;
          Uri uri = (Uri) extra;
          try {
            // The image bytes are read through the content resolver of the Context held in the
            // helper's errorReporter field.
            InputStream inputStream = ((Context) imageUploadHelper.errorReporter).getContentResolver()
                .openInputStream(uri);
            // getClass() throws NullPointerException if the resolver returned no stream, and the
            // catch below turns that into the failure path.
            inputStream.getClass();
            byte[] bytes;
            try {
              // The whole image is read into memory, and the stream is closed in finally even if
              // reading fails.
              bytes = ByteStreams.toByteArray(inputStream);
            } finally {
              CommonUtils.closeQuietly(inputStream);
            }
            Drawable drawable = (Drawable) ((DrawableDecoder) imageUploadHelper.featureFlags).decode(bytes);
            int byteCount = bytes.length;
            // Code 17 is posted before the upload starts and code 18 on any Exception; on success
            // a CacheWriteTask carrying the returned URL follows.
            imageUploadHelper.execute3(new ActionRunnable5(imageUploadHelper, 17));
            Object uploader = imageUploadHelper.settings;
            ByteArrayInputStream uploadStream = new ByteArrayInputStream(bytes);
            ThreadAsserts.checkBackground();
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setHeader("X-YouTube-ChannelId", channelId);
            // The same in-memory bytes are uploaded to the path in owner, with the channel id from
            // payload set as a request header.
            String imageUrl = ((BlobUploader) uploader).uploadBlob(uploadPath, requestHeaders, uploadStream);
            imageUploadHelper.execute3(new CacheWriteTask(imageUploadHelper, imageUrl, 11));
            return;
          } catch (Exception e) {
            imageUploadHelper.execute3(new ActionRunnable5(imageUploadHelper, 18));
            return;
          }
        }

        case 19: {
          ImageView imageView = (ImageView) owner;
          // The drawable is set before renderToBitmap runs, and the view joins the container only
          // after the snapshot is stored and the placeholder hidden.
          imageView.setImageDrawable((Drawable) target);
          Bitmap bitmap = SpanUtils.renderToBitmap((Context) extra, imageView);
          ImageLoader3 loader = ((ImageLoadCallback2) payload).owner;
          loader.snapshot = bitmap;
          loader.placeholder.setVisibility(View.GONE);
          loader.container.addView(imageView);
          return;
        }

        default: {
          // Reached by every taskType outside 0 through 19: the command list becomes one update,
          // is applied, and the resulting snapshot is pushed to the editor.
          CompositionUpdate update = new CompositionUpdate((List) payload);
          EditSessionRepository manager = (EditSessionRepository) extra;
          manager.apply(update);
          // The prefetcher is flagged dirty only after the editor has the new composition.
          Composition composition = manager.snapshot();
          ((DraftEditor) target).setComposition(composition);
          ((AssetPrefetcher) owner).dirty = true;
          return;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets run(), which cannot declare checked exceptions, rethrow them as they are;
      // the throw keyword only satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * General form with owner first; unlike the marker overloads below, it takes no array argument.
   */
  public MultiTaskRunnable5(Object owner, Object target, Object extra, Object payload, int taskType) {
    this.taskType = taskType;
    this.owner = owner;
    this.target = target;
    this.extra = extra;
    this.payload = payload;
  }

  /**
   * The array parameter is never stored; its type only separates this overload from the others
   * whose Object parameters would otherwise clash.
   */
  public MultiTaskRunnable5(Object target, Object payload, Object extra, Object owner, int taskType,
      byte[] overloadMarker) {
    this.taskType = taskType;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
    this.owner = owner;
  }

  /**
   * Same four Object slots in another order, picked by the char[] marker type.
   */
  public MultiTaskRunnable5(Object extra, Object target, Object payload, Object owner, int taskType,
      char[] overloadMarker) {
    this.taskType = taskType;
    this.extra = extra;
    this.target = target;
    this.payload = payload;
    this.owner = owner;
  }

  /**
   * Same four Object slots in yet another order, picked by the short[] marker type.
   */
  public MultiTaskRunnable5(Object target, Object owner, Object extra, Object payload, int taskType,
      short[] overloadMarker) {
    this.taskType = taskType;
    this.target = target;
    this.owner = owner;
    this.extra = extra;
    this.payload = payload;
  }

  /**
   * Fits cases 9 and 16, which read two strings from target and owner: a table and where clause,
   * or a dialog title and message.
   */
  public MultiTaskRunnable5(Object extra, String target, String owner, Object payload, int taskType) {
    this.taskType = taskType;
    this.extra = extra;
    this.target = target;
    this.owner = owner;
    this.payload = payload;
  }

  /**
   * Slots as case 0 reads them: animator in owner, command in payload, container in target,
   * Context in extra.
   */
  public MultiTaskRunnable5(ScrollViewAnimator animator, StringIntTimedCommand command, View view, Context context,
      int taskType) {
    this.taskType = taskType;
    this.owner = animator;
    this.payload = command;
    this.target = view;
    this.extra = context;
  }

  /**
   * Slots as case 2 reads them; either listener may be null.
   */
  public MultiTaskRunnable5(LayoutInfoProvider provider, View.OnLayoutChangeListener listener, View view,
      OnApplyWindowInsetsListener windowInsetsCallback, int taskType) {
    this.taskType = taskType;
    this.payload = provider;
    this.extra = listener;
    this.target = view;
    this.owner = windowInsetsCallback;
  }

  /**
   * Slots as case 4 reads them, with the scale type in target.
   */
  public MultiTaskRunnable5(ImageLayer2 imageLayer, ImageRequestTarget requestTarget, Drawable drawable,
      ImageView.ScaleType scaleType, int taskType) {
    this.taskType = taskType;
    this.owner = imageLayer;
    this.payload = requestTarget;
    this.extra = drawable;
    this.target = scaleType;
  }

  /**
   * Slots as case 13 reads them: controller in owner, prepared status in target.
   */
  public MultiTaskRunnable5(DefaultSignInController cache, AccountIdentity2 accountIdentity, DownloadStatus2 status,
      CommandProto command, int taskType) {
    this.taskType = taskType;
    this.owner = cache;
    this.extra = accountIdentity;
    this.target = status;
    this.payload = command;
  }

  /**
   * Slots as case 12 reads them, the reverse of the constructor above: controller in target, list
   * item in owner.
   */
  public MultiTaskRunnable5(DefaultSignInController cache, AccountIdentity2 accountIdentity, AccountListItem item,
      CommandProto command, int taskType) {
    this.taskType = taskType;
    this.target = cache;
    this.extra = accountIdentity;
    this.owner = item;
    this.payload = command;
  }

  /**
   * Slots as case 14 reads them: dependencies in extra, cpn in payload, track in owner,
   * instruction in target.
   */
  public MultiTaskRunnable5(AdSlotDependencies dependencies, String cpn, MediaTrackInfo trackInfo,
      PrefetchInstruction instruction, int taskType) {
    this.taskType = taskType;
    this.extra = dependencies;
    this.payload = cpn;
    this.owner = trackInfo;
    this.target = instruction;
  }

  /**
   * Slots as case 11 reads them: component in owner, callback in target, token in payload, account
   * in extra.
   */
  public MultiTaskRunnable5(VerificationComponent component, VerificationCallback callback, String token,
      AccountIdentity2 accountIdentity, int taskType) {
    this.taskType = taskType;
    this.owner = component;
    this.target = callback;
    this.payload = token;
    this.extra = accountIdentity;
  }

  /**
   * Slots as the default branch reads them.
   */
  public MultiTaskRunnable5(EditSessionRepository manager, List commands, DraftEditor editor,
      AssetPrefetcher prefetcher, int taskType) {
    this.taskType = taskType;
    this.extra = manager;
    this.payload = commands;
    this.target = editor;
    this.owner = prefetcher;
  }

  /**
   * Slots as case 19 reads them.
   */
  public MultiTaskRunnable5(ImageLoadCallback2 callback, ImageView view, Drawable drawable, Context context,
      int taskType) {
    this.taskType = taskType;
    this.payload = callback;
    this.owner = view;
    this.target = drawable;
    this.extra = context;
  }

  /**
   * Slots as case 6 reads them.
   */
  public MultiTaskRunnable5(Handler handler, Runnable runnable, AtomicBoolean atomicBoolean,
      BroadcastReceiver.PendingResult pendingResult, int taskType) {
    this.taskType = taskType;
    this.target = handler;
    this.owner = runnable;
    this.payload = atomicBoolean;
    this.extra = pendingResult;
  }

  // Rethrows any throwable without wrapping it, checked or not.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown with its own type; at the call
    // site T is inferred as RuntimeException.
    throw (T) thrown;
  }
}
