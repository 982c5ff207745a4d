/*
 * Tracks a panel's lifecycle as an int state from 0 to 5 and drives the EngagementPanel and its
 * view provider through it. transitionTo moves one step at a time toward the target and calls
 * dispatchState after each step, so each state entered fires its callbacks. Moving down never goes
 * below 2, and it jumps from 4 straight to 2. Equality uses only the panel id and controller.
 */
package unnamed;

import java.util.Objects;

public class PanelState4 {

    private final ExperimentFlags experimentFlags;
    public CommandProto endpoint;
    public int state;
    public final String panelId;
    public final EngagementPanel controller;
    public final EngagementState engagementState;

    public PanelState4(String str, EngagementPanel engagementPanel, ExperimentFlags experimentFlags) {
        this.experimentFlags = experimentFlags;
        this.state = 0;
        this.panelId = str;
        this.controller = engagementPanel;
        this.engagementState = EngagementState.NOT_ENGAGING;
    }

    /**
     * Calls the controller first and the view provider second, for the state just entered.
     */
    private final void dispatchState() {
        switch (this.state) {
            case 1:
                this.controller.onDataUpdated(this.endpoint);
                break;
            case 2:
                this.controller.onPanelDataChanged(this.endpoint);
                break;
            case 3:
                this.controller.onPanelClosed();
                break;
            case 4:
                this.controller.onPanelOpened();
                break;
            case 5:
                this.controller.release();
                break;
        }
        notifyStateListener();
    }

    /**
     * States 0 and 1 have no view-provider callback, and nothing happens without a view provider.
     */
    public final void notifyStateListener() {
        PanelViewProvider viewProvider = this.controller.getViewProvider();
        if (viewProvider != null) {
            switch (this.state) {
                case 2:
                    viewProvider.onContentChanged();
                    return;
                case 3:
                    viewProvider.onClosed();
                    return;
                case 4:
                    viewProvider.onOpened();
                    return;
                case 5:
                    viewProvider.onReleased();
                    return;
                default:
                    return;
            }
        }
    }

    public void transitionTo(int i) {
        // A release from 0 is ignored. A release from 1 jumps straight to 5 with a single release
        // callback, instead of climbing through 2 to 4.
        if (i == 5) {
            int i2 = this.state;
            if (i2 == 0) {
                return;
            }
            if (i2 == 1) {
                this.state = 5;
                dispatchState();
                return;
            }
        }
        // Steps one state at a time towards the target; going down skips state 3.
        while (true) {
            int i3 = this.state;
            if (i3 == i) {
                return;
            }
            boolean belowReleased = false;
            if (i > i3) {
                // With the flag on, a panel in state 5 stops moving without a check. With the flag
                // off, StateChecks.checkState receives false at state 5.
                boolean enabled = this.experimentFlags.getBooleanFlagFromProvider(32, 45722330L);
                int current = this.state;
                if (enabled) {
                    if (current == 5) {
                        return;
                    }
                } else {
                    if (current < 5) {
                        belowReleased = true;
                    }
                    StateChecks.checkState(belowReleased);
                }
                this.state++;
                dispatchState();
                continue;
            }
            if (i < i3) {
                boolean enabled = this.experimentFlags.getBooleanFlagFromProvider(32, 45722330L);
                int current = this.state;
                if (enabled) {
                    if (current == 5) {
                        return;
                    }
                } else {
                    if (current < 5) {
                        belowReleased = true;
                    }
                    StateChecks.checkState(belowReleased);
                }
                int i4 = this.state;
                // The floor is 2, so a target of 0 or 1 from state 3 ends at 2.
                if (i4 <= 2) {
                    return;
                }
                // From 4 the step goes directly to 2. For example, a target of 3 from 4 lands on 2
                // and then climbs back to 3, firing onPanelDataChanged and then onPanelClosed.
                if (i4 == 4) {
                    i4 = 3;
                }
                this.state = i4 - 1;
                dispatchState();
            }
        }
    }

    /**
     * state and endpoint are left out, so two records with the same id and controller are equal
     * whatever their state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PanelState4)) {
            return false;
        }
        PanelState4 panelState4 = (PanelState4) obj;
        return Objects.equals(this.panelId, panelState4.panelId) && Objects.equals(this.controller, panelState4.controller);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.panelId, this.controller);
    }
}
