/*
 * Holds a large set of cache tuning settings behind abstract getters and setters, supplies a
 * default instance through createDefault, and turns a configured instance into a BackoffPolicy
 * through toValidatedConfig. Validation runs in one fixed pass: each numeric setting is read,
 * clamped to a floor and sometimes a ceiling, and written back through its setter, so the object
 * itself keeps the corrected values. Several bounds come from settings clamped earlier in the same
 * pass, so the order of the steps matters. Four-entry integer lists are checked by two static
 * helpers and replaced as a whole by fixed lists when they fail, and buildConfig is called only
 * after every clamp.
 */
package unnamed;

/**
 * Mutable configuration with built-in defaults and a normalization pass that
 * clamps every value into its permitted range before building the result.
 */
public abstract class CacheConfig7 {

  public CacheConfig7() {}

  /** Returns a configuration populated with the default values. */
  static CacheConfig7 createDefault() {
    // The concrete instance is a CacheConfig7Impl, and every value set here is later subject to
    // the clamps in toValidatedConfig; for example the default hotLimit 2 stays within levelCount
    // 4, and lowWater 30 stays within scanInterval 120.
    CacheConfig7Impl config = new CacheConfig7Impl();
    config.setPageTtl(600);
    config.setRefreshInterval(3600);
    config.setIdleLimit(30000L);
    config.setMaxBatch(10);
    config.setBufferSize(1024);
    config.setGrowthFactor(3.5);
    config.setCoreCount(1);
    config.setMaxLevels(2);
    config.setQueueDepth(1);
    config.setMaxPending(50);
    config.setMaxBatchSize(8);
    config.setRetryCount(2);
    config.setBackoffLimit(1);
    config.setTaskLimit(10000);
    config.setSoftLimit(7000);
    config.setShardCount(8);
    config.setStripeCount(16);
    config.setCompressionEnabled(true);
    config.setChecksumEnabled(true);
    config.setEvictionEnabled(true);
    config.setPrefetchEnabled(true);
    config.setStatsEnabled(true);
    config.setSpillEnabled(true);
    // The list settings are assigned directly to fields of the implementation instead of through
    // setters, and each list here matches the fallback that toValidatedConfig installs when that
    // list fails its check.
    config.longTtls = IntList.of(86400, 86400, 86400, 86400);
    config.shortTtls = IntList.of(600, 600, 600, 600);
    // An empty weight list fails the four-entry check in toValidatedConfig and is reset with the
    // same DoubleList.of() call used here.
    config.weights = DoubleList.of();
    config.setLevelCount(4);
    config.setHotLimit(2);
    config.setWarmLimit(1);
    config.setColdLimit(1);
    config.setFrozenLimit(1);
    config.setPreloadLimit(1);
    config.setBucketCount(4);
    config.setBucketLimit(2);
    config.setBucketSpan(1);
    config.setLockCount(4);
    config.setLockLimit(2);
    config.setThreshold(5);
    config.setLockSpan(2);
    config.setPrefetchCount(5);
    config.setBatchCount(32);
    config.setBatchLimit(1);
    config.setStrictMode(false);
    config.setWindowSize(250);
    config.setFlushInterval(120000);
    config.setCheckInterval(300000);
    config.setReservedSize(512);
    config.smallSizes = IntList.of(128, 256, 1024, 1024);
    config.largeSizes = IntList.of(4096, 8192, 65536, 65536);
    config.setWorkerCount(1);
    config.setSpinCount(10);
    config.ratios = IntList.of(10, 10, 10, 10);
    config.setSweepInterval(180000);
    // Long.MAX_VALUE clears the 3,600,000 floor applied to maxAge, and nothing caps maxAge from
    // above.
    config.setMaxAge(Long.MAX_VALUE);
    config.setRecordLimit(5000);
    config.setRecordFloor(250);
    config.setSpillCount(100);
    config.setEvictCount(5000);
    config.setPurgeCount(100);
    config.setMinCapacity(500);
    config.setMaxCapacity(1000);
    config.setTrimCount(3000);
    config.setDrainCount(60000);
    config.setDrainDelay(7000);
    config.setFlushDelay(7000);
    config.setCompactionEnabled(true);
    // These four flag values are masked with 0x1F74 during validation, so any bits outside that
    // mask are dropped there.
    config.setFlagsA(908);
    config.setFlagsB(988);
    config.setFlagsC(4132);
    config.setFlagsD(2048);
    config.setTierOneSize(50);
    config.setTierTwoSize(100);
    config.setTierThreeSize(30);
    config.setTierFourSize(50);
    config.setTierFiveSize(100);
    config.setTierSixSize(30);
    config.setTierSevenSize(75);
    config.setTierEightSize(100);
    config.setTierNineSize(30);
    config.setScanInterval(120);
    config.setScanLimit(5);
    config.setLowWater(30);
    config.setMidWater(15);
    config.setPinPercent(3);
    config.setHighWater(10);
    config.setJitterMillis(5);
    config.setJitterPercent(50);
    config.setHeapLimit(134217728L);
    config.setCompactInterval(600000);
    return config;
  }

  /** True if the list has exactly four entries, each within [min, max]. */
  static final boolean isWithinRange(IntList v, int min, int max) {
    boolean ok;
    int i, n;

    ok = true;

    // The size test runs first so get is never called on a list shorter than four; any size other
    // than four, including zero, yields false, and a null list throws a NullPointerException at
    // the size access.
    n = v.size;
    if (n != 4) {
      ok = false;
    } else {
      // Stops at the first entry outside [min, max] and reuses n for each entry; for example (15,
      // 600, 604800, 20) with min 15 and max 604800 passes, while (10, 600, 600, 600) fails at
      // index 0.
      for (i = 0; i < 4; i++) {
        n = v.get(i);
        if (n > max || n < min) {
          ok = false;
          break;
        }
      }
    }

    return ok;
  }

  /**
   * True if the list has exactly four entries, the first non-negative and each
   * following one no smaller than its predecessor and no larger than max.
   */
  static final boolean isAscending(IntList v, int max) {
    boolean ok;
    int i, n, prev;

    ok = true;

    n = v.size;
    if (n != 4) {
      ok = false;
    } else {
      for (i = 0; i < 4; i++) {
        n = v.get(i);
        // Later entries are compared with their predecessor, with equal neighbours allowed, and
        // with max, while the first entry is only checked against zero. A first entry above max
        // still fails, because the second must be at least the first and at most max. For example
        // (128, 256, 1024, 1024) with max 25,000 passes, while (256, 128, 1024, 1024) fails at
        // index 1.
        if (i > 0) {
          prev = v.get(i - 1);
          if (n < prev || n > max) {
            ok = false;
            break;
          }
        } else {
          if (n < 0) {
            ok = false;
            break;
          }
        }
      }
    }

    return ok;
  }

  /** Clamps every value into its permitted range, then builds the result. */
  public final BackoffPolicy toValidatedConfig() {
    int n;
    boolean t;
    double factor;

    // Zero and negative values become 1 and anything above 604,800 becomes 604,800, so a page TTL
    // of 700,000 is stored as 604,800; refreshInterval gets the same bounds next.
    n = this.getPageTtl();
    if (n <= 0) {
      n = 1;
    } else if (n > 604800) {
      n = 604800;
    }
    this.setPageTtl(n);

    n = this.getRefreshInterval();
    if (n <= 0) {
      n = 1;
    } else if (n > 604800) {
      n = 604800;
    }
    this.setRefreshInterval(n);

    n = this.getMaxBatch();
    if (n <= 0) {
      n = 1;
    } else if (n > 10_000) {
      n = 10_000;
    }
    this.setMaxBatch(n);

    n = this.getBufferSize();
    if (n < 128) {
      n = 128;
    }
    this.setBufferSize(n);

    // Only a factor below 1.0 or positive infinity is changed; infinity is the one double greater
    // than Double.MAX_VALUE, and it becomes Double.MAX_VALUE.
    factor = this.getGrowthFactor();
    if (factor < 1.0) {
      factor = 1.0;
    } else if (factor > Double.MAX_VALUE) {
      factor = Double.MAX_VALUE;
    }
    this.setGrowthFactor(factor);

    n = this.getCoreCount();
    if (n <= 0) {
      n = 1;
    }
    this.setCoreCount(n);

    // maxLevels, coreCount and queueDepth must be settled before the block below, because
    // maxLevels and coreCount together set the floor for the pending and batch limits.
    n = this.getMaxLevels();
    if (n < 2) {
      n = 2;
    }
    this.setMaxLevels(n);

    n = this.getQueueDepth();
    if (n <= 0) {
      n = 1;
    }
    this.setQueueDepth(n);

    int floor;

    // The floor is the larger of the already clamped maxLevels and coreCount. With the defaults 2
    // and 1 the floor is 2, so a maxBatchSize of 1 would be raised to 2. Neither limit has a
    // ceiling.
    n = this.getMaxLevels();
    floor = this.getCoreCount();
    floor = Math.max(n, floor);

    n = this.getMaxPending();
    if (n < floor) {
      n = floor;
    }
    this.setMaxPending(n);

    n = this.getMaxBatchSize();
    if (n < floor) {
      n = floor;
    }
    this.setMaxBatchSize(n);

    // Retry and backoff counts are held to [0, 20], so -3 becomes 0 and 25 becomes 20.
    n = this.getRetryCount();
    if (n < 0) {
      n = 0;
    } else if (n > 20) {
      n = 20;
    }
    this.setRetryCount(n);

    n = this.getBackoffLimit();
    if (n < 0) {
      n = 0;
    } else if (n > 20) {
      n = 20;
    }
    this.setBackoffLimit(n);

    // Task and soft limits only get a zero floor, and no relation between the two is enforced.
    n = this.getTaskLimit();
    if (n < 0) {
      n = 0;
    }
    this.setTaskLimit(n);

    n = this.getSoftLimit();
    if (n < 0) {
      n = 0;
    }
    this.setSoftLimit(n);

    n = this.getShardCount();
    if (n <= 0) {
      n = 1;
    }
    this.setShardCount(n);

    n = this.getStripeCount();
    if (n <= 0) {
      n = 1;
    }
    this.setStripeCount(n);

    // A TTL list that is out of range or the wrong size is replaced as a whole by four copies of
    // the default rather than having single entries clamped; each entry must lie in [15, 604800].
    if (!isWithinRange(this.getLongTtls(), 15, 604800)) {
      this.setLongTtls(IntList.of(86400, 86400, 86400, 86400));
    }

    if (!isWithinRange(this.getShortTtls(), 15, 604800)) {
      this.setShortTtls(IntList.of(600, 600, 600, 600));
    }

    DoubleList w;

    // Weights must be exactly four values, each within [1.0, 10.0].
    w = this.getWeights();
    t = w.size == 4;
    if (t) {
      for (n = 0; n < 4; n++) {
        double wv;
        wv = w.get(n);
        if (wv > 10.0 || wv < 1.0) {
          t = false;
          break;
        }
      }
    }
    // A failing list, including the empty default, is reset rather than repaired.
    if (!t) {
      this.setWeights(DoubleList.of());
    }

    // levelCount is settled first because the hot, warm and cold limits below are capped by it;
    // hot and warm must be at least 1, while cold may be 0.
    n = this.getLevelCount();
    if (n <= 0) {
      n = 1;
    }
    this.setLevelCount(n);

    n = this.getHotLimit();
    floor = this.getLevelCount();
    if (n <= 0) {
      n = 1;
    } else if (n > floor) {
      n = floor;
    }
    this.setHotLimit(n);

    n = this.getWarmLimit();
    floor = this.getLevelCount();
    if (n <= 0) {
      n = 1;
    } else if (n > floor) {
      n = floor;
    }
    this.setWarmLimit(n);

    n = this.getColdLimit();
    floor = this.getLevelCount();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setColdLimit(n);

    // Frozen and preload limits are capped by the already clamped coldLimit, not by levelCount, so
    // a coldLimit of 0 forces both to 0.
    n = this.getFrozenLimit();
    floor = this.getColdLimit();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setFrozenLimit(n);

    n = this.getPreloadLimit();
    floor = this.getColdLimit();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setPreloadLimit(n);

    // bucketCount may be 0, in which case the next two clamps force bucketLimit and bucketSpan to
    // 0 as well.
    n = this.getBucketCount();
    if (n < 0) {
      n = 0;
    }
    this.setBucketCount(n);

    n = this.getBucketLimit();
    floor = this.getBucketCount();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setBucketLimit(n);

    n = this.getBucketSpan();
    floor = this.getBucketCount();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setBucketSpan(n);

    // lockCount is at least 1 before it caps lockLimit and lockSpan, so both end in [1,
    // lockCount]; with the defaults 4, 2 and 2 nothing changes.
    n = this.getLockCount();
    if (n <= 0) {
      n = 1;
    }
    this.setLockCount(n);

    n = this.getLockLimit();
    floor = this.getLockCount();
    if (n <= 0) {
      n = 1;
    } else if (n > floor) {
      n = floor;
    }
    this.setLockLimit(n);

    n = this.getLockSpan();
    floor = this.getLockCount();
    if (n <= 0) {
      n = 1;
    } else if (n > floor) {
      n = floor;
    }
    this.setLockSpan(n);

    // threshold must exceed maxLevels. With maxLevels 2 the floor is 3, so the default 5 passes
    // and a threshold of 2 becomes 3. If maxLevels is Integer.MAX_VALUE, the addition wraps to
    // Integer.MIN_VALUE and any threshold passes.
    n = this.getThreshold();
    floor = this.getMaxLevels() + 1;
    if (n < floor) {
      n = floor;
    }
    this.setThreshold(n);

    n = this.getPrefetchCount();
    if (n <= 0) {
      n = 1;
    }
    this.setPrefetchCount(n);

    n = this.getBatchCount();
    if (n <= 0) {
      n = 1;
    }
    this.setBatchCount(n);

    // batchLimit is held to [1, batchCount], using the batchCount just clamped to at least 1.
    n = this.getBatchLimit();
    floor = this.getBatchCount();
    if (n <= 0) {
      n = 1;
    } else if (n > floor) {
      n = floor;
    }
    this.setBatchLimit(n);

    // Window, flush and check intervals get floors of 50, 30,000 and 60,000 but no ceilings.
    n = this.getWindowSize();
    if (n < 50) {
      n = 50;
    }
    this.setWindowSize(n);

    n = this.getFlushInterval();
    if (n < 30_000) {
      n = 30_000;
    }
    this.setFlushInterval(n);

    n = this.getCheckInterval();
    if (n < 60_000) {
      n = 60_000;
    }
    this.setCheckInterval(n);

    n = this.getReservedSize();
    if (n < 0) {
      n = 0;
    }
    this.setReservedSize(n);

    // Small sizes must ascend and stay at or below 25,000. Large sizes only need to ascend from a
    // non-negative first entry, since no int exceeds Integer.MAX_VALUE.
    if (!isAscending(this.getSmallSizes(), 25_000)) {
      this.setSmallSizes(IntList.of(128, 256, 1024, 1024));
    }

    if (!isAscending(this.getLargeSizes(), Integer.MAX_VALUE)) {
      this.setLargeSizes(IntList.of(4096, 8192, 65536, 65536));
    }

    n = this.getWorkerCount();
    if (n <= 0) {
      n = 1;
    }
    this.setWorkerCount(n);

    n = this.getSpinCount();
    if (n < 0) {
      n = 0;
    }
    this.setSpinCount(n);

    // With bounds 0 and Integer.MAX_VALUE this check only rejects lists that are not of size four
    // or that hold a negative entry.
    if (!isWithinRange(this.getRatios(), 0, Integer.MAX_VALUE)) {
      this.setRatios(IntList.of(10, 10, 10, 10));
    }

    n = this.getSweepInterval();
    if (n < 5_000) {
      n = 5_000;
    }
    this.setSweepInterval(n);

    long ln;

    ln = this.getMaxAge();
    if (ln < 3_600_000L) {
      ln = 3_600_000L;
    }
    this.setMaxAge(ln);

    n = this.getRecordLimit();
    if (n < 0) {
      n = 0;
    }
    this.setRecordLimit(n);

    // recordFloor is capped by the clamped recordLimit, so a limit of 100 with a floor of 250
    // stores 100.
    n = this.getRecordFloor();
    floor = this.getRecordLimit();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setRecordFloor(n);

    n = this.getSpillCount();
    if (n < 0) {
      n = 0;
    }
    this.setSpillCount(n);

    n = this.getEvictCount();
    if (n < 0) {
      n = 0;
    }
    this.setEvictCount(n);

    n = this.getPurgeCount();
    if (n < 0) {
      n = 0;
    }
    this.setPurgeCount(n);

    n = this.getMinCapacity();
    if (n < 0) {
      n = 0;
    }
    this.setMinCapacity(n);

    // When maxCapacity is smaller, it is raised to minCapacity rather than minCapacity being
    // lowered; 500 and 1000 stay as they are, while min 800 with max 600 ends with both at 800.
    n = this.getMaxCapacity();
    floor = this.getMinCapacity();
    if (n < floor) {
      n = floor;
    }
    this.setMaxCapacity(n);

    n = this.getTrimCount();
    if (n < 0) {
      n = 0;
    }
    this.setTrimCount(n);

    n = this.getDrainCount();
    if (n < 0) {
      n = 0;
    }
    this.setDrainCount(n);

    // Drain and flush delays are each held to [0, 300,000].
    n = this.getDrainDelay();
    if (n < 0) {
      n = 0;
    } else if (n > 300_000) {
      n = 300_000;
    }
    this.setDrainDelay(n);

    n = this.getFlushDelay();
    if (n < 0) {
      n = 0;
    } else if (n > 300_000) {
      n = 300_000;
    }
    this.setFlushDelay(n);

    // Flag sets keep only the permitted bits; the first three always include 0x4.
    n = this.getFlagsA();
    n |= 0x0004;
    n &= 0x1F74;
    this.setFlagsA(n);

    n = this.getFlagsB();
    n |= 0x0004;
    n &= 0x1F74;
    this.setFlagsB(n);

    n = this.getFlagsC();
    n |= 0x0004;
    n &= 0x1F74;
    this.setFlagsC(n);

    // Unlike the three sets above, flagsD gets no forced bit and is only masked.
    n = this.getFlagsD();
    n &= 0x1F74;
    this.setFlagsD(n);

    // The nine tier sizes share a floor of 10, and their ceilings repeat in the pattern 100, 1200,
    // 120, so tier two accepts up to 1200 while tier three stops at 120.
    n = this.getTierOneSize();
    if (n < 10) {
      n = 10;
    } else if (n > 100) {
      n = 100;
    }
    this.setTierOneSize(n);

    n = this.getTierTwoSize();
    if (n < 10) {
      n = 10;
    } else if (n > 1200) {
      n = 1200;
    }
    this.setTierTwoSize(n);

    n = this.getTierThreeSize();
    if (n < 10) {
      n = 10;
    } else if (n > 120) {
      n = 120;
    }
    this.setTierThreeSize(n);

    n = this.getTierFourSize();
    if (n < 10) {
      n = 10;
    } else if (n > 100) {
      n = 100;
    }
    this.setTierFourSize(n);

    n = this.getTierFiveSize();
    if (n < 10) {
      n = 10;
    } else if (n > 1200) {
      n = 1200;
    }
    this.setTierFiveSize(n);

    n = this.getTierSixSize();
    if (n < 10) {
      n = 10;
    } else if (n > 120) {
      n = 120;
    }
    this.setTierSixSize(n);

    n = this.getTierSevenSize();
    if (n < 10) {
      n = 10;
    } else if (n > 100) {
      n = 100;
    }
    this.setTierSevenSize(n);

    n = this.getTierEightSize();
    if (n < 10) {
      n = 10;
    } else if (n > 1200) {
      n = 1200;
    }
    this.setTierEightSize(n);

    n = this.getTierNineSize();
    if (n < 10) {
      n = 10;
    } else if (n > 120) {
      n = 120;
    }
    this.setTierNineSize(n);

    // scanInterval is clamped to [15, 1200] before lowWater and midWater use it as their ceiling;
    // with the default 120, a lowWater of 200 becomes 120.
    n = this.getScanInterval();
    if (n < 15) {
      n = 15;
    } else if (n > 1200) {
      n = 1200;
    }
    this.setScanInterval(n);

    n = this.getScanLimit();
    if (n <= 0) {
      n = 1;
    } else if (n > 60) {
      n = 60;
    }
    this.setScanLimit(n);

    n = this.getLowWater();
    floor = this.getScanInterval();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setLowWater(n);

    n = this.getMidWater();
    floor = this.getScanInterval();
    if (n < 0) {
      n = 0;
    } else if (n > floor) {
      n = floor;
    }
    this.setMidWater(n);

    n = this.getPinPercent();
    if (n < 0) {
      n = 0;
    } else if (n > 100) {
      n = 100;
    }
    this.setPinPercent(n);

    // highWater has pinPercent as its floor and 101 as its ceiling. pinPercent is at most 100
    // here, so the range is never empty, and with pinPercent 3 a highWater of 1 becomes 3.
    n = this.getHighWater();
    floor = this.getPinPercent();
    if (n < floor) {
      n = floor;
    } else if (n > 101) {
      n = 101;
    }
    this.setHighWater(n);

    // Jitter is held to [0, 1000] milliseconds and, next, to [0, 100] percent.
    n = this.getJitterMillis();
    if (n < 0) {
      n = 0;
    } else if (n > 1000) {
      n = 1000;
    }
    this.setJitterMillis(n);

    n = this.getJitterPercent();
    if (n < 0) {
      n = 0;
    } else if (n > 100) {
      n = 100;
    }
    this.setJitterPercent(n);

    // Heap and idle limits are longs with only a zero floor. No boolean setting and no strict mode
    // value is touched anywhere in this pass.
    ln = this.getHeapLimit();
    if (ln < 0L) {
      ln = 0L;
    }
    this.setHeapLimit(ln);

    n = this.getCompactInterval();
    if (n < 30_000) {
      n = 30_000;
    }
    this.setCompactInterval(n);

    ln = this.getIdleLimit();
    if (ln < 0L) {
      ln = 0L;
    }
    this.setIdleLimit(ln);

    // buildConfig is called only after every setting has been written back through its setter, and
    // this object keeps the clamped values after the call returns.
    return this.buildConfig();
  }

  /**
   * After toValidatedConfig this lies in [0, 20], as does getRetryCount.
   */
  public abstract int getBackoffLimit();

  public abstract int getRetryCount();

  public abstract int getCoreCount();

  /**
   * After toValidatedConfig this is at least the larger of getMaxLevels and getCoreCount, and
   * getMaxBatchSize has the same floor.
   */
  public abstract int getMaxPending();

  public abstract int getMaxBatchSize();

  public abstract int getSweepInterval();

  public abstract int getWarmLimit();

  public abstract int getBucketSpan();

  public abstract int getLockSpan();

  public abstract int getBatchLimit();

  public abstract int getPreloadLimit();

  public abstract int getHotLimit();

  public abstract int getBucketLimit();

  public abstract int getLockLimit();

  public abstract int getFrozenLimit();

  public abstract int getWorkerCount();

  public abstract int getQueueDepth();

  public abstract int getReservedSize();

  public abstract int getJitterPercent();

  public abstract int getJitterMillis();

  public abstract int getLowWater();

  /**
   * After toValidatedConfig this lies between getPinPercent and 101.
   */
  public abstract int getHighWater();

  public abstract int getMidWater();

  public abstract int getScanLimit();

  /**
   * After toValidatedConfig this lies in [15, 1200] and caps getLowWater and getMidWater.
   */
  public abstract int getScanInterval();

  public abstract int getPinPercent();

  public abstract double getGrowthFactor();

  public abstract IntList getSmallSizes();

  public abstract IntList getRatios();

  public abstract IntList getLongTtls();

  public abstract IntList getShortTtls();

  public abstract void setFlushDelay(int v);

  public abstract void setTierNineSize(int v);

  public abstract void setTierSevenSize(int v);

  public abstract void setTierEightSize(int v);

  public abstract void setCompactInterval(int v);

  public abstract void setFlushInterval(int v);

  public abstract void setWindowSize(int v);

  public abstract void setCompactionEnabled(boolean v);

  public abstract void setGrowthFactor(double v);

  public abstract void setBufferSize(int v);

  public abstract void setFlagsD(int v);

  public abstract void setMinCapacity(int v);

  public abstract void setCompressionEnabled(boolean v);

  public abstract void setChecksumEnabled(boolean v);

  public abstract void setThreshold(int v);

  public abstract void setEvictionEnabled(boolean v);

  public abstract void setHeapLimit(long v);

  public abstract void setTaskLimit(int v);

  public abstract void setSoftLimit(int v);

  public abstract void setCheckInterval(int v);

  public abstract void setLargeSizes(IntList v);

  public abstract void setShardCount(int v);

  public abstract int getDrainCount();

  public abstract int getDrainDelay();

  public abstract int getTrimCount();

  public abstract int getPurgeCount();

  public abstract int getEvictCount();

  public abstract int getPrefetchCount();

  public abstract int getFlagsB();

  public abstract int getSpillCount();

  public abstract int getMaxCapacity();

  public abstract int getTierThreeSize();

  public abstract int getFlagsA();

  public abstract int getTierOneSize();

  public abstract int getTierTwoSize();

  public abstract int getRefreshInterval();

  public abstract int getMaxBatch();

  public abstract int getPageTtl();

  public abstract int getTierSixSize();

  public abstract int getFlagsC();

  public abstract int getTierFourSize();

  public abstract int getTierFiveSize();

  public abstract long getHeapLimit();

  public abstract long getMaxAge();

  public abstract long getIdleLimit();

  /**
   * Produces the result that toValidatedConfig returns, and toValidatedConfig invokes it as its
   * last step.
   */
  public abstract BackoffPolicy buildConfig();

  public abstract DoubleList getWeights();

  public abstract IntList getLargeSizes();

  public abstract int getFlushDelay();

  public abstract void setBucketLimit(int v);

  public abstract void setLockLimit(int v);

  public abstract void setFrozenLimit(int v);

  public abstract void setIdleLimit(long v);

  public abstract void setWorkerCount(int v);

  public abstract void setQueueDepth(int v);

  public abstract void setShortTtls(IntList v);

  public abstract void setReservedSize(int v);

  public abstract void setJitterPercent(int v);

  public abstract void setJitterMillis(int v);

  public abstract void setLowWater(int v);

  public abstract void setHighWater(int v);

  public abstract void setMidWater(int v);

  public abstract void setScanLimit(int v);

  public abstract void setScanInterval(int v);

  public abstract void setPinPercent(int v);

  public abstract void setDrainCount(int v);

  public abstract void setDrainDelay(int v);

  public abstract void setTrimCount(int v);

  public abstract void setPurgeCount(int v);

  public abstract void setEvictCount(int v);

  public abstract void setWeights(DoubleList v);

  public abstract void setPrefetchCount(int v);

  public abstract void setPrefetchEnabled(boolean v);

  public abstract void setSpillEnabled(boolean v);

  public abstract void setStatsEnabled(boolean v);

  public abstract void setStripeCount(int v);

  public abstract void setMaxAge(long v);

  public abstract void setSmallSizes(IntList v);

  public abstract void setLevelCount(int v);

  public abstract void setBucketCount(int v);

  public abstract void setLockCount(int v);

  public abstract void setBatchCount(int v);

  public abstract void setColdLimit(int v);

  public abstract void setRecordLimit(int v);

  public abstract void setRecordFloor(int v);

  public abstract void setSpinCount(int v);

  public abstract void setMaxLevels(int v);

  public abstract void setBackoffLimit(int v);

  public abstract void setRetryCount(int v);

  public abstract void setCoreCount(int v);

  public abstract void setMaxPending(int v);

  public abstract void setMaxBatchSize(int v);

  public abstract void setSweepInterval(int v);

  public abstract void setRatios(IntList v);

  public abstract void setLongTtls(IntList v);

  public abstract void setWarmLimit(int v);

  public abstract void setBucketSpan(int v);

  public abstract void setLockSpan(int v);

  public abstract void setBatchLimit(int v);

  public abstract void setPreloadLimit(int v);

  public abstract void setHotLimit(int v);

  public abstract int getTierNineSize();

  public abstract void setFlagsB(int v);

  public abstract void setSpillCount(int v);

  public abstract void setMaxCapacity(int v);

  public abstract void setTierThreeSize(int v);

  public abstract void setFlagsA(int v);

  public abstract void setTierOneSize(int v);

  public abstract void setTierTwoSize(int v);

  public abstract void setStrictMode(boolean v);

  public abstract void setRefreshInterval(int v);

  public abstract void setMaxBatch(int v);

  public abstract void setPageTtl(int v);

  public abstract void setTierSixSize(int v);

  public abstract void setFlagsC(int v);

  public abstract void setTierFourSize(int v);

  public abstract void setTierFiveSize(int v);

  public abstract int getTierSevenSize();

  public abstract int getTierEightSize();

  public abstract int getCompactInterval();

  public abstract int getFlushInterval();

  public abstract int getWindowSize();

  public abstract int getBufferSize();

  public abstract int getFlagsD();

  public abstract int getMinCapacity();

  /**
   * After toValidatedConfig this is at least getMaxLevels plus one, unless that sum wraps.
   */
  public abstract int getThreshold();

  public abstract int getTaskLimit();

  public abstract int getSoftLimit();

  public abstract int getCheckInterval();

  public abstract int getShardCount();

  public abstract int getStripeCount();

  public abstract int getLevelCount();

  public abstract int getBucketCount();

  public abstract int getLockCount();

  public abstract int getBatchCount();

  public abstract int getColdLimit();

  public abstract int getRecordLimit();

  public abstract int getRecordFloor();

  public abstract int getSpinCount();

  /**
   * After toValidatedConfig this is at least 2.
   */
  public abstract int getMaxLevels();

  /**
   * Does the same as the no-argument constructor; the int argument is never read.
   */
  public CacheConfig7(int ignored) {}
}
