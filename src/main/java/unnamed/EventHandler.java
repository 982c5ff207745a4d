/*
 * Routes RxJava events to a behaviour picked by caseId, casting both the event and target to the
 * types that branch expects, so a mismatched pairing fails with ClassCastException. Cases 0 to 7
 * drive a PlaybackSession: they record start, time-update and stop events, reset or interrupt it,
 * and build protobuf-lite ClientConfig2 messages that go to the session's ActionLoggerInstance
 * through applyConfig. Cases 8 to 12 feed a LiveSampler, 13 and 14 fill a StreamBinder's
 * StartupState, 15 to 18 forward to a Function1 or PlayerStateHandler, and 19 plus the default
 * serve a PlaybackTracker. The session's started, buffering and ended flags let each of their
 * events be recorded once until other code clears them.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EventHandler implements Consumer {
    /**
     * Fixed at construction and never changed; any value outside 0 to 19 falls into the default
     * branch, which treats the target as a PlaybackTracker.
     */
    private final int caseId;
    /**
     * Its runtime type must match what the chosen branch casts it to: PlaybackSession for 0 to 7,
     * LiveSampler for 8 to 12, StreamBinder for 13 and 14, Function1 for 15 and 16,
     * PlayerStateHandler for 17 and 18, PlaybackTracker otherwise.
     */
    public final Object target;

    @Override
    public void accept(Object o) {
        switch (this.caseId) {
            case 0:
                VideoStageEvent videoStageEvent = (VideoStageEvent)o;
                String cpn = videoStageEvent.videoCpn;
                PlayerResponse videoData = videoStageEvent.videoData;
                EventType stage = videoStageEvent.stage;
                ActionLoggerInstance session = ((PlaybackSession) this.target).getSession();
                // All four conditions must hold; any other stage, or a missing session, cpn or
                // video data, leaves the session untouched.
                if (stage == EventType.PLAYBACK_LOADED && session != null && cpn != null && videoData != null) {
                    // The label is set before the config is built, so it is in place even if
                    // building or applying the config fails.
                    session.setLabel("gv");
                    GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite runs before each direct write to BuilderAccess.instance(builder), so the
                    // builder owns the message it changes.
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 clientConfig = (ClientConfig2) BuilderAccess.instance(builder);
                    // Bit 32768 of bitField0 is set together with cpn, so the built message
                    // carries cpn as a present field.
                    clientConfig.bitField0 = clientConfig.bitField0 | 32768;
                    clientConfig.cpn = cpn;
                    // When the header text is empty, sessionId and its bit 536870912 stay unset
                    // and the message carries only cpn.
                    if (!videoData.getHeaderText().isEmpty()) {
                        String headerText = videoData.getHeaderText();
                        BuilderAccess.copyOnWrite(builder);
                        ClientConfig2 clientContext = (ClientConfig2) BuilderAccess.instance(builder);
                        // getClass throws NullPointerException on a null value before the field is
                        // assigned.
                        headerText.getClass();
                        clientContext.bitField0 = clientContext.bitField0 | 536870912;
                        clientContext.sessionId = headerText;
                    }
                    // build freezes the builder's message; applyConfig receives this finished
                    // ClientConfig2.
                    ClientConfig2 client = (ClientConfig2) builder.build();
                    session.applyConfig(client);
                }
                break;
            case 1:
                SeekEvent seekEvent = (SeekEvent)o;
                ((PlaybackSession) this.target).reset();
                break;
            case 2:
                Object object = this.target;
                VideoSelectEvent videoSelectEvent = (VideoSelectEvent)o;
                PlaybackSession playbackSession = (PlaybackSession) object;
                // Playback is interrupted and the byte counter cleared before the new video's cpn
                // is stored, so counts from the previous video do not carry over.
                playbackSession.interruptPlayback();
                playbackSession.eventSink.reset();
                PlaybackItem video = videoSelectEvent.video;
                if (video != null) {
                    playbackSession.cpn = video.getCpn();
                    // The referrer report is gated by a flag lookup with default false; when a
                    // second flag is also on, the session must exist and report status 4,
                    // otherwise break leaves the switch without sending anything.
                    if (playbackSession.analytics.flags.getBooleanFlagSafe(242, 45681202L, false)) {
                        if (playbackSession.analytics.flags.getBooleanFlagSafe(270, 45714677L, false)) {
                            ActionLoggerInstance statusSession = playbackSession.getSession();
                            if (statusSession == null || statusSession.getStatus() != 4) {
                                break;
                            }
                        }

                        // The referrer is derived from the player settings number; an unknown
                        // number gives null and no message is built.
                        ReferrerType type = ReferrerType.fromNumber(playbackSession.config.getSettings().player.number);
                        if (type != null) {
                            GeneratedMessageLite.Builder type2 = ClientQuality.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(type2);
                            ClientQuality quality = (ClientQuality) BuilderAccess.instance(type2);
                            // The referrer number is written with bit 16 of bitField0 so it counts
                            // as present in ClientQuality.
                            quality.referrer = type.number;
                            quality.bitField0 |= 16;
                            ClientQuality quality2 = (ClientQuality) type2.build();
                            GeneratedMessageLite.Builder client2 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(client2);
                            ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(client2);
                            quality2.getClass();
                            // The finished ClientQuality is nested in a fresh ClientConfig2 and
                            // marked with bit 8 of bitField1.
                            clientConfig2.clientQuality = quality2;
                            clientConfig2.bitField1 |= 8;
                            ClientConfig2 client4 = (ClientConfig2) client2.build();
                            // The session is looked up again here; if it is null the built message
                            // is simply dropped.
                            ActionLoggerInstance metric = playbackSession.getSession();
                            if (metric != null) {
                                metric.applyConfig(client4);
                            }
                        }
                    }
                } else {
                    // With no selected video, cpn is replaced by a new PlaybackFlagsHolder(1) and
                    // no referrer message is attempted.
                    playbackSession.cpn = new PlaybackFlagsHolder(1);
                }
                break;
            case 3:
                StartEvent startEvent = (StartEvent)o;
                PlaybackSession playbackSession2 = (PlaybackSession) this.target;
                if (playbackSession2.getSession() != null) {
                    // With this server flag on, started lets only the first StartEvent through;
                    // with it off, every StartEvent is recorded while a session exists.
                    if (playbackSession2.analytics.serverFlags.getFlag(45881549L, false)) {
                        if (playbackSession2.started) {
                            break;
                        }
                        playbackSession2.started = true;
                    }
                    playbackSession2.recordEvent(startEvent);
                }
                break;
            case 4:
                PlaybackSession playbackSession3 = (PlaybackSession) this.target;
                ByteCounter counter = playbackSession3.eventSink;
                TimeUpdateEvent timeUpdateEvent = (TimeUpdateEvent)o;
                ActionLoggerInstance currentER = playbackSession3.getSession();
                // The long total is narrowed to int before any check, so a count above
                // Integer.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648 and is then skipped
                // by the check below.
                int bufferedBytes = (int) counter.getTotalBytes();
                // Only the first time update after buffering is cleared is handled; later ones are
                // ignored until it is reset elsewhere.
                if (currentER == null || playbackSession3.buffering) break;
                playbackSession3.recordEvent(timeUpdateEvent);
                // buffering is set even when no bytes were counted, so a zero count suppresses the
                // byte report for every later update too.
                playbackSession3.buffering = true;
                // A zero or negative count records the event but sends no config.
                if (bufferedBytes <= 0) break;

                GeneratedMessageLite.Builder client5 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder quality3 = ClientQuality.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(quality3);
                ClientQuality quality4 = (ClientQuality) BuilderAccess.instance(quality3);
                quality4.bitField0 |= 64;
                // The counted bytes go into ClientQuality with bit 64 of bitField0, e.g. a counter
                // total of 5000 yields totalBytes 5000.
                quality4.totalBytes = bufferedBytes;
                BuilderAccess.copyOnWrite(client5);
                ClientConfig2 clientConfig3 = (ClientConfig2) BuilderAccess.instance(client5);
                ClientQuality quality5 = (ClientQuality) quality3.build();
                quality5.getClass();
                // The quality message is nested in ClientConfig2 with bit 8 of bitField1, the same
                // wrapping used for the referrer in case 2.
                clientConfig3.clientQuality = quality5;
                clientConfig3.bitField1 |= 8;
                ClientConfig2 client6 = (ClientConfig2) client5.build();

                currentER.applyConfig(client6);
                break;
            case 5:
                StopEvent stopEvent = (StopEvent)o;
                PlaybackSession playbackSession4 = (PlaybackSession) this.target;
                // ended makes the stop event record once per session; later stops do nothing until
                // other code clears it.
                if (playbackSession4.getSession() != null && !playbackSession4.ended) {
                    playbackSession4.ended = true;
                    playbackSession4.recordEvent(stopEvent);
                }
                break;
            case 6:
                NamedRecord3 namedRecord3 = (NamedRecord3)o;
                PlaybackSession playbackSession5 = (PlaybackSession) this.target;
                ActionLoggerInstance session2 = playbackSession5.getSession();
                // Only request and transition records relabel the session with their name and then
                // reset it; other NamedRecord3 kinds and a missing session are ignored.
                if (session2 != null && (namedRecord3 instanceof PlaybackRequestEvent || namedRecord3 instanceof PlaybackTransitionEvent)) {
                    session2.setLabel(namedRecord3.name);
                    playbackSession5.reset();
                }
                break;
            case 7:
                PauseEvent pauseEvent = (PauseEvent)o;
                ((PlaybackSession) this.target).interruptPlayback();
                break;
            case 8:
                ErrorEvent errorEvent = (ErrorEvent)o;
                ((LiveSampler) this.target).clearSample();
                break;
            case 9:
                PauseEvent pauseEvent2 = (PauseEvent)o;
                ((LiveSampler) this.target).clearSample();
                break;
            case 10:
                QualityEvent qualityEvent = (QualityEvent)o;
                ((LiveSampler) this.target).capture(qualityEvent);
                break;
            case 11:
                TimeUpdateEvent timeUpdateEvent2 = (TimeUpdateEvent)o;
                ((LiveSampler) this.target).sendSample(timeUpdateEvent2);
                break;
            case 12:
                StopEvent stopEvent2 = (StopEvent)o;
                ((LiveSampler) this.target).sendSample(stopEvent2);
                break;
            case 13:
                VideoSelectEvent videoSelectEvent2 = (VideoSelectEvent)o;
                PlaybackItem video2 = videoSelectEvent2.video;
                if (video2 == null) {
                    break;
                }
                // Title and subtitle change only when new values exist,
                // otherwise the earlier values persist.
                StartupState startupState = ((StreamBinder) this.target).player.startupState;
                String title = video2.getTitle();
                if (title != null) {
                    startupState.title = title;
                }

                PlayerResponse response = video2.getResponse();
                // A missing response or empty header text keeps the subtitle from the previous
                // video.
                if (response != null && !response.getHeaderText().isEmpty()) {
                    String subtitle = response.getHeaderText();

                    startupState.subtitle = subtitle;
                }
                break;
            case 14:
                VideoStageEvent videoStageEvent2 = (VideoStageEvent) o;
                PlayerResponse data = videoStageEvent2.videoData;
                // Only the PLAYBACK_LOADED stage updates StartupState; cpn and header stay as they
                // were when cpn or data is missing.
                if (videoStageEvent2.stage != EventType.PLAYBACK_LOADED) {
                    break;
                }
                String videoCpn = videoStageEvent2.videoCpn;
                if (videoCpn != null && data != null) {
                    StartupState startupState2 = ((StreamBinder) this.target).player.startupState;
                    startupState2.cpn = videoCpn;
                    if (!data.getHeaderText().isEmpty()) {
                        String header = data.getHeaderText();
                        if (header != null) {
                            startupState2.header = header;
                        }
                    }
                }
                break;
            case 15:
                ((Function1) this.target).invoke(o);
                break;
            case 16:
                ((Function1) this.target).invoke(o);
                break;
            case 17:
                VideoStageEvent videoStageEvent3 = (VideoStageEvent)o;
                ((PlayerStateHandler) this.target).onVideoStage(videoStageEvent3);
                break;
            case 18:
                YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent)o;
                ((PlayerStateHandler) this.target).handleYouTubePlayerStateEvent(stateEvent);
                break;
            case 19:
                VideoStageEvent videoStageEvent4 = (VideoStageEvent)o;
                String pos = videoStageEvent4.videoCpn;
                Object object3 = this.target;
                PlaybackTracker playbackTracker = (PlaybackTracker) object3;
                // The tracker's videoCpn is updated before any check, so it changes even when the
                // rest of this branch exits early.
                playbackTracker.videoCpn = pos;
                // Since && binds tighter than ||, this exits when the tracker is still NEW, or
                // when waitForStreams is set and either interstitial data or its cpn is missing.
                if (playbackTracker.stage == TrackingState.NEW || playbackTracker.waitForStreams && (videoStageEvent4.interstitialData == null || videoStageEvent4.interstitialCpn == null)) {
                    break;
                }
                ItemListeners streamBindings = playbackTracker.streamBindings;
                PlayerResponse interstitialData = videoStageEvent4.interstitialData;
                String cpn2 = videoStageEvent4.interstitialCpn;
                // Also catches an empty cpn, which the previous check lets through when
                // waitForStreams is false.
                if (interstitialData == null || TextUtils.isEmpty(cpn2)) {
                    break;
                }
                byte[] bytes1 = interstitialData.getSerializedBytes();
                Set set = streamBindings.listeners;
                // ByteBuffer.wrap compares by content, so a payload whose bytes equal one already
                // handled is skipped even though it is a different array.
                if (set.contains(ByteBuffer.wrap(bytes1))) {
                    break;
                }
                Object currentItem = streamBindings.currentItem;
                // cpn2 is already known to be non-empty here, so the interaction id is always set
                // before the sink is created.
                if (!TextUtils.isEmpty(cpn2)) {
                    ((InteractionLogger2) streamBindings.currentItem).setInteractionId(cpn2);
                }

                byte[] bytes2 = interstitialData.getSerializedBytes();
                ((DataSourceHost) currentItem).createSink(new ByteArrayRequest(bytes2));

                set.add(ByteBuffer.wrap(interstitialData.getSerializedBytes()));
                break;
            default:
                PlaybackTracker playbackTracker2 = (PlaybackTracker) this.target;
                boolean enabled = playbackTracker2.enabled;
                LoggingEvent loggingEvent = (LoggingEvent)o;
                // The logger receives events only while the tracker is not enabled; a null logger
                // returns without handling the event.
                if (!enabled) {
                    LoggingMachine logger = playbackTracker2.logger;
                    if (logger == null) {
                        return;
                    }
                    logger.handleEvent(loggingEvent);
                }
                break;
        }
    }

    public EventHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
