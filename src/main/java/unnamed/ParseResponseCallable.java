/*
 * Finishes handling a parsed response message and hands it to a chain callback. If the request
 * session is valid, it derives cache metadata, either directly or through a set of converters, and
 * attaches any deferred chunk keys. It then measures elapsed time and, when the stopwatch supplier
 * says so, builds ProbeMetrics from the parse result and the current trace spans. These metrics
 * are stored as a marker in metricsStore, summed into an earlier marker of the same request type
 * unless forceMerge is set. Finally it wraps the message and metadata in a ResponseChunk and
 * returns whatever chain.combine produces.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import kotlin.jvm.functions.Function3;
import com.google.protobuf.MessageLite;


import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * All inputs are captured in final fields at construction, and call() runs the whole pipeline once
 * per invocation without changing them.
 */
public final class ParseResponseCallable implements Callable {
   public final AdMetrics context;
   public final ExecutionOptions cache;
   public final MessageLite message;
   public final List decorators;
   public final Supplier stopwatch;
   /**
    * Subtracted from context.elapsedTime(stopwatch) to give this response's elapsed time.
    */
   public final long startTime;
   public final boolean skipLogging;
   public final RequestConfig2 metricsStore;
   public final ParseNetworkResponseProtoResult config;
   public final int sampleCount;
   public final boolean fromCache;
   public final int requestType;
   public final boolean forceMerge;
   public final Function3 chain;
   public final List inputs;
   public final List outputs;

   public ParseResponseCallable(AdMetrics context, ExecutionOptions cache, MessageLite message, List decorators, Supplier stopwatch, long startTime, boolean skipLogging, RequestConfig2 metricsStore, ParseNetworkResponseProtoResult config, int sampleCount, boolean fromCache, int requestType, boolean forceMerge, Function3 chain, List inputs, List outputs) {
      super();
      this.context = context;
      this.cache = cache;
      this.message = message;
      this.decorators = decorators;
      this.stopwatch = stopwatch;
      this.startTime = startTime;
      this.skipLogging = skipLogging;
      this.metricsStore = metricsStore;
      this.config = config;
      this.sampleCount = sampleCount;
      this.fromCache = fromCache;
      this.requestType = requestType;
      this.forceMerge = forceMerge;
      this.chain = chain;
      this.inputs = inputs;
      this.outputs = outputs;
   }

   @Override
   public final Object call() {
      AdMetrics context = this.context;
      RequestContext requestContext = (RequestContext)context.requestContext;
      // Metadata is computed only for a valid session; otherwise it stays null, but the response
      // is still passed to the chain.
      boolean sessionValid = requestContext.isSessionValid();
      MessageLite message = this.message;
      ExecutionOptions cache = this.cache;
      CacheMetadata metadata;
      if (sessionValid) {
         Map entries = cache.headers;
         SessionProto session = (SessionProto)((Mapper)context.protoDeserializer).map(message);
         // With the flag off, a single buildCacheEntry call decides the metadata. With it on,
         // createSession is tried first on the deserialized session, and the converters below
         // serve only as a fallback.
         if (!((ExperimentFlags)context.experimentFlags).getBooleanFlagSafe(38, 45686717L, false)) {
            metadata = StreamingUtils.buildCacheEntry(entries, session, (Clock5)context.clock, false);
         } else {
            session.getClass();
            metadata = AdMetrics.createSession(entries, context, session);
            if (metadata == null) {
               // Only converters whose isEmpty(message) returns true are asked to build a session.
               // The loop stops at the first one that yields non-null metadata, so iteration order
               // of the set decides which converter wins.
               Iterator iterator = ((Set)context.clientType).iterator();

               while(iterator.hasNext()) {
                  MessageConverter converter = (MessageConverter)iterator.next();
                  if (converter.isEmpty(message)) {
                     SessionProto converted = converter.buildResponseContext(message);
                     converted.getClass();
                     metadata = AdMetrics.createSession(entries, context, converted);
                     if (metadata != null) {
                        break;
                     }
                  }
               }
            }
         }
      } else {
         metadata = null;
      }

      if (metadata != null) {
         List decorators = this.decorators;
         // An empty decorators list leaves the metadata object as it is; otherwise a copy is
         // rebuilt with the list as its page-scoped deferred chunk keys.
         if (!decorators.isEmpty()) {
            CacheMetadataBuilder metadataBuilder = new CacheMetadataBuilder(metadata);
            metadataBuilder.setPageScopedDeferredChunkKeys(decorators);
            metadata = metadataBuilder.build();
         }
      }

      long startTime = this.startTime;
      Supplier stopwatch = this.stopwatch;
      long elapsed = context.elapsedTime(stopwatch) - startTime;
      int elapsedMillis = (int)elapsed;
      // The long-to-int narrowing is checked: an elapsed time above 2147483647, for example
      // 3000000000, throws ArithmeticException before the chain is reached, so no response is
      // returned.
      if (elapsed != (long)elapsedMillis) {
         throw new ArithmeticException();
      } else {
         // The same stopwatch supplier feeds both elapsedTime and this Boolean gate. Metrics are
         // built and stored only when it yields true and skipLogging is false.
         if ((Boolean)stopwatch.get() && !this.skipLogging) {
            int requestType = this.requestType;
            boolean fromCache = this.fromCache;
            int sampleCount = this.sampleCount;
            ParseNetworkResponseProtoResult config = this.config;
            StreamingUtils streamingUtils = (StreamingUtils)context.versionSupplier.get();
            String name = requestContext.name;
            ProbeMetricsBuilder builder = ProbeMetrics.builder();
            builder.name = name;
            builder.setRequestType(requestType);
            builder.setSessionId(requestContext.getSessionId());
            builder.setClientVersion(requestContext.getClientVersion());
            builder.setFromCache(fromCache);
            builder.setProtoParsingTimeMillis(config.protoParsingTimeMillis);
            builder.setByteSize(config.byteSize);
            builder.setElapsedMillis(elapsedMillis);
            builder.setSampleCount(sampleCount);
            ByteString serverEventId = config.serverEventId;
            builder.serverEventId = serverEventId;
            TraceSupplier traceSupplier = TraceHolder.current;
            Clock2 clock = ((TraceState)traceSupplier.get()).clock;
            boolean hasSpan;
            // A span is present only when the current trace clock is active and reports a non-null
            // current span; hasSpan controls whether any span counts are gathered.
            if ((TraceUtils.isActive(clock) ? clock.currentSpan() : null) != null) {
               hasSpan = true;
            } else {
               hasSpan = false;
            }

            builder.setHasSpan(hasSpan);
            if (hasSpan) {
               HashMap counts = new HashMap();
               ImmutableSpanList spanList;
               // Only a ChildSpan clock whose state flags are not Integer.MIN_VALUE yields span
               // nodes; every other case gives an empty list, and all counts then default to zero.
               if (((TraceState)traceSupplier.get()).clock instanceof ChildSpan) {
                  ChildSpan childSpan = (ChildSpan)((TraceState)traceSupplier.get()).clock;
                  int offset = ((ChildSpan)((TraceState)traceSupplier.get()).clock).getStateFlags();
                  if (offset != Integer.MIN_VALUE) {
                     SpanNode[] nodes = ((SpanNode)childSpan.trace.rootNode.get()).collectNodes(offset);
                     int length = nodes.length;
                     // First child and next sibling of each node, as indexes into nodes.
                     int[] firstChild = new int[length];
                     int[] nextSibling = new int[length];
                     Arrays.fill(firstChild, -1);
                     Arrays.fill(nextSibling, -1);
                     for (int index = 0; index < length; index++) {
                        SpanNode node = nodes[index];
                        // Parent indexes are shifted by offset into this array. Nodes whose parent
                        // falls before the offset, or that are not recorded, are never linked, so
                        // they and their subtrees are skipped.
                        int parent = node.getParentIndex() - offset;
                        if (parent >= 0 && node.isRecorded()) {
                           int sibling = firstChild[parent];
                           if (sibling != -1) {
                              nextSibling[index] = sibling;
                           }

                           // Each linked node is pushed onto the front of its parent's child list,
                           // so children are walked in reverse index order. Example: nodes 1 and 2
                           // both with parent 0 leave firstChild[0]=2 and nextSibling[2]=1, so 2
                           // is visited before 1.
                           firstChild[parent] = index;
                        }
                     }

                     // Breadth-first walk from the root node; the root itself is not listed.
                     int[] queue = new int[length];
                     Arrays.fill(queue, -1);
                     ImmutableSpanListBuilder spansBuilder = new ImmutableSpanListBuilder(4);
                     queue[0] = 0;
                     int tail = 0;
                     // A -1 slot means head has passed tail, so the walk ends there even if the
                     // queue array is not full.
                     for (int head = 0; head < length; head++) {
                        int current = queue[head];
                        if (current == -1) {
                           break;
                        }

                        SpanNode node = nodes[current];
                        // Every reached node except the root becomes a SpanData: the span is built
                        // with empty attribute maps, and the node's own attributes and flags go
                        // into the extras.
                        if (current != 0) {
                           int parentIndex = node.getParentIndex();
                           AttributeMap emptyAttributes = EmptyAttributeMap.INSTANCE;
                           SpanMessage span = node.toSpan(parentIndex, emptyAttributes, emptyAttributes);
                           Extras extras = Extras.merge(node.attributes, node.getFlags());
                           spansBuilder.add(new SpanData(span, extras));
                        }

                        for (int child = firstChild[current]; child != -1; child = nextSibling[child]) {
                           tail++;
                           queue[tail] = child;
                        }
                     }

                     spanList = spansBuilder.build();
                  } else {
                     spanList = ImmutableList.of();
                  }
               } else {
                  spanList = ImmutableList.of();
               }

               SpanIterator spanIterator = spanList.listIterator(0);
               spanIterator.getClass();

               while(spanIterator.hasNext()) {
                  Object next = spanIterator.next();
                  next.getClass();
                  SpanData entry = (SpanData)next;
                  SpanMessage span = entry.span;
                  // An endTime of -1 is rejected with IllegalStateException, which ends call()
                  // before the chain is reached.
                  if (span.endTime == -1) {
                     throw new IllegalStateException("span has to be child or grandchild of parseNetworkResponseAsync span");
                  }

                  String spanName = span.name;
                  spanName.getClass();
                  long traceIdLow = span.traceIdLow;
                  // traceIdLow must fit in an int; otherwise ArithmeticException is thrown, just
                  // as for elapsed time.
                  int value = (int)traceIdLow;
                  if (traceIdLow != (long)value) {
                     throw new ArithmeticException();
                  }

                  Integer boxedValue = value;
                  IntAdder adder = IntAdder.INSTANCE;
                  // merge with the adder function sums the span's traceIdLow into the entry for
                  // its name, starting from the value itself when the name is new. Example: two
                  // "parseFut" spans carrying 1 and 3 leave 4 under "parseFut".
                  counts.merge(spanName, boxedValue, new ConfiguredBiFunction(adder, 0));
                  Extras extras = entry.extras;
                  // Four span names also add size and count values taken from their extras under
                  // derived keys; any other name contributes only its own total.
                  switch (spanName) {
                     case "fut tasks":
                        counts.merge("fut tasks size", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelD), new ConfiguredBiFunction(adder, 0));
                        counts.merge("fut tasks count", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelG), new ConfiguredBiFunction(adder, 0));
                        break;
                     case "fut entities":
                        counts.merge("fut entities size", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelC), new ConfiguredBiFunction(adder, 0));
                        counts.merge("fut entities count", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelE), new ConfiguredBiFunction(adder, 0));
                        break;
                     case "parseFut":
                        counts.merge("fut size", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelA), new ConfiguredBiFunction(adder, 0));
                        break;
                     case "fut elements":
                        counts.merge("fut elements size", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelB), new ConfiguredBiFunction(adder, 0));
                        counts.merge("fut elements count", StreamingUtils.getOptionalInt(extras, SentinelHolder.sentinelF), new ConfiguredBiFunction(adder, 0));
                        break;
                     default:
                        break;
                  }
               }

               // Names that never appeared read as 0, so every setter receives a value even when
               // there were no spans.
               Integer zero = 0;
               builder.setParseFutCount(((Number)counts.getOrDefault("parseFut", zero)).intValue());
               builder.setProcessFutAsyncCount(((Number)counts.getOrDefault("processFutAsync", zero)).intValue());
               builder.setFutEntitiesCount(((Number)counts.getOrDefault("fut entities", zero)).intValue());
               builder.setFutElementsCount(((Number)counts.getOrDefault("fut elements", zero)).intValue());
               builder.setFutTasksCount(((Number)counts.getOrDefault("fut tasks", zero)).intValue());
               builder.setFutEntityMutationCount(((Number)counts.getOrDefault("fut entity mutation", zero)).intValue());
               // The persistent and in-memory commit counts each add two span-name totals
               // together.
               builder.setPersistentCommitCount(((Number)counts.getOrDefault("fut entity mutation persistent commit async", zero)).intValue() + ((Number)counts.getOrDefault("fut entity mutation persistent future", zero)).intValue());
               builder.setInMemoryCommitCount(((Number)counts.getOrDefault("fut entity mutation in memory commit async", zero)).intValue() + ((Number)counts.getOrDefault("fut entity mutation in memory future", zero)).intValue());
               builder.setFutSizeCount(((Number)counts.getOrDefault("fut size", zero)).intValue());
               builder.setFutEntitiesSize(((Number)counts.getOrDefault("fut entities size", zero)).intValue());
               builder.setFutElementsSize(((Number)counts.getOrDefault("fut elements size", zero)).intValue());
               builder.setFutTasksSize(((Number)counts.getOrDefault("fut tasks size", zero)).intValue());
               builder.setFutEntitiesCountValue(((Number)counts.getOrDefault("fut entities count", zero)).intValue());
               builder.setFutElementsCountValue(((Number)counts.getOrDefault("fut elements count", zero)).intValue());
               builder.setFutTasksCountValue(((Number)counts.getOrDefault("fut tasks count", zero)).intValue());
            }

            ProbeMetrics metrics = builder.build();
            // Only when cache is a TimedResponse is the metrics object rebuilt with a span list
            // holding one TimedEntry; otherwise it keeps the first build.
            if (cache instanceof TimedResponse) {
               TimedResponse timedResponse = (TimedResponse)cache;
               // The version comes from the parse result's response context and goes into the
               // TimedEntry next to the Dimension.
               int version = config.responseContext.version;
               GeneratedMessageLite.Builder dimensionBuilder = Dimension.DEFAULT_INSTANCE.newBuilderForType();
               long protoParsingTimeMillis = metrics.protoParsingTimeMillis;
               // Each write first calls copyOnWrite and then re-fetches the builder's instance
               // before setting a field and its bit in bits; reusing an earlier instance reference
               // would skip that step.
               BuilderAccess.copyOnWrite(dimensionBuilder);
               Dimension dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 1;
               dimension.protoParsingTimeMillis = protoParsingTimeMillis;
               int fieldValue = metrics.byteSize;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 1048576;
               dimension.byteSize = fieldValue;
               fieldValue = metrics.elapsedMillis;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 4;
               dimension.elapsedMillis = fieldValue;
               fieldValue = metrics.sampleCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 8;
               dimension.sampleCount = fieldValue;
               boolean partial = metrics.partial;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 524288;
               dimension.partial = partial;
               fieldValue = metrics.parseFutCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 32;
               dimension.parseFutCount = fieldValue;
               fieldValue = metrics.processFutAsyncCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 2;
               dimension.processFutAsyncCount = fieldValue;
               fieldValue = metrics.futElementsCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 64;
               dimension.futElementsCount = fieldValue;
               fieldValue = metrics.futEntitiesCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 128;
               dimension.futEntitiesCount = fieldValue;
               fieldValue = metrics.futTasksCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 256;
               dimension.futTasksCount = fieldValue;
               fieldValue = metrics.futEntityMutationCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 65536;
               dimension.futEntityMutationCount = fieldValue;
               fieldValue = metrics.persistentCommitCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 131072;
               dimension.persistentCommitCount = fieldValue;
               fieldValue = metrics.inMemoryCommitCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 262144;
               dimension.inMemoryCommitCount = fieldValue;
               fieldValue = metrics.futSizeCount;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 512;
               dimension.futSizeCount = fieldValue;
               fieldValue = metrics.futElementsSize;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 1024;
               dimension.futElementsSize = fieldValue;
               fieldValue = metrics.futEntitiesSize;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 2048;
               dimension.futEntitiesSize = fieldValue;
               fieldValue = metrics.futTasksSize;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 4096;
               dimension.futTasksSize = fieldValue;
               fieldValue = metrics.futElementsCountValue;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 8192;
               dimension.futElementsCountValue = fieldValue;
               fieldValue = metrics.futEntitiesCountValue;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 16384;
               dimension.futEntitiesCountValue = fieldValue;
               fieldValue = metrics.futTasksCountValue;
               BuilderAccess.copyOnWrite(dimensionBuilder);
               dimension = (Dimension)BuilderAccess.instance(dimensionBuilder);
               dimension.bits |= 32768;
               dimension.futTasksCountValue = fieldValue;
               // The Dimension copies the ProbeMetrics values just built, so it must be assembled
               // after the first builder.build().
               dimension = (Dimension)dimensionBuilder.build();
               dimension.getClass();
               GeneratedMessageLite.Builder entryBuilder = TimedEntry.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(entryBuilder);
               TimedEntry timedEntry = (TimedEntry)BuilderAccess.instance(entryBuilder);
               timedEntry.dimension = dimension;
               timedEntry.b |= 1;
               BuilderAccess.copyOnWrite(entryBuilder);
               timedEntry = (TimedEntry)BuilderAccess.instance(entryBuilder);
               timedEntry.b |= 2;
               timedEntry.version = version;
               long responseTimeMillis = timedResponse.responseTimeMillis;
               long requestTimeMillis = timedResponse.requestTimeMillis;
               BuilderAccess.copyOnWrite(entryBuilder);
               timedEntry = (TimedEntry)BuilderAccess.instance(entryBuilder);
               timedEntry.b |= 8;
               // The duration is response time minus request time; for example, 1500 and 1200 give
               // 300.
               timedEntry.durationMillis = responseTimeMillis - requestTimeMillis;
               int attempt = timedResponse.attempt;
               BuilderAccess.copyOnWrite(entryBuilder);
               timedEntry = (TimedEntry)BuilderAccess.instance(entryBuilder);
               timedEntry.b |= 4;
               timedEntry.attempt = attempt;
               TimedEntry builtEntry = (TimedEntry)entryBuilder.build();
               builtEntry.getClass();
               // The builder is given a one-entry span list and built again, so the stored metrics
               // carry this TimedEntry.
               builder.setSpans(ImmutableSpanList.of(builtEntry));
               metrics = builder.build();
            }

            RequestConfig2 metricsStore = this.metricsStore;
            // metricsStore holds the metrics as a marker looked up by class; the earlier marker,
            // if any, is the one summed into below.
            ProbeMetrics previous = (ProbeMetrics)metricsStore.findMarker(ProbeMetrics.class);
            if (previous != null) {
               // Summing happens only for the same request type without forceMerge. Otherwise the
               // new metrics replace the earlier marker unchanged.
               if (previous.requestType == requestType && !this.forceMerge) {
                  ProbeMetricsBuilder merged = new ProbeMetricsBuilder(metrics);
                  boolean mergedFromCache;
                  // fromCache is a logical OR of both markers, and numeric fields are added.
                  // Example: elapsed times of 40 and 25 merge to 65.
                  if (metrics.fromCache) {
                     mergedFromCache = true;
                  } else {
                     mergedFromCache = previous.fromCache;
                  }

                  merged.setFromCache(mergedFromCache);
                  merged.setProtoParsingTimeMillis(previous.protoParsingTimeMillis + metrics.protoParsingTimeMillis);
                  merged.setByteSize(previous.byteSize + metrics.byteSize);
                  merged.setElapsedMillis(previous.elapsedMillis + metrics.elapsedMillis);
                  merged.setSampleCount(previous.sampleCount + metrics.sampleCount);
                  merged.setProcessFutAsyncCount(previous.processFutAsyncCount + metrics.processFutAsyncCount);
                  merged.setParseFutCount(previous.parseFutCount + metrics.parseFutCount);
                  merged.setFutElementsCount(previous.futElementsCount + metrics.futElementsCount);
                  merged.setFutEntitiesCount(previous.futEntitiesCount + metrics.futEntitiesCount);
                  merged.setFutTasksCount(previous.futTasksCount + metrics.futTasksCount);
                  merged.setFutEntityMutationCount(previous.futEntityMutationCount + metrics.futEntityMutationCount);
                  merged.setPersistentCommitCount(previous.persistentCommitCount + metrics.persistentCommitCount);
                  merged.setInMemoryCommitCount(previous.inMemoryCommitCount + metrics.inMemoryCommitCount);
                  merged.setFutSizeCount(previous.futSizeCount + metrics.futSizeCount);
                  merged.setFutElementsSize(previous.futElementsSize + metrics.futElementsSize);
                  merged.setFutEntitiesSize(previous.futEntitiesSize + metrics.futEntitiesSize);
                  merged.setFutTasksSize(previous.futTasksSize + metrics.futTasksSize);
                  merged.setFutEntitiesCountValue(previous.futEntitiesCountValue + metrics.futEntitiesCountValue);
                  merged.setFutElementsCountValue(previous.futElementsCountValue + metrics.futElementsCountValue);
                  merged.setFutTasksCountValue(previous.futTasksCountValue + metrics.futTasksCountValue);
                  // The current server event id wins; the earlier one is used only when the
                  // current one is null.
                  ByteString mergedEventId = metrics.serverEventId;
                  if (mergedEventId == null) {
                     mergedEventId = previous.serverEventId;
                  }

                  merged.serverEventId = mergedEventId;
                  ImmutableSpanList previousSpans = previous.spans;
                  Collection currentSpans = metrics.spans;
                  previousSpans.getClass();
                  // When the earlier span list is empty, the merged builder keeps the current
                  // spans it was copied from. Otherwise the earlier spans come first, followed by
                  // any current ones.
                  if (!previousSpans.isEmpty()) {
                     currentSpans.getClass();
                     if (!currentSpans.isEmpty()) {
                        ImmutableSpanListBuilder spansBuilder = new ImmutableSpanListBuilder(4);
                        spansBuilder.addAll(previousSpans);
                        spansBuilder.addAll(currentSpans);
                        merged.setSpans(spansBuilder.build());
                     } else {
                        merged.setSpans(previousSpans);
                     }
                  }

                  metrics = merged.build();
               }

               // An existing marker is removed whether or not it was summed, so the marker added
               // next takes its place.
               metricsStore.removeMarker(previous);
            }

            metricsStore.addMarker(metrics);
         }

         List outputs = this.outputs;
         List inputs = this.inputs;
         Function3 chain = this.chain;
         // The metadata may be null here, when the session was invalid or no path produced it; the
         // message is passed on either way.
         ResponseChunk chunk = new ResponseChunk(message, metadata, null, false);
         return chain.combine(new SuccessResponse(chunk), inputs, outputs);
      }
   }
}
