/*
 * Forwards each TransferListener callback to other listeners, in one of two modes fixed at
 * construction by kind. The OfflineEventDispatcher constructor takes three listeners, from the
 * videos store, the playlists store and the download manager, puts them in a list and calls them
 * in that order on every event. The Lazy constructor instead keeps an AccountComponent provider
 * and looks up the current account's listener on each event, so the target follows account changes
 * and the event is dropped when there is none. Every callback repeats the same switch on kind and
 * shares no state beyond the two final fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import dagger.Lazy;

public final class ObserverDelegate implements TransferListener {
  private final int kind; // 0 = current account's listener, otherwise = fixed list of listeners
  /**
   * Holds a List for the first constructor or a Lazy for the second; callbacks cast it by kind, so
   * kind 0 must come with the Lazy constructor and any other kind with the list one, or the cast
   * throws ClassCastException.
   */
  private final Object delegates;

  public ObserverDelegate(OfflineEventDispatcher client, int kind) {
    this.kind = kind;
    final List delegates = new ArrayList();
    this.delegates = delegates;
    // Each store is resolved from its Lazy once, here, so the listeners captured are those present
    // at construction, and their order in the list is the order in which they are notified.
    delegates.add(((DefaultOfflineVideosStore) client.videosStore.get()).listener);
    delegates.add(((PlaylistsStore) client.playlistsStore.get()).observer);
    delegates.add(((DownloadManager) client.downloadManager.get()).callback);
  }

  /**
   * No lookup happens here; the provider is resolved only inside currentDelegate, when an event
   * arrives.
   */
  public ObserverDelegate(Lazy provider, int kind) {
    this.kind = kind;
    this.delegates = provider;
  }

  /**
   * Calls getAccount on every event rather than caching the listener, so an account change between
   * two events is seen by the second one.
   */
  private final TransferListener currentDelegate() {
    AccountComponent component = (AccountComponent) ((Lazy) this.delegates).get();
    OfflineAccount account = component.getAccount();
    // A null account, or an account whose getTransferListener returns null, yields null here, and
    // the calling callback then skips the event.
    TransferListener delegate = account == null ? null : account.getTransferListener();
    return delegate;
  }

  @Override
  public final void onAdded(OfflineTransfer transfer) {
    switch (this.kind) {
      case 0 : {
        // For example, onAdded before any account exists does nothing and reports nothing.
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onAdded(transfer);
        }
        break;
      }
      default : {
        // Listeners are called in list order on the calling thread; an exception from one stops
        // the loop, so the listeners after it miss that event.
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onAdded(transfer);
        }
        break;
      }
    }
  }

  @Override
  public final void onUpdated(OfflineTransfer transfer) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onUpdated(transfer);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onUpdated(transfer);
        }
        break;
      }
    }
  }

  @Override
  public final void onCleared() {
    // onCleared and onCompleted carry no transfer, so both branches forward the bare call.
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onCleared();
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onCleared();
        }
        break;
      }
    }
  }

  @Override
  public final void onRemoved(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onRemoved(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onRemoved(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onStarted(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onStarted(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onStarted(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onPaused(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onPaused(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onPaused(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onCompleted() {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onCompleted();
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onCompleted();
        }
        break;
      }
    }
  }

  @Override
  public final void onFailed(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onFailed(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onFailed(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onCancelled(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onCancelled(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onCancelled(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onResumed(OfflineTransfer download) {
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onResumed(download);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onResumed(download);
        }
        break;
      }
    }
  }

  @Override
  public final void onProgress(OfflineTransfer download, TransferProgress transferProgress,
      DownloadStatus downloadProgress) {
    // Both branches pass the transfer and its two progress objects through unchanged, to the
    // account's listener for kind 0 or to every listed listener otherwise.
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onProgress(download, transferProgress, downloadProgress);
        }
        break;
      }
      default : {
        download.state.name();
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onProgress(download, transferProgress, downloadProgress);
        }
        break;
      }
    }
  }

  @Override
  public final void onStateChanged(OfflineTransfer transfer) {
    // kind is final, so a given instance always takes the same branch here as in every other
    // callback.
    switch (this.kind) {
      case 0 : {
        TransferListener delegate = this.currentDelegate();
        if (delegate != null) {
          delegate.onStateChanged(transfer);
        }
        break;
      }
      default : {
        Iterator iterator = ((List) delegates).iterator();
        while (iterator.hasNext()) {
          ((TransferListener) iterator.next()).onStateChanged(transfer);
        }
        break;
      }
    }
  }
}
