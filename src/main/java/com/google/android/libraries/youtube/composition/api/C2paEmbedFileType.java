package com.google.android.libraries.youtube.composition.api;

/** The kind of media file that a C2PA manifest is embedded into. */
public enum C2paEmbedFileType {
  VIDEO_MP4,
  IMAGE_JPEG
}
