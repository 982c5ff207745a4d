/*
 * Holds the settings for one export of a composition: the requesting client, the composition, the
 * output file path, audio and video channel ids, frame size, frame rate, a progress callback, an
 * attempt id and tags. Every value is set once in the constructor and kept in a final field that
 * package code can read directly or through a getter. Nothing is validated or defaulted; toString
 * renders all ten values for logging.
 */
package com.google.android.libraries.youtube.composition.api;

import android.util.Size;

import com.google.android.libraries.youtube.composition.common.concurrency.Callback;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;
import com.google.protos.youtube.client.composition.runtime.api.ClientDescriptorProto$ClientDescriptor;

import java.util.ArrayList;

/** Describes configuration for exporting a given composition. */
public final class ExporterOptions {

  /** Identifies the client requesting the export. */
  final ClientDescriptorProto$ClientDescriptor clientDescriptor;

  /** The composition to export. */
  final CompositionProto$Composition composition;

  /** Path to the file to be exported. */
  final String exportFilePath;

  /** Channel that the audio export records to. */
  final String audioExportChannelId;

  /** Channel that the video export records to. */
  final String videoExportChannelId;

  /** Size in pixels of the video. */
  final Size sizePx;

  /** Frame rate in terms of frames-per-second. */
  final Integer fps;

  /** Callback for changes of the export's progress. */
  final Callback onExportProgressChanged;

  /** Identifier for the export attempt. */
  final Long exportAttemptId;

  /** Tags to attach to the export attempt. */
  final ArrayList exportTags;

  /**
   * Stores each argument by reference, without checks or copies. Any argument may be null,
   * including the boxed fps and exportAttemptId, and later changes to the passed tag list show
   * through this object.
   */
  public ExporterOptions(ClientDescriptorProto$ClientDescriptor clientDescriptor,
      CompositionProto$Composition composition,
      String exportFilePath, String audioExportChannelId, String videoExportChannelId,
      Size sizePx, Integer fps, Callback onExportProgressChanged, Long exportAttemptId,
      ArrayList exportTags) {
    this.clientDescriptor = clientDescriptor;
    this.composition = composition;
    this.exportFilePath = exportFilePath;
    this.audioExportChannelId = audioExportChannelId;
    this.videoExportChannelId = videoExportChannelId;
    this.sizePx = sizePx;
    this.fps = fps;
    this.onExportProgressChanged = onExportProgressChanged;
    this.exportAttemptId = exportAttemptId;
    this.exportTags = exportTags;
  }

  public String getAudioExportChannelId() {
    return this.audioExportChannelId;
  }

  public ClientDescriptorProto$ClientDescriptor getClientDescriptor() {
    return this.clientDescriptor;
  }

  public CompositionProto$Composition getComposition() {
    return this.composition;
  }

  /**
   * Boxed, so this may be null; unboxing a null result to a long throws NullPointerException.
   */
  public Long getExportAttemptId() {
    return this.exportAttemptId;
  }

  public String getExportFilePath() {
    return this.exportFilePath;
  }

  /**
   * Returns the same list held since construction, not a copy. The field is final but the list is
   * not, so adding a tag here changes what every other reader sees.
   */
  public ArrayList getExportTags() {
    return this.exportTags;
  }

  /**
   * May return null when no rate was given, so check before unboxing to an int.
   */
  public Integer getFps() {
    return this.fps;
  }

  /**
   * This class only stores and prints the callback and never invokes it.
   */
  public Callback getOnExportProgressChanged() {
    return this.onExportProgressChanged;
  }

  /**
   * An Android Size giving the width and height in pixels.
   */
  public Size getSizePx() {
    return this.sizePx;
  }

  public String getVideoExportChannelId() {
    return this.videoExportChannelId;
  }

  @Override
  public String toString() {
    // The output lists all ten fields in declaration order inside ExporterOptions{...}, separated
    // by commas without spaces.
    ClientDescriptorProto$ClientDescriptor clientDescriptor = this.clientDescriptor;
    CompositionProto$Composition composition = this.composition;
    String exportFilePath = this.exportFilePath;
    String audioExportChannelId = this.audioExportChannelId;
    String videoExportChannelId = this.videoExportChannelId;
    Size sizePx = this.sizePx;
    Integer fps = this.fps;
    Callback onExportProgressChanged = this.onExportProgressChanged;
    Long exportAttemptId = this.exportAttemptId;
    ArrayList exportTags = this.exportTags;
    // String.valueOf turns a null object into the text "null" rather than throwing. The String and
    // boxed fields appended directly below print the same "null" through StringBuilder.append.
    String clientDescriptorString = String.valueOf(clientDescriptor);
    String compositionString = String.valueOf(composition);
    String sizePxString = String.valueOf(sizePx);
    String onExportProgressChangedString = String.valueOf(onExportProgressChanged);
    String exportTagsString = String.valueOf(exportTags);
    // For example, with sizePx 1920x1080 and fps 30, the middle of the result reads
    // ",sizePx=1920x1080,fps=30,".
    return new StringBuilder()
       .append("ExporterOptions{clientDescriptor=")
       .append(clientDescriptorString)
       .append(",composition=")
       .append(compositionString)
       .append(",exportFilePath=")
       .append(exportFilePath)
       .append(",audioExportChannelId=")
       .append(audioExportChannelId)
       .append(",videoExportChannelId=")
       .append(videoExportChannelId)
       .append(",sizePx=")
       .append(sizePxString)
       .append(",fps=")
       .append(fps)
       .append(",onExportProgressChanged=")
       .append(onExportProgressChangedString)
       .append(",exportAttemptId=")
       .append(exportAttemptId)
       .append(",exportTags=")
       .append(exportTagsString)
       .append("}")
       .toString();
  }
}
