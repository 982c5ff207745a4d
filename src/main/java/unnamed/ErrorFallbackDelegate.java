/*
 * Wraps a playback listener and forwards its events, but intercepts errors so that recoverable
 * failures become playback retries instead of final errors. The error handler walks an ordered
 * chain of fallbacks. The first one that applies hands the error, a possibly rewritten
 * MediaRequest and StreamRequest, and a FallbackReason to owner.F, then returns. Most fallbacks
 * are guarded by a one-shot boolean or a counter on the shared PlayerState4, so each is tried a
 * limited number of times across retries. Errors that match no fallback reach the wrapped
 * listener. The other overrides keep owner's current, queued and previous listener slots in step
 * with playback transitions.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.EmptySet;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;


import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Every listener call reaches the wrapped delegate unless a branch below returns early, takes a
 * retry path, or suppresses reset or seek-ready.
 */
final class ErrorFallbackDelegate extends ForwardingPlaybackListener {
	/**
	 * State shared with other listeners of the same player; the handlers below read and write its
	 * flags, counters and listener slots.
	 */
	final PlayerState4 owner;
	/**
	 * Same object passed to super, kept with its concrete type so it can be compared by identity
	 * against owner.d (current) and by equals against owner.e (queued).
	 */
	private final PlaybackListener10 delegate2;
	/**
	 * Set only by the constructor and cleared by dispatchEvent, here or on the queued video's
	 * wrapper, so once false it stays false for this instance.
	 */
	private boolean queuedErrorsAllowed;

	public ErrorFallbackDelegate(PlayerState4 owner, PlaybackListener10 delegate, boolean queuedErrorsAllowed) {
		super(delegate);
		this.owner = owner;
		delegate2 = delegate;
		this.queuedErrorsAllowed = queuedErrorsAllowed;
	}

	/**
	 * Promotes the queued listener to current and clears the queued slot before the wrapped
	 * listener sees the transition.
	 */
	@Override
	public final void dispatchEvent(long transitionMedia, long elapsedMedia,
			PlayerConfig6 playerParams, boolean wasUserInitiated,
			long reason, TransitionMode transitionMode) {
		// After a transition, errors from this listener are no longer reported through the
		// queued-error shortcut in onError.
		queuedErrorsAllowed = false;
		final QueuedVideo qv = owner.G;
		if (qv != null) {
			// The queued video's listener stops reporting queued errors as well
			if (qv.b.b instanceof ErrorFallbackDelegate) {
				((ErrorFallbackDelegate) qv.b.b).queuedErrorsAllowed = false;
			}
			// Only when owner.f is already set is it rebuilt from the queued video's qv.b,
			// carrying over that video's listener qv.b.b.
			if (owner.f != null) {
				owner.f = new PlayerConfig6(qv.b);
				owner.f.b = qv.b.b;
			}
		}

		// Order matters: owner.e must be read into owner.d before it is overwritten with the
		// sentinel PlaybackListener10.c.
		owner.d = owner.e;
		owner.e = PlaybackListener10.c;
		owner.G = null;

		// Owner state is updated first, so the forwarded event arrives after the slots have been
		// rotated.
		owner.s();
		owner.h = false;
		delegate2.dispatchEvent(transitionMedia, elapsedMedia, playerParams, wasUserInitiated,
				reason, transitionMode);
	}

	/**
	 * Before the fallback chain runs, errors with flag f that come from a non-current listener are
	 * relabelled or forwarded. Errors without f are only recorded in owner.D and forwarded. Every
	 * return after owner.F ends handling without notifying the delegate.
	 */
	@Override
	public final void onError(PlayerError error) {
		if (error.f) {
			if (owner.f != null) {
				// Any non-"load.next" error is wrapped while owner.h is set; for example, name
				// "fmt.decode" with info "x" becomes "load.next" with info "w.fmt.decode;info.x".
				if (error.getName().equals("load.next") || owner.h) {
					if (!error.getName().equals("load.next")) {
						error = new PlayerError("load.next", error.getTimestamp(), "w." + error.getName() + ";" + "info." + error.e);
						error.markReported();
					}
					delegate2.onError(error);
					return;
				}

				// && binds tighter than ||, so an outgoing fading listener always forwards
				// unchanged, and a prefetch listener forwards only when it is not the queued one.
				if (owner.b.bC()) {
					PlayerRole role = delegate2.a();
					if (role == PlayerRole.OUTGOING_FADING
							|| role == PlayerRole.AUXILIARY_PREFETCH && !delegate2.equals(owner.e)) {
						delegate2.onError(error);
						return;
					}
				}

				// Reached only by the queued or previous listener; errors from the current
				// listener skip straight to the checks below.
				if (delegate2 != owner.d) {
					boolean isQueued = delegate2.equals(owner.e);
					// Errors from a previous listener are forwarded with QUEUED_VIDEO_ERROR while
					// queued errors are still allowed, and handling stops there.
					if (owner.b.bH() && queuedErrorsAllowed && !isQueued) {
						delegate2.onError(error.withReason(PlayerRetryReason.QUEUED_VIDEO_ERROR));
						return;
					}
					// The tagged original goes to the wrapped listener, and a rewritten
					// "other.playback" error then continues through the rest of the method.
					delegate2.onError(error.withReason(isQueued
							? PlayerRetryReason.QUEUED_VIDEO_ERROR : PlayerRetryReason.PREVIOUS_VIDEO_ERROR));
					// Example: a queued "fmt.decode" with qcpn "abc" and info "i" gives the key's
					// e value + ".fmt.decode;qcpn.abc;i"; a previous one gives
					// "previousVideoError.fmt.decode;i".
					StringBuilder builder = new StringBuilder();
					if (isQueued) {
						QueuedVideo queued = owner.G;
						// The literal "null" is written when no queued video remains.
						String queuedCpn = queued != null ? queued.b.h : "null";
						builder.append(ErrorInfoKey.QUEUED_VIDEO_ERROR_ORIGINAL_CODE.e);
						builder.append('.');
						builder.append(error.getName());
						builder.append(";qcpn.");
						builder.append(queuedCpn);
						builder.append(';');
					} else {
						builder.append("previousVideoError.");
						builder.append(error.getName());
						builder.append(';');
					}
					builder.append(error.e);
					error = new PlayerError("other.playback", error.getTimestamp(), builder.toString());
					error.markReported();
					// With bH enabled, a queued failure goes to the current listener through
					// PlayerState4.ah after owner.u(), and the fallback chain is not run.
					if (isQueued && owner.b.bH()) {
						owner.u();
						owner.d.onError(PlayerState4.ah(error));
						return;
					}
				}
			}
		}

		// Recovery needs owner.f, so without it an error with flag f is forwarded with a distinct
		// retry reason.
		if (error.f && owner.f == null) {
			delegate2.onError(error.withReason(PlayerRetryReason.NULL_LOAD_VIDEO_PARAMS_ON_ERROR));
			return;
		}

		// A first "staleconfig" sets owner.F and continues into the fallbacks; any later one is
		// forwarded as REPEATED_ERROR.
		if ("staleconfig".equals(error.getName())) {
			if (owner.F) {
				delegate2.onError(error.withReason(PlayerRetryReason.REPEATED_ERROR));
				return;
			}
			owner.F = true;
		}

		// The fallback chain runs only with owner.f present, an error code not rejected by
		// isDisallowed, and error.g false; anything else falls to the final forward.
		if (owner.f != null && !PlayerError.isDisallowed(error.b) && !error.g) {
			final PlayerConfig6 lastSettings = owner.f;

			// Errors without f only update owner.D, which the net.unavailable retry further down
			// reads.
			if (!error.f) {
				owner.D = error;
			} else {
				// While owner.g is set and the experiment is on, a new error goes to the current
				// listener instead of starting a second retry.
				if (owner.g && owner.b.j.m(89, 45400374L)) {
					owner.d.onError(error.withReason(PlayerRetryReason.ALREADY_RETRYING));
					return;
				}

				// The queued slots are cleared before any fallback is chosen, including when the
				// chain ends by forwarding the error.
				owner.G = null;
				owner.e = PlaybackListener10.c;
				// configWrapper is the same object as lastSettings.i, so the in-place field writes
				// below change the stored settings for later retries.
				MediaRequest configWrapper = lastSettings.i;
				StreamRequest streamRequest = lastSettings.d;

				// A retry suggestion attached to the error overrides every later fallback.
				RetrySuggestionFactory factory = (RetrySuggestionFactory) error.getExtra(RetrySuggestionFactory.class);
				if (factory != null) {
					final RetrySuggestion retrySuggestion = factory.create(configWrapper, streamRequest);
					owner.F(error, retrySuggestion.a, retrySuggestion.b, retrySuggestion.c);
					return;
				}

				// Each of the three gapless error names has its own one-shot flag (v, w, x), so
				// each can disable gapless once.
				if (error.getName().equals("other.playback") && !owner.v) {
					owner.v = true;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DISABLE_GAPLESS);
					return;
				}
				if (error.getName().equals("gapless.reload.next") && !owner.w) {
					owner.w = true;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DISABLE_GAPLESS);
					return;
				}
				if (error.getName().equals("gapless.reload.prev") && !owner.x) {
					owner.x = true;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DISABLE_GAPLESS);
					return;
				}

				final String errorInfo = error.e;
				// errorInfo may be null, and that case is excluded before contains is called.
				if (error.getName().equals("fmt.decode") && (errorInfo != null && errorInfo.contains("c.sur.released"))) {
					if (owner.ag(configWrapper, owner.i, error)) {
						owner.R(configWrapper, error, lastSettings, owner.i);
						return;
					}
				}

				// Same recovery as the released-surface case, but only behind an experiment flag,
				// and only if owner.ag approves.
				if (owner.b.h.l(9, 45354075L, false) && error.getName().equals("player.timeout")) {
					if (owner.ag(configWrapper, owner.i, error)) {
						owner.R(configWrapper, error, lastSettings, owner.i);
						return;
					}
				}

				PlaybackConfig2 playbackConfig = configWrapper.playbackConfig;
				PlaybackExtras ext0 = playbackConfig.B;
				// PlaybackExtras.a stands in for an absent B field; the same pattern recurs below.
				PlaybackExtras ext1 = ext0 == null ? PlaybackExtras.a : ext0;
				// This check compares error.b, not getName(), and defers the retry through owner.y
				// with a DeferredActionRunnable2 of mode 3, once per owner.l.
				if (ext1.h && (!owner.l && !streamRequest.E())) {
					String directPlaybackKey = error.b;
					if (directPlaybackKey.equals("file") || directPlaybackKey.equals("fmt.unparseable")) {
						owner.l = true;
						owner.y(new DeferredActionRunnable2(owner, configWrapper, error, streamRequest, lastSettings, 3), owner.d, error);
						return;
					}
				}

				// owner.q is shared with the sticky SFR path below, so whichever fires first
				// blocks the other.
				if ("android.hfrdroppedframes".equals(error.getName())) {
					if (configWrapper.l() > 0 && streamRequest.x()) {
						if (!owner.q) {
							owner.q = true;
							// Edits go through builders with copyOnWrite before each direct write,
							// so the playbackConfig message itself is left unchanged and only the
							// new MediaRequest carries extras bit 0x200 with j zeroed.
							if ((playbackConfig.c & 1024) != 0) {
								GeneratedMessageLite.Builder builder1 = playbackConfig.toBuilder();
								PlaybackExtras ext2 = ((PlaybackConfig2) BuilderAccess.instance(builder1)).B;
								PlaybackExtras ext3 = ext2 == null ? PlaybackExtras.a : ext2;
								GeneratedMessageLite.Builder builder2 = ext3.toBuilder();
								BuilderAccess.copyOnWrite(builder2);
								PlaybackExtras extras = (PlaybackExtras) BuilderAccess.instance(builder2);
								extras.b |= 0x200;
								extras.j = 0;
								BuilderAccess.copyOnWrite(builder1);
								PlaybackConfig2 playbackConfig2 = (PlaybackConfig2) BuilderAccess.instance(builder1);
								PlaybackExtras ext4 = (PlaybackExtras) builder2.build();
								ext4.getClass();
								playbackConfig2.B = ext4;
								playbackConfig2.c |= 1024;
								configWrapper = new MediaRequest((PlaybackConfig2) builder1.build());
							}
							owner.F(error, configWrapper, streamRequest.l(),
									FallbackReason.SFR_FALLBACK);
							return;
						}
					}
				}

				// Sets g on the existing wrapper in place, once per owner.p.
				if ("gl".equals(error.getName()) && !owner.p) {
					owner.p = true;
					configWrapper.g = true;
					owner.F(error, configWrapper, streamRequest, FallbackReason.GL_FALLBACK);
					return;
				}

				PlayerSettings2 currentSettings = owner.f;
				if (currentSettings != null) {
					StreamRequest cachedRequest = currentSettings.d;

					// A progressive fallback is tried for network-related errors only if owner.k
					// is unset, owner.V and owner.ae approve, and owner.af rejects the cached
					// request.
					boolean isNetworkRelated = owner.b.dl() && PlayerState4.ai(error);

					if (isNetworkRelated &&
							!owner.k &&
							owner.V(currentSettings.i, cachedRequest) &&
							owner.ae() &&
							!owner.af(cachedRequest)) {
						// owner.C keeps the error that triggered the progressive switch; it is
						// reported again if a later error arrives while owner.k is set.
						owner.C = error;
						owner.k = true;
						configWrapper = configWrapper.A();
						owner.F(error, configWrapper, streamRequest.j(configWrapper), FallbackReason.PROGRESSIVE_FALLBACK);
						return;
					}
				}

				if (owner.f != null && !owner.k) {
					int retries = owner.j;
					PlaybackExtras retryExtras = playbackConfig.B;
					// Example: with extras.e = 2, two errors retry unchanged (owner.j 0→1, 1→2),
					// and a third moves on to later fallbacks.
					if (retries < (retryExtras == null ? PlaybackExtras.a : retryExtras).e) {
						owner.j = retries + 1;
						owner.F(error, configWrapper, streamRequest, FallbackReason.SAME_CONDITION);
						return;
					}
				}

				final NavigationStack navStack = (NavigationStack) error.getExtra(NavigationStack.class);

				// The sticky SFR fallback needs extras.k, streamRequest.x(), a "fmt.decode" error,
				// and an attached format whose V() is true.
				if ((playbackConfig.c & 1024) != 0 && (playbackConfig.B == null ? PlaybackExtras.a : playbackConfig.B).k
						&& streamRequest.x()) {
					if ("fmt.decode".equals(error.getName()) && navStack != null) {
						if (navStack.cache != null && ((AccountSource) navStack.cache).V()) {
							if (!owner.q) {
								NavigationStack navStack2 = (NavigationStack) error.getExtra(NavigationStack.class);
								if (navStack2 != null && navStack2.cache != null) {
									owner.b.fs((AccountSource) navStack2.cache);
								} else {
									MediaLog.d(LogCategory.ABR,
											"Attempted to set sticky SFR fallback but extra-data was null or of "
													+ "unexpected type");
								}
								owner.q = true;
								owner.F(error, configWrapper, streamRequest.l(), FallbackReason.SFR_FALLBACK);
								return;
							}
						}
					}
				}

				if (!owner.r && !owner.k && streamRequest.x) {
					// AV1 is only considered when some format does not report L()
					boolean hasFormatToCheck = false;
					// At least one format in v must have L() false before AV1 is disabled.
					Iterator iterator = streamRequest.v.iterator();
					while (iterator.hasNext()) {
						if (!((AccountSource) iterator.next()).L()) {
							hasFormatToCheck = true;
							break;
						}
					}

					// && binds tighter than ||, so either the aJ branch (fW or fD, depending on
					// av) or the aM branch with fD must hold, and then owner.W must approve as
					// well.
					if (hasFormatToCheck
							&& (owner.b.aJ()
									&& (owner.b.av()
											? owner.b.fW(configWrapper.V(), configWrapper.W(), configWrapper.B())
											: owner.b.fD("av1_supported", "video/av01", false, configWrapper.V(), EmptySet.INSTANCE, MapsKt.emptyMap(), 0))
									|| owner.b.aM()
											&& owner.b.fD("av1_supported", "video/av01", false, configWrapper.V(), configWrapper.W(), configWrapper.B(), 0))
							&& owner.W(configWrapper, error)) {
						owner.r = true;
						owner.F(error, configWrapper, streamRequest.withoutAv1(), FallbackReason.DISABLE_AV1);
						return;
					}
				}

				// Generic recovery check through owner.ag and owner.R, reached once the specific
				// fallbacks above have not applied.
				if (owner.ag(configWrapper, owner.i, error)) {
					owner.R(configWrapper, error, lastSettings, owner.i);
					return;
				}

				// One-shot via owner.s; not attempted after a progressive fallback or when
				// configWrapper.aG() is true.
				if (!owner.k && !owner.s && !configWrapper.aG() && streamRequest.y &&
						!streamRequest.A && owner.W(configWrapper, error)) {

					owner.s = true;

					// Each pair of writes sets a boolean field together with its presence bit in c
					// or d; this happens only when bit 2 of b is set, otherwise the existing
					// wrapper is reused.
					if ((playbackConfig.b & 2) != 0) {
						GeneratedMessageLite.Builder playerSettings = playbackConfig.toBuilder();

						MessageOrBuilder listBuilderBase = ((PlaybackConfig2) BuilderAccess.instance(playerSettings)).f;
						GeneratedMessageLite.Builder listBuilder = ((listBuilderBase == null) ?
								StreamSettings.b :
								listBuilderBase).toBuilder();

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings1 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings1.c = settings1.c | 0x1000;
						settings1.A = true;

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings2 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings2.c = settings2.c | 0x80000;
						settings2.G = true;

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings3 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings3.c = settings3.c | 0x200000;
						settings3.I = true;

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings4 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings4.c = settings4.c | 0x400000;
						settings4.J = true;

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings5 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings5.d = settings5.d | 0x2000000;
						settings5.aw = true;

						BuilderAccess.copyOnWrite(listBuilder);
						StreamSettings settings6 = (StreamSettings) BuilderAccess.instance(listBuilder);
						settings6.d = settings6.d | 0x4000000;
						settings6.ax = true;

						listBuilder.be("defaults_and_google_vp9");

						BuilderAccess.copyOnWrite(playerSettings);
						((PlaybackConfig2) BuilderAccess.instance(playerSettings)).f = ((StreamSettings) listBuilder.build());
						((PlaybackConfig2) BuilderAccess.instance(playerSettings)).b |= 2;

						PlaybackConfig2 playerSettingsMessage2 = (PlaybackConfig2) playerSettings.build();
						configWrapper = new MediaRequest(playerSettingsMessage2);
					}

					// When the bit-2 branch was skipped, this write changes lastSettings.i in
					// place.
					configWrapper.j = false;

					owner.F(error, configWrapper, streamRequest, FallbackReason.ENABLE_LIBVPX);
					return;
				}

				final NavigationStack navStackForCodec = (NavigationStack) error.getExtra(NavigationStack.class);

				// The software codec fallback needs extras.m, a "fmt.decode" error, and entries
				// present on the attached extra; it runs once per owner.t.
				if ((playbackConfig.c & 1024) != 0 &&
						(playbackConfig.B == null ? PlaybackExtras.a : playbackConfig.B).m &&
						!owner.t && !owner.k && "fmt.decode".equals(error.getName()) &&
						navStackForCodec != null &&
						navStackForCodec.entries != null) {

					owner.t = true;

					NavigationStack navStack2;
					Object navStack2Entries = null;

					if ((navStack2 = (NavigationStack) error.getExtra(NavigationStack.class)) != null) {
						navStack2Entries = navStack2.entries;
					}

					int zero = TextUtils2.ZERO;
					PlaybackConfig2 playerSettingsMessage = playbackConfig;

					GeneratedMessageLite.Builder playerSettings = playerSettingsMessage.toBuilder();
					MessageOrBuilder listBuilderBase = ((PlaybackConfig2) BuilderAccess.instance(playerSettings)).f;

					MessageOrBuilder listBuilderTmp;
					if (listBuilderBase == null) {
						listBuilderTmp = StreamSettings.b;
					} else {
						listBuilderTmp = listBuilderBase;
					}

					MessageOrBuilder listBuilderBase2 = listBuilderTmp;
					// nullToEmpty turns a missing entries value into an empty string before it is
					// passed to be.
					String codecNames = TextUtils2.nullToEmpty((String) navStack2Entries);
					GeneratedMessageLite.Builder listBuilder = listBuilderBase2.toBuilder();

					listBuilder.be(codecNames);
					BuilderAccess.copyOnWrite(playerSettings);

					((PlaybackConfig2) BuilderAccess.instance(playerSettings)).f = ((StreamSettings) listBuilder.build());
					((PlaybackConfig2) BuilderAccess.instance(playerSettings)).b |= 2;

					MediaRequest configWrapper2 = new MediaRequest((PlaybackConfig2) playerSettings.build());

					// The experiment only adds l to the new wrapper; the fallback runs either way.
					if (owner.b.i.m(436, 45807917L)) {
						configWrapper2.l = true;
					}

					owner.F(error, configWrapper2, streamRequest, FallbackReason.SW_CODEC_FALLBACK);
					return;
				}

				// Example: with a flag limit of 2, the first two DAV1D "surfaceunavailable" errors
				// retry unchanged and a third reaches the disable branch just below.
				if (owner.z < (int) owner.b.i.d(45, 45756636L) &&
						error.d.equals(RequestType.DAV1D) &&
						error.b.equals("surfaceunavailable")) {

					owner.z++;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DAV1D_SAME_CONDITION);
					return;
				}

				RequestType requestType = error.d;

				// Any remaining DAV1D error turns dav1d off through k on the wrapper; a LIBVPX
				// error sets B on owner.b instead.
				if (requestType.equals(RequestType.DAV1D)) {
					configWrapper.k = false;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DISABLE_DAV1D);
					return;
				}

				if (requestType.equals(RequestType.LIBVPX)) {
					owner.b.B = true;
					owner.F(error, configWrapper, streamRequest, FallbackReason.DISABLE_LIBVPX);
					return;
				}

				boolean alwaysFallbackOnLiveHead = (playbackConfig.B == null ? PlaybackExtras.a : playbackConfig.B).i;

				// The retry happens on every "qoe.livewindow" error while extras.i is set, without
				// a one-shot guard.
				if (alwaysFallbackOnLiveHead && "qoe.livewindow".equals(error.getName())) {
					owner.F(error, configWrapper, streamRequest, FallbackReason.LIVE_HEAD);
					return;
				}

				FormatChange lastTransition = owner.E;
				if (lastTransition != null) {
					AccountSource lastFormat = lastTransition.c;
					// This fallback requires the last format change to have j() ≤ 0, an e() in
					// FormatSets.y(), error.k(), and owner.H.j(); it runs once per owner.u.
					if (lastFormat != null && lastFormat.j() <= 0L && FormatSets.y().contains(lastFormat.e())
							&& error.k() && !owner.k && !owner.u && owner.H.j()) {

						owner.u = true;

						StreamingDataOuterClass$StreamingData streamingData = streamRequest.d;

						// The format list is emptied and refilled, so formats with q of 0, 5 and
						// -1 leave only the one with q = 5.
						GeneratedMessageLite.Builder streamingDataBuilder = streamingData.toBuilder();
						BuilderAccess.copyOnWrite(streamingDataBuilder);

						((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).e = MessageAccess.emptyProtobufList();

						// Keep only formats whose q value is positive
						for (final FormatInfo formatInfo : (Iterable<FormatInfo>) streamingData.e) {
							if (formatInfo.q > 0L) {
								BuilderAccess.copyOnWrite(streamingDataBuilder);
								// The emptied list may be immutable, so it is copied to a mutable
								// list before the first add.
								if (!((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).e.isModifiable()) {
								    ((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).e = MessageAccess.mutableCopy(((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).e);
								}
								((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).e.add(formatInfo);
							}
						}

						// Build modified streaming data
						StreamingDataOuterClass$StreamingData modifiedStreamingData =
								(StreamingDataOuterClass$StreamingData) streamingDataBuilder.build();

						// Create new stream request with modified data
						StreamRequest modifiedStreamRequest =
								new StreamRequest(
										modifiedStreamingData,
										streamRequest.e,
										streamRequest.f,
										null,
										streamRequest.i,
										streamRequest.j,
										streamRequest.m,
										streamRequest.n,
										streamRequest.o,
										streamRequest.p,
										streamRequest.q,
										streamRequest.O,
										streamRequest.K,
										streamRequest.L
								);

						// Call F with the modified stream request
						owner.F(
								error,
								configWrapper,
								modifiedStreamRequest,
								FallbackReason.EXO_PROXYABLE_FORMAT_FALLBACK
						);
						return;
					}
				}

				// One-shot via owner.m: DRM state for lastSettings.a is passed to D before the
				// retry.
				if (!owner.m && error.h() && error.m()) {
					owner.m = true;

					DrmManagerWrapper drmManagerWrapper = owner.a;
					DrmRequestContext contextObj = lastSettings.a;

					drmManagerWrapper.D(contextObj);

					owner.F(error, configWrapper, streamRequest, FallbackReason.DRM_NEW_MEDIA_DRM);
					return;
				}

				// Skipped once DRM_SDR_FALLBACK is already in owner.c.
				boolean hasDrmSdrFallback = owner.c.contains(DrmFallbackType.DRM_SDR_FALLBACK);

				if (!hasDrmSdrFallback) {
					FormatChange currentTransition = owner.E;
					if (currentTransition != null) {
						AccountSource selectedFormat = currentTransition.c;

						// Applies only when the selected format has both ah() and T().
						if (selectedFormat != null && selectedFormat.ah() && selectedFormat.T()) {

							boolean shouldFallbackToSdr = false;

							// Iterate through available formats
							List<AccountSource> formats = streamRequest.v;
							for (int j = 0; j < formats.size(); j++) {
								AccountSource currentFormat = formats.get(j);

								// Only the first format with ah() true and T() false decides: an
								// error with both h() and m() always qualifies, otherwise only the
								// codes "fmt.decode" and "fmt.noneavailable".
								if (currentFormat.ah() && !currentFormat.T()) {
									// Check if error warrants SDR fallback
									boolean isWidevineThirdParty = error.h() && error.m();
									if (!isWidevineThirdParty) {
										String errorName = error.b;
										shouldFallbackToSdr = errorName.equals("fmt.decode")
												|| errorName.equals("fmt.noneavailable");
									} else {
										shouldFallbackToSdr = true;
									}
									break;
								}
							}

							if (shouldFallbackToSdr) {
								owner.F(error, configWrapper, streamRequest, FallbackReason.DRM_SDR_FALLBACK);
								return;
							}
						}
					}
				}

				// Only the first format with ah() that is not skipped decides the result; the loop
				// breaks after it whether or not the fallback was chosen.
				if (!configWrapper.ah() && !owner.n) {
					List<AccountSource> formats = streamRequest.v;
					boolean useL3Fallback = false;

					for (int k = 0; k < formats.size(); k++) {
						AccountSource format = formats.get(k);

						if (format.ah()) {
							// Video formats above 480 or with T() set are skipped
							if (format.z().startsWith("video")) {
								FormatInfo formatInfo = format.b;
								// Video formats whose g(k, l) is above 480, or with T() set, are
								// passed over; non-video formats are never skipped.
								if (AccountSource.g(formatInfo.k, formatInfo.l) > 480 || format.T()) {
									continue;
								}
							}

							if (error.h()) {
								if (!error.m()) {
									// configWrapper.e is filled lazily from extras.d on first use,
									// with an empty set when the extras are absent or d is empty.
									if (configWrapper.e == null) {
										Set set;
										if ((playbackConfig.c & 0x400) != 0) {
											PlaybackExtras l3Extras = playbackConfig.B;
											if ((l3Extras == null ? PlaybackExtras.a : l3Extras).d.size() != 0) {
												set = java.util.Collections.unmodifiableSet(new HashSet<>(
														(playbackConfig.B == null ? PlaybackExtras.a : playbackConfig.B).d));
											} else {
												set = EmptySet.INSTANCE;
											}
										} else {
											set = EmptySet.INSTANCE;
										}
										configWrapper.e = set;
									}
									// When h() is true and m() is false, the error name must be in
									// that set; otherwise the loop breaks without choosing the
									// fallback.
									if (!configWrapper.e.contains(error.getName())) {
										break;
									}
								}
								useL3Fallback = true;
							}
							break;
						}
					}

					if (useL3Fallback) {
						// Apply L3 enforcement fallback
						if ((playbackConfig.b & 2) != 0) {
							// The new wrapper gets StreamSettings bit 4 of d with aq true, and
							// StreamFilter(2) narrows the stream request.
							GeneratedMessageLite.Builder playerSettingsBuilder = playbackConfig.toBuilder();

							MessageOrBuilder listBuilderBase = ((PlaybackConfig2) BuilderAccess.instance(playerSettingsBuilder)).f;

							MessageOrBuilder listBuilderTmp = listBuilderBase == null ?
									StreamSettings.b : listBuilderBase;

							GeneratedMessageLite.Builder listBuilder = listBuilderTmp.toBuilder();

							BuilderAccess.copyOnWrite(listBuilder);
							StreamSettings settings = (StreamSettings) BuilderAccess.instance(listBuilder);
							settings.d |= 4;
							settings.aq = true;

							BuilderAccess.copyOnWrite(playerSettingsBuilder);
							((PlaybackConfig2) BuilderAccess.instance(playerSettingsBuilder)).f = (StreamSettings) listBuilder.build();
							((PlaybackConfig2) BuilderAccess.instance(playerSettingsBuilder)).b |= 2;

							configWrapper = new MediaRequest((PlaybackConfig2) playerSettingsBuilder.build());
						}

						StreamRequest filteredStreamRequest =
								streamRequest.h(new StreamFilter(2));

						owner.n = true;
						owner.F(error, configWrapper, filteredStreamRequest, FallbackReason.DRM_L3_ENFORCED_FALLBACK);
						return;
					}
				}

				// && binds tighter than ||: either h() or streamRequest.A must hold, and the name
				// must also be in the configured list.
				boolean isWidevineErrorWithThirdPartyFallback =
						(error.h() || streamRequest.A) &&
								owner.b.R().F.contains(error.getName());

				if (isWidevineErrorWithThirdPartyFallback && !owner.o) {

					owner.o = true;

					DrmManagerWrapper drmManagerWrapper = owner.a;

					drmManagerWrapper.G();

					owner.F(error, configWrapper, streamRequest, FallbackReason.DRM_NEW_MANAGER);
					return;
				}

				// At most two retries, and only when owner.D, the last error without flag f, was
				// "net.unavailable" and both owner.f and owner.i are set.
				if (owner.y < 2 && error.k()) {
					PlayerError cachedError = owner.D;

					if (cachedError != null && "net.unavailable".equals(cachedError.getName())) {
						boolean hasRetryContext = owner.f != null && owner.i != null;

						if (hasRetryContext) {
							owner.y++;
							owner.F(error, configWrapper, streamRequest, FallbackReason.NETWORK_UNAVAILABLE);
							return;
						}
					}
				}

				// The list lives on configWrapper, which is lastSettings.i, so it grows across
				// retries; with a limit of 3, a fourth matching error skips this step.
				List<FormatSelection> sabrErrorFormats = configWrapper.f;
				ExperimentFlags flags = owner.b.j;

				if (sabrErrorFormats.size() < (int) flags.d(49, 45731507L)) {

					NavigationStack errorNavStack = (NavigationStack) error.getExtra(NavigationStack.class);

					boolean canFilterFormat = flags.h(11, 45731828L).b.contains(error.getName()) &&
							errorNavStack != null &&
							errorNavStack.cache != null;

					if (canFilterFormat) {

						NavigationStack formatNavStack = (NavigationStack) error.getExtra(NavigationStack.class);

						if (formatNavStack != null && formatNavStack.cache != null) {

							// The record pairs the failing format's id with the error name, each
							// write setting its presence bit in b.
							GeneratedMessageLite.Builder selectionBuilder = FormatSelection.a.newBuilderForType();
							AccountSource accountSource = (AccountSource) (formatNavStack.cache);
							FormatIdOuterClass$FormatId formatId = accountSource.o();

							BuilderAccess.copyOnWrite(selectionBuilder);
							FormatSelection formatSelection = (FormatSelection) BuilderAccess.instance(selectionBuilder);
							formatId.getClass();
							formatSelection.c = formatId;
							formatSelection.b |= 1;

							String sabrErrorName = error.getName();
							BuilderAccess.copyOnWrite(selectionBuilder);
							FormatSelection formatSelection2 = (FormatSelection) BuilderAccess.instance(selectionBuilder);
							sabrErrorName.getClass();
							formatSelection2.b |= 2;
							formatSelection2.d = sabrErrorName;

							// The retry is taken even when no record is added.
							sabrErrorFormats.add((FormatSelection) selectionBuilder.build());

						} else {
							MediaLog.d(LogCategory.ABR,
									"Attempted to filter out error format but extra-data was null or of " +
											"unexpected type");
						}

						owner.F(error, configWrapper, streamRequest, FallbackReason.SABR_RETRY_FORMAT_ERROR);
						return;
					}
				}

				// A second progressive path for errors with k() false, gated by extras.g.
				PlayerSettings2 latestSettings = owner.f;
				if (latestSettings != null) {
					StreamRequest latestRequest = latestSettings.d;
					boolean enabledInPlaybackConfig = (playbackConfig.B == null ? PlaybackExtras.a : playbackConfig.B).g;

					if (enabledInPlaybackConfig && !owner.k && !error.k() && owner.ae()
							&& owner.V(configWrapper, latestRequest) && !owner.af(latestRequest)) {
						owner.C = error;
						owner.k = true;
						configWrapper = configWrapper.A();
						owner.F(error, configWrapper, streamRequest.j(configWrapper), FallbackReason.PROGRESSIVE_FALLBACK);
						return;
					}
				}

				if (error.f) {
					if (owner.k) {
						PlayerError progressiveError = owner.C;
						Checks.d(progressiveError);
						// The failure is reported first, owner.x() runs, and then the error saved
						// when progressive playback started goes to the current listener.
						owner.d.onError(error.withFallback(FallbackReason.PROGRESSIVE_FALLBACK_FAIL));
						owner.x();
						owner.d.onError(progressiveError);
						return;
					}
					owner.x();
				}
			}
		}

		// Reached by errors that no fallback handled and by errors that skipped the chain.
		delegate2.onError(error);
	}

	@Override
	public final void onErrorWithState(PlayerError error, PlayerRole attachedTo) {
		// attachedTo is ignored, so these errors follow the same path as onError.
		onError(error);
	}

	@Override
	public final void setPlaybackInfo(FormatChange currentVideoInfo) {
		// owner.E is updated only from the current listener; the proxyable-format and SDR
		// fallbacks read it.
		if (owner.f != null && delegate2 == owner.d) {
			owner.E = currentVideoInfo;
		}
		delegate2.setPlaybackInfo(currentVideoInfo);
	}

	/**
	 * The reset is withheld only when owner.f is set, this is the current listener, and owner.A is
	 * true.
	 */
	@Override
	public final void reset() {
		if (owner.f == null || delegate2 != owner.d || !owner.A) {
			delegate2.reset();
		}
	}

	@Override
	public final void onSeekReady() {
		// The first seek-ready on the current listener with A set and aM() false is swallowed and
		// marks owner.B; later calls forward because B is then true.
		if (owner.f == null || delegate2 != owner.d
				|| owner.f.i.aM() || !owner.A || owner.B) {
			delegate2.onSeekReady();
		} else {
			owner.B = true;
		}
	}
}
