/*
 * Carries the arguments that AndroidMediaMuxerFactory.createMuxer receives: the output file path,
 * the video duration as a Time, and a list of export tags. Values are stored exactly as passed,
 * with no checks or copies.
 */
package com.google.android.libraries.youtube.composition.assets.movie;

import com.google.android.libraries.youtube.media.interfaces.Time;

import java.util.ArrayList;

/** Arguments needed for muxing media samples. */
public final class MuxerOptions {
  final String outputFilePath;
  final Time videoDuration;
  final ArrayList exportTags;

  public MuxerOptions(String outputFilePath, Time videoDuration, ArrayList exportTags) {
    this.outputFilePath = outputFilePath;
    this.videoDuration = videoDuration;
    this.exportTags = exportTags;
  }

  public String getOutputFilePath() {
    return outputFilePath;
  }

  public Time getVideoDuration() {
    return videoDuration;
  }

  /**
   * Returns the caller's own list, so changing it later also changes these options.
   */
  public ArrayList getExportTags() {
    return exportTags;
  }

  @Override
  public String toString() {
    return "MuxerOptions{outputFilePath=" + outputFilePath
        + ",videoDuration=" + videoDuration
        + ",exportTags=" + exportTags + "}";
  }
}
