package com.google.android.libraries.youtube.media.interfaces;

/**
 * Why the fetch controller is asked to evaluate prefetching again: the queue was truncated, playback
 * moved to a queued clip, or the prefetch sequence changed.
 */
public enum RestartPrefetchEvaluationSource {
    TRUNCATE_QUEUE,
    TRANSITION_TO_QUEUED_CLIP,
    PREFETCH_SEQUENCE_CHANGED
}
