/*
 * Receives media controller callback calls over Binder, reads each transaction's arguments from
 * the Parcel and forwards them as dispatch(code, value, extra) to a MediaCallbackDispatcher. The
 * dispatcher is held through a WeakReference, so this stub never keeps it alive, and calls
 * arriving after it is collected are dropped. onTransact and the public callback methods share
 * that path. A transaction code does not always equal the dispatch code: session destroyed (2)
 * dispatches 8, and playback state (3) dispatches 2.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaControllerCallbackStub extends Binder implements MediaControllerCallbackApi {
    /**
     * A weak reference, so a callback registered with a remote session does not pin the dispatcher
     * in memory.
     */
    private final WeakReference callbackRef;

    public MediaControllerCallbackStub(MediaCallbackDispatcher callback) {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(callback);
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to LAST_CALL_TRANSACTION (0xFFFFFF) are interface calls, so the caller's
        // descriptor is checked first, and a mismatch throws SecurityException before any argument
        // is read.
        if (code > 0 && code <= 16777215) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
        // Transaction to dispatch codes: 1→1, 2→8, 3→2, 4→3, 5→5, 6→6, 7→7, 8→4, 9→9, 11→11,
        // 12→12, 13→13. Code 10 consumes its int and dispatches nothing.
        switch (code) {
            case 1: {
                String event = data.readString();
                // The event string is dispatched with the extras Bundle as the third argument.
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
                if (callback != null) {
                    callback.dispatch(1, event, extras);
                }
                return true;
            }
            case 2:
                onSessionDestroyed();
                return true;
            case 3:
                onPlaybackStateChanged((PlaybackStateCompat) ParcelHelper.readTypedObject(data, PlaybackStateCompat.CREATOR));
                return true;
            case 4:
                onMetadataChanged((MediaMetadataCompat) ParcelHelper.readTypedObject(data, MediaMetadataCompat.CREATOR));
                return true;
            case 5:
                onQueueChanged(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                return true;
            case 6:
                onQueueTitleChanged((CharSequence) ParcelHelper.readTypedObject(data, TextUtils.CHAR_SEQUENCE_CREATOR));
                return true;
            case 7:
                onExtrasChanged((Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                return true;
            case 8:
                onVolumeInfoChanged((ParcelableVolumeInfo) ParcelHelper.readTypedObject(data, ParcelableVolumeInfo.CREATOR));
                return true;
            case 9:
                onRepeatModeChanged(data.readInt());
                return true;
            case 10:
                data.readInt();
                return true;
            case 11: {
                // The boolean arrives as an int; any non-zero value means true.
                boolean enabled = data.readInt() != 0;
                MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
                if (callback != null) {
                    callback.dispatch(11, Boolean.valueOf(enabled), null);
                }
                return true;
            }
            case 12:
                onShuffleModeChanged(data.readInt());
                return true;
            case 13: {
                MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
                if (callback != null) {
                    callback.dispatch(13, null, null);
                }
                return true;
            }
            default:
                // Unknown codes fall back to Binder's default handling, which covers system
                // transactions and returns false for codes it does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void onShuffleModeChanged(int shuffleMode) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(12, Integer.valueOf(shuffleMode), null);
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(9, Integer.valueOf(repeatMode), null);
        }
    }

    public void onExtrasChanged(Bundle extras) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(7, extras, null);
        }
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(3, metadata, null);
        }
    }

    public void onQueueChanged(List queue) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(5, queue, null);
        }
    }

    public void onQueueTitleChanged(CharSequence title) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(6, title, null);
        }
    }

    public void onSessionDestroyed() {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(8, null, null);
        }
    }

    public void onVolumeInfoChanged(ParcelableVolumeInfo info) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            // Only field b of the volume info is carried into PlaybackVolume; a null info
            // dispatches null.
            PlaybackVolume volume = info != null ? new PlaybackVolume(info.b) : null;
            callback.dispatch(4, volume, null);
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        MediaCallbackDispatcher callback = (MediaCallbackDispatcher) this.callbackRef.get();
        if (callback != null) {
            callback.dispatch(2, state, null);
        }
    }
}
