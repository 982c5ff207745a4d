/*
 * Sign-in state event whose equality and hash use only the state and the finished flag, ignoring
 * the command.
 */
package unnamed;

import java.util.Objects;

public class SignInStateEvent {
  public final SignInState state;
  private final boolean finished;

  public final CommandProto signInOptions;

  public SignInStateEvent(SignInState state, boolean finished, CommandProto sourceCommand) {
    this.state = state;
    this.finished = finished;
    this.signInOptions = sourceCommand;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj instanceof SignInStateEvent) {
      SignInStateEvent other = (SignInStateEvent) obj;
      // Example: STARTED with some command equals STARTED with a null command when both finished
      // flags match.
      if (this.finished == other.finished && this.state == other.state) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.state, this.finished);
  }
  /**
   * Stores the given finished value and a null command.
   */
  public SignInStateEvent(SignInState state, boolean finished) {
    this(state, finished, null);
  }
}
