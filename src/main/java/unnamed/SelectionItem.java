/*
 * Value identifying an asset selection by asset id, an optional scope key and a rendering layer.
 * Equality and hashing use all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionItem {

  public final String assetId;
  public final String scopeKey;
  public final RenderingLayer layer;

  public SelectionItem(String assetId, String scopeKey, RenderingLayer layer) {
    // getClass makes a null assetId throw NullPointerException. scopeKey and layer may be null.
    assetId.getClass();

    this.assetId = assetId;
    this.scopeKey = scopeKey;
    this.layer = layer;
  }

  @Override
  public final boolean equals(Object other) {
    boolean response = false;
    if (this == other) {
      return true;
    }
    if (other instanceof SelectionItem) {
      SelectionItem item = (SelectionItem) other;
      
      boolean assetsEqual = Intrinsics.areEqual(this.assetId, item.assetId);
      boolean scopesEqual = Intrinsics.areEqual(this.scopeKey, item.scopeKey);
      
      if (assetsEqual && scopesEqual) {
        // The layer is compared by identity (==), not with equals.
        if (this.layer == item.layer) {
          response = true;
        }
      }
    }
    return response;
  }

  @Override
  public final int hashCode() {
    // Computed as (assetId hash * 31 + scope hash) * 31 + layer hash, with null scope or layer
    // counting as 0 and int overflow wrapping.
    int result = this.assetId.hashCode();

    result *= 31;
    
    String entityKey = this.scopeKey;

    result += (entityKey != null) ? entityKey.hashCode() : 0;
    result *= 31;

    RenderingLayer record = this.layer;
    result += (record != null) ? record.hashCode() : 0;

    return result;
  }

  @Override
  public final String toString() {
    String str = this.assetId;
    String sb = ", scopeKey=";
    String sb2 = ", layer=";

    // This is only an initial capacity; StringBuilder grows when the text is longer, so the output
    // does not depend on it.
    int size = 33 + str.length() + sb.length() + 11 +sb2.length();
    StringBuilder description = new StringBuilder(size);

    description.append("EffectConflictInfo(assetId=");
    description.append(str);
    description.append(sb);
    description.append(this.scopeKey);
    description.append(sb2);
    description.append(this.layer);
    description.append(')');

    return description.toString();
  }
}
