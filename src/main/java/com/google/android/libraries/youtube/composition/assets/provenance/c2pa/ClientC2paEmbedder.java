package com.google.android.libraries.youtube.composition.assets.provenance.c2pa;

import com.google.common.util.concurrent.ListenableFuture;

/** Embedder that creates and embeds C2PA manifest store on clients. */
public abstract class ClientC2paEmbedder {

  /**
   * Asynchronous; completion and any failure are reported through the returned future.
   */
  public abstract ListenableFuture embedManifestStore(
      ClientC2paEmbedRequest request);
}
