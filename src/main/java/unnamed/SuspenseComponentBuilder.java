/*
 * Wraps a SuspenseComponent in a Litho builder whose build only checks that all nine props named
 * in configKeys have been marked in requiredFields, then returns the same component instance.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class SuspenseComponentBuilder extends BaseTrackController
{
  /**
   * Bit i of requiredFields stands for the name at index i here, so this order and the bit indexes
   * must stay aligned.
   */
  private final String[] configKeys = new String[] {"containerProvider", "conversionContext", "dataStore", "enableMergeSuspenseConfigsWhenLoadingSuspenseSpec", "enableSuspenseControllerToManageActiveConfigKey", "enableSuspenseEntityTriggerFallback", "logger", "suspenseController", "suspenseType"};
  final SuspenseComponent spec;
  public final BitSet requiredFields = new BitSet(9);

  public SuspenseComponentBuilder(ComponentContext renderContext, SuspenseComponent component) {
    super(renderContext, component);
    this.spec = component;
    this.requiredFields.clear();
  }

  @Override
  public final Component build() {
    // Verifies that every required prop was set.
    BuilderUtils.checkRequired(9, this.requiredFields, this.configKeys);
    return this.spec;
  }
}
