/*
 * Applies the argument of accept to a stored target, choosing among twenty numbered actions plus a
 * default by an id fixed at construction. Most branches make a single call. They fire a DRM error,
 * add to a collection, settle a future through its Completer or pass a set to one of the allowlist
 * setters. Others edit protobuf lite builders in place, publish item keys to a sync controller, or
 * run a blocking read-and-reply loop over a Bluetooth socket on the calling thread. Ids outside 0
 * to 19 take the default branch, which publishes and refreshes an entity.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import com.google.common.flogger.GoogleLogger;

import android.bluetooth.BluetoothSocket;
import android.net.Uri;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SwitchConsumer2 implements Consumer {
	/**
	 * Chooses the branch of accept and fixes which types target and the argument must have; a
	 * mismatch throws ClassCastException.
	 */
	private final int switchId;
	/**
	 * A receiver or value that depends on switchId: an exception, a collection, a Completer, a
	 * builder field value or a controller.
	 */
	public final Object target;

    public SwitchConsumer2(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (switchId) {
			case 0:
				((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) target);
				break;
			case 1:
				((MediaEventNotifier) obj).notifyDrmSessionReleased((RemainingDurations) target);
				break;
			case 2:
				TypedBuffer typedBuffer = (TypedBuffer) obj;
                ((SegmentSampleQueueFactory) target).add(typedBuffer);
				break;
			case 3:
				Throwable th = (Throwable) obj;
				AtomicReference atomicReference = (AtomicReference) target;
				// Disposes the reference held in target through ReferenceDisposer.
				ReferenceDisposer.dispose(atomicReference);
				break;
			case 4:
				// Blocks the calling thread reading the socket until the service's isConnected
				// flag or the socket's connection drops, the stream ends, or an IOException
				// occurs. Each of these exits calls closeBluetoothSocketResources with whichever
				// streams were opened, possibly null.
				BluetoothSocket bluetoothSocket = (BluetoothSocket) obj;
                BluetoothA2dpService bluetoothA2dpService = (BluetoothA2dpService) target;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = bluetoothSocket.getInputStream();
                    // A null stream becomes an IOException, so the outer catch closes the socket
                    // just as it does for a real I/O failure.
                    if (inputStream == null) {
                        throw new IOException("InputStream cannot be null.");
                    } else {
                        outputStream = bluetoothSocket.getOutputStream();
                        if (outputStream == null) {
                            throw new IOException("OutputStream cannot be null.");
                        } else {
                            // Only the first byte of each read counts as a message id; the rest of
                            // the 1024-byte buffer is ignored, so two ids arriving in one read get
                            // one reply.
                            byte[] bArr = new byte[1024];
                            while (bluetoothA2dpService.isConnected && bluetoothSocket.isConnected()) {
                                try {
                                    int read = inputStream.read(bArr);
                                    // A negative count is end of stream, which closes resources
                                    // and ends the consumer; a zero count is skipped and the loop
                                    // reads again.
                                    if (read < 0) {
                                        bluetoothA2dpService.closeBluetoothSocketResources(bluetoothSocket, inputStream, outputStream);
                                        return;
                                    } else if (read != 0) {
                                        byte b = bArr[0];
                                        // Checked for each message: when true, the fixed URI is
                                        // resolved or loaded before replying, and the flag also
                                        // sets the last byte of the reply.
                                        boolean z = ((RequestHelper) bluetoothA2dpService.sessionProvider.get()).isTrue();
                                        if (b == 0 || b == 1 || b == 2) {
                                            if (z) {
                                                ((GoogleLogger.Api) ((GoogleLogger.Api) bluetoothA2dpService.logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "listenForMessages", 233, "BluetoothA2dpService.java")).log("Playing Supermix, messageId: %s", b != 0 ? b != 1 ? b != 2 ? "UNKNOWN" : "AUTOPLAY_PLAYLIST_INPUT" : "AUTOPLAY_INPUT" : "QUICKACCESS_INPUT");
                                                final Uri parse = Uri.parse("https://music.youtube.com/watch?list=RDTMAK5uy_kset8DisdE7LSD4TNjEVvrKRTmG7a56sY&shuffle=1");
                                                // The notificationHelper check chooses between two
                                                // calls with the same URI and label strings. resolve
                                                // returns a future whose callbacks run on the
                                                // executor from playbackProvider; load takes a
                                                // PlaylistLoadCallback.
                                                if (bluetoothA2dpService.notificationHelper.k(45864105L, false)) {
                                                    FutureCallbacks.addCallback(((UriResolver) bluetoothA2dpService.playlistProvider.get()).resolve(parse, "YouTube Music", "BluetoothA2dpService"), (Executor) bluetoothA2dpService.playbackProvider.get(), new FailureCallback3(parse, 1), new DispatchingConsumer4(bluetoothA2dpService, 3), null);
                                                } else {
                                                    ((UriResolver) bluetoothA2dpService.playlistProvider.get()).load(parse, "YouTube Music", "BluetoothA2dpService", new PlaylistLoadCallback(bluetoothA2dpService, parse, 0));
                                                }
                                            }
                                            try {
                                                // Map the received message id to its response id
                                                byte b2;
                                                // Maps id 0 to -128, 1 to -127 and 2 to -126 for the
                                                // first byte of the reply.
                                                if (b != 0) {
                                                    if (b != 1) {
                                                        if (b != 2) {
                                                            throw new IllegalArgumentException(SharedHelpers.concatIntAfter(b, "Unknown message ID: "));
                                                        }
                                                        b2 = -126;
                                                    } else {
                                                        b2 = -127;
                                                    }
                                                } else {
                                                    b2 = -128;
                                                }
                                                // Four-byte reply: the response id, 0, 1, then 0
                                                // when the flag is true and 1 otherwise. For
                                                // example, id 1 with the flag true sends {-127, 0,
                                                // 1, 0}. The reply is sent whether or not the URI
                                                // was resolved.
                                                outputStream.write(new byte[]{b2, 0, 1, (byte) (z ? 0 : 1)});
                                            } catch (IOException e) {
                                                bluetoothA2dpService.closeBluetoothSocketResources(bluetoothSocket, inputStream, outputStream);
                                            }
                                        } else {
                                            ((GoogleLogger.Api) ((GoogleLogger.Api) bluetoothA2dpService.logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "listenForMessages", 244, "BluetoothA2dpService.java")).log("Received unknown byte: null");
                                        }
                                    }
                                } catch (IOException e2) {
                                    bluetoothA2dpService.closeBluetoothSocketResources(bluetoothSocket, inputStream, outputStream);
                                    return;
                                }
                            }
                            bluetoothA2dpService.closeBluetoothSocketResources(bluetoothSocket, inputStream, outputStream);
                            return;
                        }
                    }
                } catch (IOException unused) {
                    bluetoothA2dpService.closeBluetoothSocketResources(bluetoothSocket, inputStream, outputStream);
                }
				break;
			case 5:
				GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) obj;
                GoogleLogger logger2 = BrowseController.LOG;
                // Builds a fresh TypeEntry whose type is the target's number and whose flags have
                // bit 1 set, then stores it as the builder's extra with bit 64 set in kind.
                GeneratedMessageLite.Builder createBuilder = TypeEntry.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite must come before instance, so the edits go to the builder's own
                // mutable copy rather than to a message that may be shared.
                BuilderAccess.copyOnWrite(createBuilder);
                EntryType entryType = ((EntryType) target);
                TypeEntry messageType = (TypeEntry) BuilderAccess.instance(createBuilder);
                int size = entryType.number;
                messageType.flags |= 1;
                messageType.type = size;
                TypeEntry messageType2 = (TypeEntry) createBuilder.build();
                BuilderAccess.copyOnWrite(builder);
                ContextMessage detail = (ContextMessage) BuilderAccess.instance(builder);
                // getClass acts as a null check before the built message is stored.
                messageType2.getClass();
                detail.extra = messageType2;
                detail.kind |= 64;
				break;
			case 6:
				ContinuationHolder continuationHolder = (ContinuationHolder) obj;
                ((ResponseCallback4) target).onResponse(continuationHolder);
				break;
			case 7:
				ChunkError chunkError = (ChunkError) obj;
                ((ErrorListener2) target).onError(chunkError);
				break;
			case 8:
				ContinuationHolder continuationHolder2 = (ContinuationHolder) obj;
                ((CallbackToFutureAdapter.Completer) target).set(continuationHolder2);
				break;
			case 9:
				ChunkError chunkError2 = (ChunkError) obj;
                ((CallbackToFutureAdapter.Completer) target).setException(chunkError2);
				break;
			case 10:
				GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) obj;
                // Copies the builder before changing it, then stores the target as its detail and
                // sets bit 1 of kind.
                BuilderAccess.copyOnWrite(builder2);
                Object obj2 = target;
                DetailMessage builder3 = (DetailMessage) obj2;
                ContextMessage detail2 = (ContextMessage) BuilderAccess.instance(builder2);
                builder3.getClass();
                detail2.detail = builder3;
                detail2.kind |= 1;
				break;
			case 11:
				String str = (String) obj;
                ((ArrayList) target).add(str);
				break;
			case 12:
				ImmutableSet valueSet = (ImmutableSet) obj;
                ((MediaBrowserAllowlist) target).setAllowedClients(valueSet);
				break;
			case 13:
				ImmutableSet valueSet2 = (ImmutableSet) obj;
                ((MediaBrowserAllowlist) target).setAllowedBrowsers(valueSet2);
				break;
			case 14:
				ImmutableSet valueSet3 = (ImmutableSet) obj;
                ((MediaBrowserAllowlist) target).setAllowlistedPackages(valueSet3);
				break;
			case 15:
				ImmutableSet valueSet4 = (ImmutableSet) obj;
                ((MediaBrowserAllowlist) target).setDenylist(valueSet4);
				break;
			case 16:
				((PlaylistBuilder) ((PlaylistStateController) target).playlistBuilder.get()).applyVisualState(((MediaClientName) obj).toMediaId());
				break;
			case 17:
				((PlaylistBuilder) ((PlaylistStateController) target).playlistBuilder.get()).applyVisualState(((MediaClientName) obj).toMediaId());
				break;
			case 18:
				ExtendableProto messageLite = (EntityUpdateRequest) obj;
                // Reads one extension from the request. checkIsLite and
                // verifyExtensionContainingType throw if the extension does not belong to this
                // message type, and an unset field yields the extension's default value instead of
                // null.
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ExtensionDeclarations.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(messageLite, descriptor);
                Object obj3 = ExtensionAccess.getField(messageLite, descriptor);
                Object obj4 = obj3 == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, obj3);
                ((List) target).add((LargeRendererRequest) obj4);
				break;
			case 19:
				EligibilityInfo logicHint = (EligibilityInfo) obj;
                // Wraps the eligibility info in an item key through a fresh SourceBuilder2 and
                // publishes it, without the refresh the default branch adds.
                SourceBuilder2 itemKey = new SourceBuilder2(0);
                itemKey.setEntity(logicHint);
                ItemKey2 build = itemKey.buildEntity();
                ((LibrarySyncController) target).itemKeySink.publish(build);
				break;
			default:
				Entity2 entity = (Entity2) obj;
                SourceBuilder2 builder4 = new SourceBuilder2(0);
                builder4.setEntity(entity);
                ItemKey2 build2 = builder4.buildEntity();
                ((LibrarySyncController) target).itemKeySink.publish(build2);
                ((LibrarySyncController) target).refresh(entity.entityKey());
				break;
		}
    }

    /**
     * Every branch calls the interface's default andThen, giving a Consumer that runs this accept
     * and then the given consumer on the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.switchId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
