/*
 * Collects round-trip-time samples and, when the lifecycle stops, turns them into an RttSummary
 * protobuf published on statsStream. Samples live in one list, and every access synchronizes on
 * that list. replaceSamples swaps in the latest observation; onStop builds a summary only when the
 * list is non-empty, then clears it. buildAndSendMetrics computes min, max, average, sample count
 * and first and last sample times, adds a median and evenly spaced quantiles when flags allow, and
 * then adds connection and network details. A flag decides whether the observation subscriptions
 * are made once in the constructor, or on each onStart and cleared in onStop.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.collect.ImmutableList;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.stream.IntStream;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class QualityMetricsReporter implements ResumeLifecycleEvent {
    /**
     * Receives each finished RttSummary; statsStream exposes the same subject as a plain
     * Observable.
     */
    private final PublishSubject statsBuilder = PublishSubject.create();
    public final Observable statsStream = statsBuilder;
    private final TaskScheduler executor;
    /**
     * Samples guarded by their own monitor; the summary reads the first and last entries as the
     * earliest and latest sample times.
     */
    public final List samples;
    
    private final NetworkStateMonitor networkInfo;
    private final Observable recorderA;
    private final Observable recorderB;
    
    /**
     * Holds the observation subscriptions so that one clear in onStop disposes them together.
     */
    private final CompositeDisposable taskQueue;
    private final Observable mainScheduler;
    public final ExperimentFlags flags;
    private final Clock5 clock;
    public final AtomicBoolean started;
    /**
     * Volatile so that a value set from another thread is seen by onStop when it builds the
     * summary; it starts as UNKNOWN, not null.
     */
    public volatile EffectiveConnectionType connectionType;

    public QualityMetricsReporter(ExperimentFlags flags, Observable recorderA,
                                   Observable mainScheduler, Observable recorderB,
                                   Clock5 clock, NetworkStateMonitor networkInfo,
                                   TaskScheduler executor) {
        this.started = new AtomicBoolean(true);
        this.connectionType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
        this.flags = flags;
        this.clock = clock;
        this.networkInfo = networkInfo;
        this.recorderA = recorderA;
        this.mainScheduler = mainScheduler;
        this.recorderB = recorderB;
        this.executor = executor;
        this.samples = new ArrayList();
        this.taskQueue = new CompositeDisposable();
        // With flag 45422870 off, subscriptions are made here once for the object's lifetime; with
        // it on, onStart makes them and onStop clears them.
        if (!flags.getBooleanFlagSafe(10, 45422870L, false)) {
            this.registerTasks();
        }
    }
    
    private final void registerTasks() {
        ExperimentFlags flags = this.flags;
        // Each stream has its own flag, so zero, one or two subscriptions can exist; the two
        // streams use different combiner and dispatcher case numbers.
        if (flags.getBooleanFlagSafe(0, 45371409L, false)) {
            taskQueue.add(recorderA.combineWith(mainScheduler, new PairCombinerFactory(2)).deliverOn(executor)
                    .listen(new ObservationDispatcher(this, 0)));
        }
        if (flags.getBooleanFlagSafe(6, 45413863L, false)) {
            taskQueue.add(recorderB.combineWith(mainScheduler, new PairCombinerFactory(3)).deliverOn(executor)
                    .listen(new ObservationDispatcher(this, 2)));
        }
    }

    public final void buildAndSendMetrics(EffectiveConnectionType connectionType) {
        List samples = this.samples;
        GeneratedMessageLite.Builder builder;
        synchronized(samples) {
            // Returning early on an empty list avoids the get(0) reads and the division by the
            // sample count below.
            if (samples.isEmpty()) return;
            Clock5 clock = this.clock;
            ExperimentFlags flags = this.flags;
            boolean enableNgQuantile = flags.getBooleanFlagSafe(1, 45371413L, false);
            // A positive scale enables the quantile table; with a scale of 0 or less and the
            // median flag off, the per-sample copy below is skipped.
            long ngQuantileScale = flags.getLongFlag(2, 45371414L, 0L);
            long startTime = clock.getMillis();
            builder = RttSummary.DEFAULT_INSTANCE.newBuilderForType();
            synchronized(samples) {
                // Min and max both start from the first sample, so any set of values works,
                // including all-equal ones.
                int min = ((CronetRttObservation)this.samples.get(0)).rttMs;
                int max = ((CronetRttObservation)this.samples.get(0)).rttMs;
                int sum = 0;
                Iterator iterator = samples.iterator();
                while (iterator.hasNext()) {
                    CronetRttObservation sample = (CronetRttObservation)iterator.next();
                    int value = sample.rttMs;
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                    sum += value;
                }
                long firstWhenMs = ((CronetRttObservation)samples.get(0)).whenMs;
                
                // Every field write calls copyOnWrite and fetches the instance again, because the
                // builder may swap in a private copy; the OR into bitField0_ marks the field as
                // present.
                BuilderAccess.copyOnWrite(builder);
                RttSummary summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 2;
                summary.firstSampleTimeMs = firstWhenMs;
                
                long lastWhenMs = ((CronetRttObservation)Checks.last(samples)).whenMs;
                
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 4;
                summary.lastSampleTimeMs = lastWhenMs;
                
                long sampleCount = samples.size();
                
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 8;
                summary.sampleCount = sampleCount;
                
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 16;
                summary.minRttMs = min;
                
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 128;
                summary.maxRttMs = max;
                
                // Integer division truncates: samples of 10 and 15 ms give an average of 12.
                int avgMs = sum / samples.size();
                
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.bitField0_ |= 32;
                summary.avgRttMs = avgMs;
                
                if (enableNgQuantile || ngQuantileScale > 0L) {
                    ArrayList samplesRtts = new ArrayList();
                    samplesRtts.ensureCapacity(samples.size());
                    
                    Iterator iter2 = samples.iterator();
                    while (iter2.hasNext()) {
                        CronetRttObservation s = (CronetRttObservation)iter2.next();
                        samplesRtts.add(s.rttMs);
                    }
                    
                    if (enableNgQuantile) {
                        // Validates index 1 of scale 2, the median position, before any median
                        // work.
                        ProtoHelpers.checkQuantileIndex(1, 2);
                        
                        double[] rttsDoubleArray = DoubleConversions.toArray(samplesRtts);
                        int rttsLen = rttsDoubleArray.length;
                        Checks.checkArgument(rttsLen > 0,
                            "Cannot calculate quantiles of an empty dataset");
                        double quantileResult;
                        // Any NaN in the data makes the median NaN, which the int cast below
                        // stores as 0.
                        if (ProtoHelpers.containsNaN(rttsDoubleArray)) {
                            quantileResult = Double.NaN;
                        } else {
                            // Median, interpolated between the two middle values when the count is even.
                            int lastIdx = rttsLen - 1;
                            // Example: 5 values give lastIdx 4, lowerMedian 2 and remainder 0, so
                            // the value at index 2 is the median. 4 values give lastIdx 3,
                            // lowerMedian 1 and remainder 1, so the result is interpolated between
                            // indices 1 and 2 with weight 1/2.
                            int lowerMedian = (int)CommonUtils.divide((long)lastIdx, 2L, RoundingMode.DOWN);

                            ProtoHelpers.partitionDoubles(lowerMedian, rttsDoubleArray, 0, lastIdx);

                            int remainder = (int)((long)lastIdx - (2L * (long)lowerMedian));
                            if (remainder == 0) {
                                quantileResult = rttsDoubleArray[lowerMedian];
                            } else {
                                int medianPlusOne = lowerMedian + 1;
                                // The second partition covers only the range from medianPlusOne
                                // up, where the upper middle value is read.
                                ProtoHelpers.partitionDoubles(medianPlusOne, rttsDoubleArray, medianPlusOne, lastIdx);
                                double lower = rttsDoubleArray[lowerMedian];
                                double upper = rttsDoubleArray[medianPlusOne];
                                quantileResult = ProtoHelpers.interpolateQuantile(lower, upper, remainder, 2.0);
                            }
                        }
                        
                        BuilderAccess.copyOnWrite(builder);
                        summary = (RttSummary) BuilderAccess.instance(builder);
                        summary.bitField0_ |= 64;
                        // The cast truncates, so a median of 12.5 is stored as 12.
                        summary.medianRttMs = (int)quantileResult;
                    }
                    
                    if (ngQuantileScale > 0L) {
                        int scale = (int)ngQuantileScale;
                        // Ranks run from 0 through scale inclusive, so a scale of 4 asks for five
                        // quantiles, from the minimum to the maximum.
                        ImmutableList quantileRange = (ImmutableList) IntStream.rangeClosed(0, scale).boxed().collect(ImmutableList.toImmutableList());
                        Checks.checkArgument(scale > 0, "Quantile scale must be positive");
                        
                        int[] quantileIndices = CommonUtils.toIntArray(quantileRange);
                        
                        int[] idxIter = quantileIndices;
                        int iterIdx = 0;
                        int iterLen = quantileIndices.length;
                        while (iterIdx < iterLen) {
                            int idx = idxIter[iterIdx];
                            // Every rank is validated against the scale before any data is
                            // touched.
                            ProtoHelpers.checkQuantileIndex(idx, scale);
                            iterIdx++;
                        }
                        
                        int numQuantiles = quantileIndices.length;
                        Checks.checkArgument(numQuantiles > 0, "Indexes must be a non empty array");
                        
                        double[] sortedValues = DoubleConversions.toArray(samplesRtts);
                        Checks.checkArgument(sortedValues.length > 0,
                            "Cannot calculate quantiles of an empty dataset");
                        
                        Map quantileResultMap;
                        // With a NaN in the data, every requested rank maps to NaN and no
                        // partitioning is done.
                        if (ProtoHelpers.containsNaN(sortedValues)) {
                            Map resultsMap = new LinkedHashMap();
                            int fillIdx = 0;
                            while (fillIdx < numQuantiles) {
                                int rank = quantileIndices[fillIdx];
                                Double nan = Double.NaN;
                                resultsMap.put(rank, nan);
                                fillIdx++;
                            }
                            quantileResultMap = java.util.Collections.unmodifiableMap(resultsMap);
                        } else {
                            int[] lowerIndices = new int[numQuantiles];
                            int[] remainderArray = new int[numQuantiles];
                            // Each rank needs at most two positions, its lower index and, when it
                            // interpolates, the next one; hence twice the rank count.
                            int[] partitionBounds = new int[numQuantiles << 1];
                            int indicesCount = 0;
                            
                            int lastIdx = quantileIndices.length - 1;
                            int j = 0;
                            if (lastIdx >= 0) {
                                while (true) {
                                    int quantileRank = quantileIndices[j];
                                    // Example with scale 4 and rank 1: 4 values give scaledIndex
                                    // 3, lower 0 and remainder 3, so the result is interpolated
                                    // between indices 0 and 1 with weight 3/4. 5 values give
                                    // scaledIndex 4, lower 1 and remainder 0, a direct read.
                                    long scaledIndex = (long)(sortedValues.length - 1) * (long)quantileRank;
                                    int lower = (int)CommonUtils.divide(scaledIndex, (long)scale, RoundingMode.DOWN);
                                    
                                    lowerIndices[j] = lower;
                                    int remainder = (int)(scaledIndex - ((long)lower * (long)scale));
                                    remainderArray[j] = remainder;
                                    
                                    partitionBounds[indicesCount] = lower;
                                    indicesCount++;
                                    
                                    if (remainder != 0) {
                                        int upper = lower + 1;
                                        partitionBounds[indicesCount] = upper;
                                        indicesCount++;
                                    }
                                    
                                    if (j == lastIdx) {
                                        break;
                                    }
                                    j++;
                                }
                            }
                            
                            // Only the first indicesCount entries were filled, so only those are
                            // sorted and passed on.
                            Arrays.sort(partitionBounds, 0, indicesCount);
                            
                            int searchStart = indicesCount - 1;
                            // The reads below take sortedValues at lowerIdx and at lowerIdx+1, and
                            // every such position is among the bounds passed here.
                            ProtoHelpers.selectQuantiles(partitionBounds, 0, searchStart, sortedValues, 0, sortedValues.length - 1);
                            Map qResultsMap = new LinkedHashMap();
                            j = 0;

                            int lastQIdx = quantileIndices.length - 1;
                            if (lastQIdx >= 0) {
                                while (true) {
                                    int lowerIdx = lowerIndices[j];
                                    int rem = remainderArray[j];

                                    if (rem == 0) {
                                        // A zero remainder means the rank falls exactly on a data
                                        // point, so no interpolation is done.
                                        qResultsMap.put(quantileIndices[j], sortedValues[lowerIdx]);
                                    } else {
                                        double lowVal = sortedValues[lowerIdx];
                                        double highVal = sortedValues[lowerIdx + 1];
                                        double interpolated = ProtoHelpers.interpolateQuantile(lowVal, highVal, rem, (double)scale);
                                        qResultsMap.put(quantileIndices[j], interpolated);
                                    }

                                    if (j == lastQIdx) {
                                        break;
                                    }
                                    j++;
                                }
                            }

                            quantileResultMap = java.util.Collections.unmodifiableMap(qResultsMap);
                        }
                        
                        // Walking the ranks from 0 upward keeps the summary's quantiles list
                        // ordered from lowest to highest rank.
                        Iterator quantileIter = quantileRange.listIterator(0);
                        while (quantileIter.hasNext()) {
                            Integer iHoldObj = (Integer)quantileIter.next();
                            Object resultObj = quantileResultMap.get(iHoldObj);
                            
                            Double quantileValue = (Double)resultObj;
                            if (quantileValue != null) {
                                GeneratedMessageLite.Builder quantileEntryBuilder = RttQuantile.DEFAULT_INSTANCE.newBuilderForType();
                                // intValue truncates toward zero, and a NaN quantile becomes 0.
                                int quantileVal = (int)quantileValue.intValue();
                                
                                BuilderAccess.copyOnWrite(quantileEntryBuilder);
                                RttQuantile entry = (RttQuantile) BuilderAccess.instance(quantileEntryBuilder);
                                entry.bitField0_ |= 1;
                                entry.valueMs = quantileVal;
                                
                                BuilderAccess.copyOnWrite(builder);
                                summary = (RttSummary) BuilderAccess.instance(builder);
                                RttQuantile builtMessage = (RttQuantile) quantileEntryBuilder.build();
                                builtMessage.getClass();
                                
                                ProtobufList quantilesList = summary.quantiles;
                                // The repeated field can be an unmodifiable list, so it is swapped
                                // for a mutable copy before the first add.
                                if (!quantilesList.isModifiable()) {
                                    quantilesList = MessageAccess.mutableCopy(quantilesList);
                                    summary.quantiles = quantilesList;
                                }
                                summary.quantiles.add(builtMessage);
                            }
                        }
                    }
                }
            }
        
            // The measured duration spans all the work from startTime through the quantiles,
            // truncated to int.
            long elapsedMs = clock.getMillis() - startTime;
        
            BuilderAccess.copyOnWrite(builder);
            RttSummary summary = (RttSummary) BuilderAccess.instance(builder);
            summary.bitField0_ |= 256;
            summary.computeDurationMs = (int)elapsedMs;
        }
        
        RttSummary summary;
        // buildAndSendMetrics is public, so a caller can pass null to leave the connection type
        // unset.
        if (connectionType != null) {
            BuilderAccess.copyOnWrite(builder);
            summary = (RttSummary) BuilderAccess.instance(builder);
            summary.connectionType = connectionType.number;
            summary.bitField0_ |= 512;
        }
        
        NetworkStateMonitor networkInfo = this.networkInfo;
        if (networkInfo != null) {
            int networkType = networkInfo.getNetworkType();
            
            BuilderAccess.copyOnWrite(builder);
            summary = (RttSummary) BuilderAccess.instance(builder);
            // The stored network type is one less than the monitor's value, so 1 is written as 0.
            summary.networkType = networkType - 1;
            summary.bitField0_ |= 1024;
            
            // When forNumber returns null, the subtype field and its presence bit stay unset.
            NetworkSubtype subtype = NetworkSubtype.forNumber(networkInfo.getNetworkSubtype());
            if (subtype != null) {
                BuilderAccess.copyOnWrite(builder);
                summary = (RttSummary) BuilderAccess.instance(builder);
                summary.networkSubtype = subtype.number;
                summary.bitField0_ |= 2048;
            }
        }
        
        // PublishSubject hands the summary only to current subscribers of statsStream; later
        // subscribers never see it.
        this.statsBuilder.onNext((RttSummary) builder.build());
    }

    @Override
    public final void initialize() {
        AccessibilityHelper.applyDefaultOption(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        ExperimentFlags flags = this.flags;
        
        // With the lifecycle flag on, subscriptions are made at every start instead of once in the
        // constructor.
        boolean shouldRegister = flags.getBooleanFlagSafe(10, 45422870L, false);
        if (shouldRegister) {
            this.registerTasks();
        }
    }
    
    @Override
    public final LifecycleStage getEvent() {
        return LifecycleStage.ON_START;
    }

    @Override
    public final void teardown() {
        AccessibilityHelper.removeDefaultOption(this);
    }

    /**
     * Drops all earlier samples and keeps only this one, so a later summary has a count of 1 and
     * equal min, max and average.
     */
    public final void replaceSamples(CronetRttObservation observation) {
        List samples = this.samples;
        synchronized(samples) {
            samples.clear();
            samples.add(observation);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        List samples = this.samples;
        synchronized(samples) {
            // Building and clearing under one lock keeps samples from changing in between;
            // buildAndSendMetrics takes the same monitor again, which Java allows.
            if (!samples.isEmpty()) {
                this.buildAndSendMetrics(this.connectionType);
                samples.clear();
            }
        }
        
        ExperimentFlags flags = this.flags;
        boolean shouldRegister = flags.getBooleanFlagSafe(10, 45422870L, false);
        // Clearing disposes the subscriptions only in the flag mode where onStart makes them
        // again; otherwise they stay for the object's lifetime.
        if (shouldRegister) {
            this.taskQueue.clear();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}
}
