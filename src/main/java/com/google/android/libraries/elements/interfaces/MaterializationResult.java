package com.google.android.libraries.elements.interfaces;

/**
 * What native materialization hands back: the address of the materialized upb message and the
 * handle of the arena that owns it. Immutable.
 */
public final class MaterializationResult {
  final long nativeUpb;
  final long arenaHandle;

  public MaterializationResult(long nativeUpb, long arenaHandle) {
    this.nativeUpb = nativeUpb;
    this.arenaHandle = arenaHandle;
  }

  public long getNativeUpb() {
    return this.nativeUpb;
  }

  public long getArenaHandle() {
    return this.arenaHandle;
  }

  public String toString() {
    return "MaterializationResult{nativeUpb=" + this.nativeUpb + ",arenaHandle=" + this.arenaHandle + "}";
  }
}
