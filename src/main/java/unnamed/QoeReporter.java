/*
 * Collects QoE errors and tags for a session and forwards them to an AnalyticsLogger once one
 * exists. Until the logger is created, errors and key-value pairs queue in two lists.
 * connectClient creates the logger and replays both lists; later calls find the client set and
 * return. Every access to the client and the queues holds the lock object. The no-argument
 * constructor fills the fields with lists instead, which is the form getTextView and getElementsAt
 * read.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class QoeReporter {
  public Object client;
  public final Object sessionKey;
  public final List pendingKeyValues;
  public final List pendingElements;
  public final Object playbackHelper;
  public final Object lock;
  public final Object qoeStatsFactory;

  /**
   * Returns null when the stats factory has no session for the key. Otherwise it builds a logger
   * with a main-looper Handler.
   */
  private static AnalyticsLogger createClient(QoeStatsFactory qoeStatsFactory, String str, PlayerFlags2 playerFlags) {
    EventLogger5 em5;
    em5 = qoeStatsFactory.getSession(str);
    if (em5 == null) {
      return null;
    }
    return AnalyticsLoggerFactory.create(
        new Handler(Looper.getMainLooper()),
        em5,
        PlaybackListener10.NO_OP,
        playerFlags);
  }

  /**
   * Never returns null: before a client is connected, callers get the no-op logger, so their calls
   * are discarded, not queued.
   */
  public final AnalyticsLogger getClient() {
    Object aobject;
    aobject = lock;
    synchronized (aobject) {
      if (client == null) {
        return AnalyticsLogger.NO_OP;
      }
      return (AnalyticsLogger) client;
    }
  }

  public final void connectClient(PlayerFlags2 playerFlags) {
    Object aobject = lock;
    synchronized (aobject) {
      if (client != null)
        return;
      Object factoryObject = qoeStatsFactory;
      Object str = sessionKey;
      client = createClient((QoeStatsFactory) factoryObject, (String) str, playerFlags);
      if (client == null) {
        OnesieLogger.log("OnesieQoeReporter: No Qoe Client.");
        return;
      }
      // Queued errors replay before tags. Replayed tags go through addTag, while live tags in
      // addKeyValue use setTag. The lists are not cleared, but this loop is not reached again
      // while the client stays set.
      for (PlayerError playerError : (List<PlayerError>) pendingElements) {
        ((AnalyticsLogger)client).reportTo(playerError);
      }
      for (KeyValuePair gf : (List<KeyValuePair>) pendingKeyValues) {
        ((AnalyticsLogger)client).addTag(gf.key, gf.value);
      }
    }
  }

  public final void addElement(PlayerError playerError) {
    Object aobject;
    aobject = lock;
    synchronized (aobject) {
      if (client != null) {
        AnalyticsLogger mediaQoeClient;
        mediaQoeClient = (AnalyticsLogger)client;
        mediaQoeClient.reportTo(playerError);
      }
      else {
        pendingElements.add(playerError);
      }
    }
  }

  public final void reportIoError(IOException ioException) {
    synchronized (lock) {
      PlayerError pe;
      // Converts the IOException into a load error tagged ONESIE, then reports or queues it the
      // same way as addElement.
      pe = ((PlaybackHelper2)this.playbackHelper)
          .toLoadError(RequestType.ONESIE,
              ioException, null, null, null, 0, false, false);
      pe.getDescription();
      if (client != null) {
        ((AnalyticsLogger)client).reportTo(pe);
      } else {
        pendingElements.add(pe);
      }
    }
  }

  public final void reportException(String errorName, Exception exception) {
    Object aobject;
    aobject = lock;
    synchronized (aobject) {
      PlayerError playerError = new PlayerError(RequestType.ONESIE, errorName, 0L, exception);
      playerError.getDescription();
      // addElement takes the same lock again, which Java's reentrant monitors allow.
      addElement(playerError);
    }
  }

  public final void addKeyValue(String str, String str1) {
    Object aobject;
    aobject = lock;
    synchronized (aobject) {
      if (client != null) {
        AnalyticsLogger mediaQoeClient;
        mediaQoeClient = (AnalyticsLogger)client;
        mediaQoeClient.setTag(str, str1);
      }
      else {
        pendingKeyValues.add(new KeyValuePair(str, str1));
      }
    }
  }

  public final YouTubeTextView getTextView(int i) {
    return ((YouTubeTextView)((View)((List)this.lock).get(i))
        .findViewById(R.id.info_textview));
  }

  public final List getElementsAt(int i) {
    // An index past the end yields a new empty list instead of throwing.
    if (i < ((List)this.sessionKey).size())
      return (List)((List)this.sessionKey).get(i);
    return new ArrayList();
  }

  public QoeReporter(QoeStatsFactory qoeStatsFactory2, String str, PlaybackHelper2 playbackHelper5, PlayerFlags2 playerFlags) {
    super();
    lock = new Object();
    qoeStatsFactory = qoeStatsFactory2;
    sessionKey = str;
    pendingKeyValues = new ArrayList();
    pendingElements = new ArrayList();
    playbackHelper = playbackHelper5;
    // A null result here leaves the reporter queueing until connectClient succeeds.
    client = createClient(qoeStatsFactory2, str, playerFlags);
  }

  public QoeReporter() {
    super();
    playbackHelper = new MetricsBuilder((byte[]) null, (char[]) null, (byte[]) null, (byte[]) null);
    client = Optional.empty();
    sessionKey = new ArrayList();
    pendingElements = new ArrayList();
    lock = new ArrayList();
    pendingKeyValues = new ArrayList();
    qoeStatsFactory = new ArrayList();
    final Object aobject3 = playbackHelper;
    ((MetricsBuilder)aobject3).setCount(0);
  }
}
