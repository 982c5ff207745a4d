/*
 * Holds the eight objects needed to set up a prewarmer singleton in public final fields and gives
 * the holder value semantics. The eight are a render config, two int-keyed extension handler maps,
 * component config, shared resources, an accessibility manager holder, a runtime-created callback
 * and a reaper thread wrapper. equals compares all eight fields and hashCode mixes the same eight
 * in the same order. Holders built from equal parts are therefore equal and hash alike, provided
 * the parts' own equals and hashCode agree.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;

public final class RenderNextPrewarmerSingletonArgs {
  public final UpbMessageWrapper renderConfig;
  public final MutableIntObjectMap singletonTypeExtensionHandlers;
  public final MutableIntObjectMap propertiesExtensionHandlers;
  public final ComponentConfig componentConfig;
  public final ComponentSharedResources componentSharedResources;
  public final AccessibilityManagerHolder accessibilityManager;
  public final RuntimeCreatedCallback onRuntimeCreatedCallback;
  public final ReaperThreadJniWrapper reaperThreadJniWrapper;

  /**
   * Each argument is stored as given, without copying or checks. accessibilityManager must be
   * non-null, because equals and hashCode use it without the null guard the other seven fields
   * get.
   */
  public RenderNextPrewarmerSingletonArgs(
          UpbMessageWrapper renderConfig,
          MutableIntObjectMap singletonTypeExtensionHandlers,
          MutableIntObjectMap propertiesExtensionHandlers,
          ComponentConfig componentConfig,
          ComponentSharedResources componentSharedResources,
          AccessibilityManagerHolder accessibilityManager,
          RuntimeCreatedCallback onRuntimeCreatedCallback,
          ReaperThreadJniWrapper reaperThreadJniWrapper) {
    this.renderConfig = renderConfig;
    this.singletonTypeExtensionHandlers = singletonTypeExtensionHandlers;
    this.propertiesExtensionHandlers = propertiesExtensionHandlers;
    this.componentConfig = componentConfig;
    this.componentSharedResources = componentSharedResources;
    this.accessibilityManager = accessibilityManager;
    this.onRuntimeCreatedCallback = onRuntimeCreatedCallback;
    this.reaperThreadJniWrapper = reaperThreadJniWrapper;
  }

  @Override
  public final boolean equals(Object thatObj) {
    // An identical reference is equal at once, and any other type, including null, is unequal.
    // Otherwise the eight fields are compared in declaration order, and two nulls count as equal.
    if (thatObj == this) {
      return true;
    } else if (thatObj instanceof RenderNextPrewarmerSingletonArgs) {
      RenderNextPrewarmerSingletonArgs that = (RenderNextPrewarmerSingletonArgs) thatObj;
      return (this.renderConfig == null ? that.renderConfig == null : this.renderConfig.equals(that.renderConfig))
              && (this.singletonTypeExtensionHandlers == null ? that.singletonTypeExtensionHandlers == null : this.singletonTypeExtensionHandlers.equals(that.singletonTypeExtensionHandlers))
              && (this.propertiesExtensionHandlers == null ? that.propertiesExtensionHandlers == null : this.propertiesExtensionHandlers.equals(that.propertiesExtensionHandlers))
              && (this.componentConfig == null ? that.componentConfig == null : this.componentConfig.equals(that.componentConfig))
              && (this.componentSharedResources == null ? that.componentSharedResources == null : this.componentSharedResources.equals(that.componentSharedResources))
              && this.accessibilityManager.equals(that.accessibilityManager)
              && (this.onRuntimeCreatedCallback == null ? that.onRuntimeCreatedCallback == null : this.onRuntimeCreatedCallback.equals(that.onRuntimeCreatedCallback))
              && (this.reaperThreadJniWrapper == null ? that.reaperThreadJniWrapper == null : this.reaperThreadJniWrapper.equals(that.reaperThreadJniWrapper));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Starts at 1000003; for each field it xors in the field's hash (0 for null), then multiplies
    // by 1000003 before the next field, and the last field gets no multiply. A null renderConfig
    // leaves 1000003, and the multiply then overflows int to -721379959.
    int h = 1000003;
    h ^= (this.renderConfig == null ? 0 : this.renderConfig.hashCode());
    h *= 1000003;
    h ^= (this.singletonTypeExtensionHandlers == null ? 0 : this.singletonTypeExtensionHandlers.hashCode());
    h *= 1000003;
    h ^= (this.propertiesExtensionHandlers == null ? 0 : this.propertiesExtensionHandlers.hashCode());
    h *= 1000003;
    h ^= (this.componentConfig == null ? 0 : this.componentConfig.hashCode());
    h *= 1000003;
    h ^= (this.componentSharedResources == null ? 0 : this.componentSharedResources.hashCode());
    h *= 1000003;
    h ^= this.accessibilityManager.hashCode();
    h *= 1000003;
    h ^= (this.onRuntimeCreatedCallback == null ? 0 : this.onRuntimeCreatedCallback.hashCode());
    h *= 1000003;
    h ^= (this.reaperThreadJniWrapper == null ? 0 : this.reaperThreadJniWrapper.hashCode());
    return h;
  }

  @Override
  public final String toString() {
    // Null fields print as the text null through String.valueOf.
    return "RenderNextPrewarmerSingletonArgs{"
            + "renderConfig=" + String.valueOf(this.renderConfig) + ", "
            + "singletonTypeExtensionHandlers=" + String.valueOf(this.singletonTypeExtensionHandlers) + ", "
            + "propertiesExtensionHandlers=" + String.valueOf(this.propertiesExtensionHandlers) + ", "
            + "componentConfig=" + String.valueOf(this.componentConfig) + ", "
            + "componentSharedResources=" + String.valueOf(this.componentSharedResources) + ", "
            + "accessibilityManager=" + String.valueOf(this.accessibilityManager) + ", "
            + "onRuntimeCreatedCallback=" + String.valueOf(this.onRuntimeCreatedCallback) + ", "
            + "reaperThreadJniWrapper=" + String.valueOf(this.reaperThreadJniWrapper)
            + "}";
  }

  public RenderNextPrewarmerSingletonArgs() {
    // throw null throws NullPointerException, so only the eight-argument constructor yields an
    // instance.
    throw null;
  }
}
