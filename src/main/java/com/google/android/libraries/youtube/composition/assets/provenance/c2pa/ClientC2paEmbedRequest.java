/*
 * Bundles three inputs in one holder: a manifest store request proto, a target file path, and a
 * C2paEmbedFileType for that file. This is the single argument that
 * ClientC2paEmbedder.embedManifestStore takes. All three are stored as passed, and the getters
 * return them unchanged.
 */
package com.google.android.libraries.youtube.composition.assets.provenance.c2pa;

import com.google.android.libraries.youtube.composition.api.C2paEmbedFileType;
import com.google.protos.c2pa.GenerateManifestStoreRequest;

/** A request sent to a {@link ClientC2paEmbedder} about the manifest store to embed and file. */
public final class ClientC2paEmbedRequest {
  final GenerateManifestStoreRequest manifestStoreRequest;
  final String filePath;
  final C2paEmbedFileType fileType;

  public ClientC2paEmbedRequest(
      GenerateManifestStoreRequest manifestStoreRequest,
      String filePath,
      C2paEmbedFileType fileType) {
    this.manifestStoreRequest = manifestStoreRequest;
    this.filePath = filePath;
    this.fileType = fileType;
  }

  public GenerateManifestStoreRequest getManifestStoreRequest() {
    return manifestStoreRequest;
  }

  public String getFilePath() {
    return filePath;
  }

  public C2paEmbedFileType getFileType() {
    return fileType;
  }

  @Override
  public String toString() {
    // The manifest request is rendered through the proto's own toString, so its contents go into
    // the result.
    return "ClientC2paEmbedRequest{manifestStoreRequest=" + manifestStoreRequest
        + ",filePath=" + filePath
        + ",fileType=" + fileType + "}";
  }
}
