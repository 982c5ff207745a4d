/*
 * Immutable holder exposing one QueueParamsHolder through a public final field.
 */
package unnamed;

public final class StateHolder5 {
    public final QueueParamsHolder state;

    public StateHolder5(QueueParamsHolder state) {
        this.state = state;
    }
}
