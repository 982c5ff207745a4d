/*
 * Converts a ConfigProto into a validated BackoffPolicy and serves as a ConverterFunction for that
 * conversion. build takes a builder from newBuilder and copies each scalar field only when its bit
 * is set in presenceB, presenceC or presenceD. Six abstract hooks fill the remaining groups of
 * fields. The hooks run at fixed points between the copies: tier, distribution and cold tier after
 * checksumEnabled; eviction and then purge after chunkSize; rate limit after spinCount. Fields
 * whose bit is clear are never passed on, so the builder keeps its own values for them.
 */
package unnamed;

abstract class MessageConverter2 implements ConverterFunction {

  /**
   * Each hook receives the proto and the partly filled builder. build does no presence check
   * before calling a hook, so any such check is the hook's job.
   */
  public abstract void populateTier(ConfigProto proto, CacheConfig7 builder);

  public abstract void populateDistribution(ConfigProto proto, CacheConfig7 builder);

  public abstract void populateColdTier(ConfigProto proto, CacheConfig7 builder);

  public abstract void populateRateLimit(ConfigProto proto, CacheConfig7 builder);

  public abstract void populatePurge(ConfigProto proto, CacheConfig7 builder);

  public abstract void populateEviction(ConfigProto proto, CacheConfig7 builder);

  /**
   * build calls this first. This base body throws a NullPointerException, so a concrete subclass
   * has to override it.
   */
  public CacheConfig7 newBuilder() {
    throw null;
  }

  public final BackoffPolicy build(ConfigProto proto) {
    CacheConfig7 builder = newBuilder();
    // Each field is guarded by a mask test. 0x2000 is 1 << 13, so presenceD = 0x2000 copies
    // pageTtl, while presenceD = 0 leaves the builder's value in place.
    if ((proto.presenceD & 0x2000) != 0) {
      builder.setPageTtl(proto.pageTtl);
    }
    if ((proto.presenceD & 0x4000) != 0) {
      builder.setRefreshInterval(proto.refreshInterval);
    }
    if ((proto.presenceD & 0x8000) != 0) {
      builder.setMaxBatch(proto.maxBatch);
    }
    // presenceB masks are written as shifts. For example, presenceB = 0x5 has bits 0 and 2 set, so
    // bufferSize and coreCount are copied and growthFactor is skipped.
    if ((proto.presenceB & (1 << 0)) != 0) {
      builder.setBufferSize(proto.bufferSize);
    }
    if ((proto.presenceB & (1 << 1)) != 0) {
      builder.setGrowthFactor(proto.growthFactor);
    }
    if ((proto.presenceB & (1 << 2)) != 0) {
      builder.setCoreCount(proto.coreCount);
    }
    if ((proto.presenceB & (1 << 3)) != 0) {
      builder.setMaxLevels(proto.maxLevels);
    }
    if ((proto.presenceB & (1 << 4)) != 0) {
      builder.setQueueDepth(proto.queueDepth);
    }
    if ((proto.presenceB & (1 << 5)) != 0) {
      builder.setMaxPending(proto.maxPending);
    }
    if ((proto.presenceB & (1 << 6)) != 0) {
      builder.setMaxBatchSize(proto.maxBatchSize);
    }
    // The checks move between presence words. Their order follows the setter sequence, not the bit
    // layout.
    if ((proto.presenceD & 0x800) != 0) {
      builder.setRetryCount(proto.retryCount);
    }
    if ((proto.presenceD & 0x1000) != 0) {
      builder.setBackoffLimit(proto.backoffLimit);
    }
    if ((proto.presenceB & (1 << 7)) != 0) {
      builder.setTaskLimit(proto.taskLimit);
    }
    if ((proto.presenceB & (1 << 8)) != 0) {
      builder.setSoftLimit(proto.softLimit);
    }
    if ((proto.presenceB & (1 << 9)) != 0) {
      builder.setShardCount(proto.shardCount);
    }
    if ((proto.presenceB & (1 << 10)) != 0) {
      builder.setStripeCount(proto.stripeCount);
    }
    // presenceC bits 14 to 17 guard these flag setters. Bit 18 (0x40000) comes later, for
    // warmLimit.
    if ((proto.presenceC & 0x4000) != 0) {
      builder.setMetricsEnabled(proto.metricsEnabled);
    }
    if ((proto.presenceC & 0x8000) != 0) {
      builder.setTracingEnabled(proto.tracingEnabled);
    }
    if ((proto.presenceC & 0x10000) != 0) {
      builder.setDebugEnabled(proto.debugEnabled);
    }
    // prefetchEnabled uses presenceD bit 7 (0x80), placed among the presenceC flags.
    if ((proto.presenceD & 0x80) != 0) {
      builder.setPrefetchEnabled(proto.prefetchEnabled);
    }
    if ((proto.presenceC & 0x20000) != 0) {
      builder.setCompressionEnabled(proto.compressionEnabled);
    }
    if ((proto.presenceD & 0x400) != 0) {
      builder.setChecksumEnabled(proto.checksumEnabled);
    }
    // These three hooks run after every flag setter above and before levelCount, so they see only
    // the values copied up to this point.
    populateTier(proto, builder);
    populateDistribution(proto, builder);
    populateColdTier(proto, builder);
    // presenceB bits 11 to 31 guard the limits below, mixed in with presenceC bits 18 to 29.
    if ((proto.presenceB & (1 << 11)) != 0) {
      builder.setLevelCount(proto.levelCount);
    }
    if ((proto.presenceB & (1 << 12)) != 0) {
      builder.setHotLimit(proto.hotLimit);
    }
    if ((proto.presenceC & 0x40000) != 0) {
      builder.setWarmLimit(proto.warmLimit);
    }
    if ((proto.presenceB & (1 << 13)) != 0) {
      builder.setColdLimit(proto.coldLimit);
    }
    if ((proto.presenceB & (1 << 14)) != 0) {
      builder.setFrozenLimit(proto.frozenLimit);
    }
    if ((proto.presenceC & 0x80000) != 0) {
      builder.setPreloadLimit(proto.preloadLimit);
    }
    if ((proto.presenceC & 0x100000) != 0) {
      builder.setBucketCount(proto.bucketCount);
    }
    if ((proto.presenceC & 0x200000) != 0) {
      builder.setBucketLimit(proto.bucketLimit);
    }
    if ((proto.presenceC & 0x400000) != 0) {
      builder.setBucketSpan(proto.bucketSpan);
    }
    if ((proto.presenceC & 0x800000) != 0) {
      builder.setLockCount(proto.lockCount);
    }
    if ((proto.presenceC & 0x1000000) != 0) {
      builder.setLockLimit(proto.lockLimit);
    }
    if ((proto.presenceC & 0x2000000) != 0) {
      builder.setThreshold(proto.threshold);
    }
    if ((proto.presenceC & 0x4000000) != 0) {
      builder.setLockSpan(proto.lockSpan);
    }
    if ((proto.presenceC & 0x8000000) != 0) {
      builder.setPrefetchCount(proto.prefetchCount);
    }
    if ((proto.presenceB & (1 << 15)) != 0) {
      builder.setBatchCount(proto.batchCount);
    }
    if ((proto.presenceC & 0x10000000) != 0) {
      builder.setBatchLimit(proto.batchLimit);
    }
    if ((proto.presenceC & 0x20000000) != 0) {
      builder.setAsyncWrites(proto.asyncWrites);
    }
    if ((proto.presenceB & (1 << 16)) != 0) {
      builder.setWindowSize(proto.windowSize);
    }
    if ((proto.presenceB & (1 << 17)) != 0) {
      builder.setFlushInterval(proto.flushInterval);
    }
    if ((proto.presenceB & (1 << 18)) != 0) {
      builder.setCheckInterval(proto.checkInterval);
    }
    if ((proto.presenceB & (1 << 19)) != 0) {
      builder.setChunkSize(proto.chunkSize);
    }
    // Eviction runs before purge. Both come after chunkSize and before workerCount.
    populateEviction(proto, builder);
    populatePurge(proto, builder);
    if ((proto.presenceB & (1 << 20)) != 0) {
      builder.setWorkerCount(proto.workerCount);
    }
    if ((proto.presenceB & (1 << 21)) != 0) {
      builder.setSpinCount(proto.spinCount);
    }
    // Rate limit is the last hook; everything after it is a plain masked copy.
    populateRateLimit(proto, builder);
    if ((proto.presenceB & (1 << 22)) != 0) {
      builder.setSweepInterval(proto.sweepInterval);
    }
    if ((proto.presenceB & (1 << 23)) != 0) {
      builder.setMaxAge(proto.maxAge);
    }
    // idleLimit uses presenceD bit 18 (0x40000), the highest presenceD bit tested in build.
    if ((proto.presenceD & 0x40000) != 0) {
      builder.setIdleLimit(proto.idleLimit);
    }
    if ((proto.presenceB & (1 << 24)) != 0) {
      builder.setRecordLimit(proto.recordLimit);
    }
    if ((proto.presenceB & (1 << 25)) != 0) {
      builder.setRecordFloor(proto.recordFloor);
    }
    if ((proto.presenceB & (1 << 26)) != 0) {
      builder.setSpillCount(proto.spillCount);
    }
    if ((proto.presenceB & (1 << 27)) != 0) {
      builder.setEvictCount(proto.evictCount);
    }
    if ((proto.presenceB & (1 << 28)) != 0) {
      builder.setPurgeCount(proto.purgeCount);
    }
    if ((proto.presenceB & (1 << 29)) != 0) {
      builder.setMinCapacity(proto.minCapacity);
    }
    if ((proto.presenceB & (1 << 30)) != 0) {
      builder.setMaxCapacity(proto.maxCapacity);
    }
    // 1 << 31 is the sign bit (Integer.MIN_VALUE). The != 0 test still works when presenceB is
    // negative, where a > 0 test would miss it. Every one of presenceB's 32 bits is checked in
    // build.
    if ((proto.presenceB & (1 << 31)) != 0) {
      builder.setTrimCount(proto.trimCount);
    }
    // presenceC bits 0 to 9 cover the drain count, flags and first six tier sizes. Bits 12 and 13
    // (0x1000, 0x2000) guard the two delays, and all 32 presenceC bits are tested in build.
    if ((proto.presenceC & (1 << 0)) != 0) {
      builder.setDrainCount(proto.drainCount);
    }
    if ((proto.presenceC & 0x1000) != 0) {
      builder.setDrainDelay(proto.drainDelay);
    }
    if ((proto.presenceC & 0x2000) != 0) {
      builder.setFlushDelay(proto.flushDelay);
    }
    // strictMode and flagsD use presenceD bits 17 and 16.
    if ((proto.presenceD & 0x20000) != 0) {
      builder.setStrictMode(proto.strictMode);
    }
    if ((proto.presenceC & (1 << 1)) != 0) {
      builder.setFlagsA(proto.flagsA);
    }
    if ((proto.presenceC & (1 << 2)) != 0) {
      builder.setFlagsB(proto.flagsB);
    }
    if ((proto.presenceC & (1 << 3)) != 0) {
      builder.setFlagsC(proto.flagsC);
    }
    if ((proto.presenceD & 0x10000) != 0) {
      builder.setFlagsD(proto.flagsD);
    }
    if ((proto.presenceC & (1 << 4)) != 0) {
      builder.setTierOneSize(proto.tierOneSize);
    }
    if ((proto.presenceC & (1 << 5)) != 0) {
      builder.setTierTwoSize(proto.tierTwoSize);
    }
    if ((proto.presenceC & (1 << 6)) != 0) {
      builder.setTierThreeSize(proto.tierThreeSize);
    }
    if ((proto.presenceC & (1 << 7)) != 0) {
      builder.setTierFourSize(proto.tierFourSize);
    }
    if ((proto.presenceC & (1 << 8)) != 0) {
      builder.setTierFiveSize(proto.tierFiveSize);
    }
    if ((proto.presenceC & (1 << 9)) != 0) {
      builder.setTierSixSize(proto.tierSixSize);
    }
    // Tier sizes seven and eight use presenceC's top bits, 30 and 31.
    if ((proto.presenceC & (1 << 30)) != 0) {
      builder.setTierSevenSize(proto.tierSevenSize);
    }
    if ((proto.presenceC & (1 << 31)) != 0) {
      builder.setTierEightSize(proto.tierEightSize);
    }
    // Tier nine moves into presenceD bit 0. presenceD bits 0 to 9, except bit 7, cover tier nine
    // and the scan, water, pin and jitter fields.
    if ((proto.presenceD & (1 << 0)) != 0) {
      builder.setTierNineSize(proto.tierNineSize);
    }
    if ((proto.presenceD & (1 << 1)) != 0) {
      builder.setScanInterval(proto.scanInterval);
    }
    if ((proto.presenceD & (1 << 2)) != 0) {
      builder.setScanLimit(proto.scanLimit);
    }
    if ((proto.presenceD & (1 << 3)) != 0) {
      builder.setLowWater(proto.lowWater);
    }
    if ((proto.presenceD & (1 << 4)) != 0) {
      builder.setMidWater(proto.midWater);
    }
    if ((proto.presenceD & (1 << 5)) != 0) {
      builder.setPinPercent(proto.pinPercent);
    }
    if ((proto.presenceD & (1 << 6)) != 0) {
      builder.setHighWater(proto.highWater);
    }
    if ((proto.presenceD & (1 << 8)) != 0) {
      builder.setJitterMillis(proto.jitterMillis);
    }
    if ((proto.presenceD & (1 << 9)) != 0) {
      builder.setJitterPercent(proto.jitterPercent);
    }
    // heapLimit and compactInterval use presenceC bits 10 and 11 and are checked last.
    if ((proto.presenceC & 0x400) != 0) {
      builder.setHeapLimit(proto.heapLimit);
    }
    if ((proto.presenceC & 0x800) != 0) {
      builder.setCompactInterval(proto.compactInterval);
    }
    // The builder is validated after all copies and hooks have run.
    return builder.toValidatedConfig();
  }

  @Override
  public final Object apply(Object from) {
    return build((ConfigProto) from);
  }

  public MessageConverter2() {}
}
