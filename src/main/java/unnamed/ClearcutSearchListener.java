/*
 * Turns query statistics into a logged event and ignores every other search callback. onQuery
 * fills ItemFlags from the latency, the first-page flag and the result count, plus two values from
 * the parent stats when present. It wraps ItemFlags in an ApiStatsWrapper and nests that, with a
 * status-derived count, in a PlaybackRange. The client's useLogEvent flag chooses between
 * dispatching a LogEvent stamped with the dispatcher's time and logging a LogEnvelope that holds
 * the built range.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ClearcutSearchListener
  implements SearchListener
{
  private final EventLogger client;
  
  public ClearcutSearchListener(EventLogger logger)
  {
    this.client = logger;
  }
  
  @Override
  public final void onInitialize(InitStats stats) {}
  
  @Override
  public final void onPutDocument(PutDocumentStats2 stats) {}
  
  @Override
  public final void onQuery(QueryStats queryStats)
  {
    // Before each field write, copyOnWrite is called and the instance is read again, because the
    // call can replace the builder's instance; each write also ORs its own bit into alpha.
    GeneratedMessageLite.Builder flagsBuilder = ItemFlags.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(flagsBuilder);
    ItemFlags flags = (ItemFlags)BuilderAccess.instance(flagsBuilder);
    flags.alpha |= 0x1;
    flags.beta = queryStats.totalLatencyMillis;
    BuilderAccess.copyOnWrite(flagsBuilder);
    flags = (ItemFlags)BuilderAccess.instance(flagsBuilder);
    flags.alpha |= 0x8;
    flags.enabled = queryStats.nativeIsFirstPage;
    BuilderAccess.copyOnWrite(flagsBuilder);
    flags = (ItemFlags)BuilderAccess.instance(flagsBuilder);
    flags.alpha |= 0x10;
    flags.rank = queryStats.nativeNumResultsReturnedCurrentPage;
    NestedSearchStats parentStats = queryStats.parentSearchStats;
    // Without parent stats, delta and gamma stay unset, and so do their bits 0x4 and 0x2.
    if (parentStats != null)
    {
      BuilderAccess.copyOnWrite(flagsBuilder);
      flags = (ItemFlags)BuilderAccess.instance(flagsBuilder);
      flags.alpha |= 0x4;
      flags.delta = parentStats.primaryValue;
      BuilderAccess.copyOnWrite(flagsBuilder);
      flags = (ItemFlags)BuilderAccess.instance(flagsBuilder);
      flags.alpha |= 0x2;
      flags.gamma = parentStats.secondaryValue;
    }
    GeneratedMessageLite.Builder wrapperBuilder = ApiStatsWrapper.DEFAULT_INSTANCE.newBuilderForType();
    ItemFlags builtFlags = (ItemFlags)flagsBuilder.build();
    BuilderAccess.copyOnWrite(wrapperBuilder);
    ApiStatsWrapper wrapper = (ApiStatsWrapper)BuilderAccess.instance(wrapperBuilder);
    // getClass() throws NullPointerException on null, so a null message fails here instead of
    // being stored.
    builtFlags.getClass();
    wrapper.value = builtFlags;
    // valueCase records which oneof member value holds.
    wrapper.valueCase = 2;
    ApiStatsWrapper statsWrapper = (ApiStatsWrapper)wrapperBuilder.build();
    int statusCode = queryStats.statusCode;
    GeneratedMessageLite.Builder rangeBuilder = PlaybackRange.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(rangeBuilder);
    PlaybackRange localPlaybackRange = (PlaybackRange)BuilderAccess.instance(rangeBuilder);
    localPlaybackRange.end = 5;
    localPlaybackRange.start |= 0x1;
    BuilderAccess.copyOnWrite(rangeBuilder);
    localPlaybackRange = (PlaybackRange)BuilderAccess.instance(rangeBuilder);
    // Stores one less than the mapped status code, next to end, which is fixed at 5 above.
    localPlaybackRange.count = (OfflineVideoUtils.mapDownloadStatus(statusCode) - 1);
    localPlaybackRange.start |= 0x2;
    BuilderAccess.copyOnWrite(rangeBuilder);
    localPlaybackRange = (PlaybackRange)BuilderAccess.instance(rangeBuilder);
    statsWrapper.getClass();
    localPlaybackRange.payload = statsWrapper;
    localPlaybackRange.start |= 0x4;
    EventLogger logger = this.client;
    // Both branches send the same PlaybackRange content; only the carrier differs.
    if (logger.useLogEvent)
    {
      LogEvent logEvent = logger.newLogEvent(rangeBuilder, EventKind.DOWNLOADS_SEARCH_ICING_API_STATS);
      LogDispatcher dispatcher = logEvent.source.dispatcher;
      logEvent.eventTime = dispatcher.now();
      dispatcher.dispatch(logEvent);
    }
    else
    {
      LogEnvelopeBuilder envelopeBuilder = (LogEnvelopeBuilder)LogEnvelope.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(envelopeBuilder);
      LogEnvelope envelope = (LogEnvelope)BuilderAccess.instance(envelopeBuilder);
      PlaybackRange builtRange = (PlaybackRange)rangeBuilder.build();
      builtRange.getClass();
      envelope.event = builtRange;
      // eventCase likewise marks which member the envelope's event holds.
      envelope.eventCase = 391;
      logger.logEnvelope((LogEnvelope)envelopeBuilder.build());
    }
  }
  
  @Override
  public final void onRemove(RemovalStats stats) {}
  
  @Override
  public final void onTimedEvent(TimedEvent3 event, List list) {}
  
  @Override
  public final void onDocumentsPut(int count, List list) {}
  
  @Override
  public final void onDocumentsRemoved(int count, List list) {}
}
