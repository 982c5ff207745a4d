/*
 * Sixteen tuning values for the disk cache, carried inside MediaDiskCacheConfig into the native
 * bind call; this class only stores and returns them. All fields are final primitives, so an
 * instance cannot change after construction.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class MediaDiskCacheTuning {
    final long firstQueryWaitMs;
    final long firstReadDeliveryChunkBytes;
    final long idlePoolTrimDelayMs;
    final long inFlightSpillBytes;
    final int ioThreadPriority;
    /**
     * Five fields are int: maxIdlePoolBlocks, maxLoadedUnpinnedVideos, metadataWriteMaxSegments
     * and the two thread priorities. Passing a long to one of them needs an explicit cast, while
     * the nine long parameters accept ints by widening.
     */
    final int maxIdlePoolBlocks;
    final long maxInFlightWriteBytes;
    final int maxLoadedUnpinnedVideos;
    final long maxSegmentSizeBytes;
    final long metadataWriteDelayMs;
    final int metadataWriteMaxSegments;
    final long readAheadBytes;
    final long readDeliveryChunkBytes;
    final int readThreadPriority;
    /**
     * These are constructor positions 14 and 16; because both are boolean, exchanging them still
     * compiles.
     */
    final boolean residentRanges;
    final boolean separateLoadLane;

    /**
     * The parameter order differs from the alphabetical field order: the first argument is
     * maxInFlightWriteBytes and the last is separateLoadLane, while the fields start at
     * firstQueryWaitMs. Callers must follow this positional order, since adjacent longs such as
     * readDeliveryChunkBytes and firstReadDeliveryChunkBytes can be swapped without a compile
     * error.
     */
    public MediaDiskCacheTuning(long maxInFlightWriteBytes, long inFlightSpillBytes, long maxSegmentSizeBytes, long readDeliveryChunkBytes, long firstReadDeliveryChunkBytes, long readAheadBytes, long idlePoolTrimDelayMs, int maxIdlePoolBlocks, int maxLoadedUnpinnedVideos, long metadataWriteDelayMs, int metadataWriteMaxSegments, int ioThreadPriority, int readThreadPriority, boolean residentRanges, long firstQueryWaitMs, boolean separateLoadLane) {
        // No value is range-checked here; zero or negative sizes, delays, counts and priorities
        // reach native code unchanged.
        this.maxInFlightWriteBytes = maxInFlightWriteBytes;
        this.inFlightSpillBytes = inFlightSpillBytes;
        this.maxSegmentSizeBytes = maxSegmentSizeBytes;
        this.readDeliveryChunkBytes = readDeliveryChunkBytes;
        this.firstReadDeliveryChunkBytes = firstReadDeliveryChunkBytes;
        this.readAheadBytes = readAheadBytes;
        this.idlePoolTrimDelayMs = idlePoolTrimDelayMs;
        this.maxIdlePoolBlocks = maxIdlePoolBlocks;
        this.maxLoadedUnpinnedVideos = maxLoadedUnpinnedVideos;
        this.metadataWriteDelayMs = metadataWriteDelayMs;
        this.metadataWriteMaxSegments = metadataWriteMaxSegments;
        this.ioThreadPriority = ioThreadPriority;
        this.readThreadPriority = readThreadPriority;
        this.residentRanges = residentRanges;
        this.firstQueryWaitMs = firstQueryWaitMs;
        this.separateLoadLane = separateLoadLane;
    }

    public long getFirstQueryWaitMs() {
        return this.firstQueryWaitMs;
    }

    public long getFirstReadDeliveryChunkBytes() {
        return this.firstReadDeliveryChunkBytes;
    }

    public long getIdlePoolTrimDelayMs() {
        return this.idlePoolTrimDelayMs;
    }

    public long getInFlightSpillBytes() {
        return this.inFlightSpillBytes;
    }

    public int getIoThreadPriority() {
        return this.ioThreadPriority;
    }

    public int getMaxIdlePoolBlocks() {
        return this.maxIdlePoolBlocks;
    }

    public long getMaxInFlightWriteBytes() {
        return this.maxInFlightWriteBytes;
    }

    public int getMaxLoadedUnpinnedVideos() {
        return this.maxLoadedUnpinnedVideos;
    }

    public long getMaxSegmentSizeBytes() {
        return this.maxSegmentSizeBytes;
    }

    public long getMetadataWriteDelayMs() {
        return this.metadataWriteDelayMs;
    }

    public int getMetadataWriteMaxSegments() {
        return this.metadataWriteMaxSegments;
    }

    public long getReadAheadBytes() {
        return this.readAheadBytes;
    }

    public long getReadDeliveryChunkBytes() {
        return this.readDeliveryChunkBytes;
    }

    public int getReadThreadPriority() {
        return this.readThreadPriority;
    }

    public boolean getResidentRanges() {
        return this.residentRanges;
    }

    public boolean getSeparateLoadLane() {
        return this.separateLoadLane;
    }

    public String toString() {
        // Entries follow the constructor's argument order, not the declaration order, so the
        // output can be matched to a constructor call position by position; for example, the
        // fourth entry is readDeliveryChunkBytes, the fourth parameter.
        return "MediaDiskCacheTuning{maxInFlightWriteBytes=" + this.maxInFlightWriteBytes + ",inFlightSpillBytes=" + this.inFlightSpillBytes + ",maxSegmentSizeBytes=" + this.maxSegmentSizeBytes + ",readDeliveryChunkBytes=" + this.readDeliveryChunkBytes + ",firstReadDeliveryChunkBytes=" + this.firstReadDeliveryChunkBytes + ",readAheadBytes=" + this.readAheadBytes + ",idlePoolTrimDelayMs=" + this.idlePoolTrimDelayMs + ",maxIdlePoolBlocks=" + this.maxIdlePoolBlocks + ",maxLoadedUnpinnedVideos=" + this.maxLoadedUnpinnedVideos + ",metadataWriteDelayMs=" + this.metadataWriteDelayMs + ",metadataWriteMaxSegments=" + this.metadataWriteMaxSegments + ",ioThreadPriority=" + this.ioThreadPriority + ",readThreadPriority=" + this.readThreadPriority + ",residentRanges=" + this.residentRanges + ",firstQueryWaitMs=" + this.firstQueryWaitMs + ",separateLoadLane=" + this.separateLoadLane + "}";
    }
}
