/*
 * Stages of a sign-in flow; STARTED opens it, and it ends as FINISHED or CANCELLED.
 */
package unnamed;

public enum SignInState {
  STARTED,
  FINISHED,
  CANCELLED
}
