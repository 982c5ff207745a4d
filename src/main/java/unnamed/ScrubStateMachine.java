/*
 * Three-state machine driven by scrub events, where state 1 is the reset state and, while active,
 * move events switch between states 2 and 3 depending on isNearEnd. Subclasses decide what near
 * the end means and react in onStateTransition, which runs on every setState even when the state
 * is unchanged.
 */
package unnamed;

public abstract class ScrubStateMachine implements ScrubListener {
    public int state = 1;
    public boolean active = false;

    public abstract boolean isNearEnd();

    public abstract void onStateTransition(int prevState);

    private final void setState(int newState) {
        int prevState = this.state;
        this.state = newState;
        onStateTransition(prevState);
    }

    @Override
    public final void onScrubEvent(int event, long position) {
        switch (event) {
            case 1:
                setState(1);
                break;
            case 2:
                int nextState = this.state;
                if (this.active) {
                    boolean isNearEnd = isNearEnd();
                    int current = this.state;
                    // States are numbered from 1, so 0 is invalid
                    if (current == 0) {
                        throw null;
                    }
                    // From 1, a move away from the end goes to 2; from 2, a move near the end goes
                    // to 3; from 3, a move away goes back to 2. For example, active with state 2
                    // and isNearEnd true gives 3.
                    switch (current - 1) {
                        case 0:
                            if (!isNearEnd) {
                                nextState = 2;
                            }
                            break;
                        case 1:
                            if (isNearEnd) {
                                nextState = 3;
                            }
                            break;
                        case 2:
                            if (!isNearEnd) {
                                nextState = 2;
                            }
                            break;
                    }
                } else {
                    nextState = 1;
                }
                setState(nextState);
                break;
            // Actions 3 and 4 end the scrub, while action 5 and unknown codes leave the state
            // untouched.
            case 3:
            case 4:
                setState(1);
                break;
        }
    }
}
