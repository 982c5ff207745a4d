package unnamed;

/**
 * One state of an account sign-in; SharedHelpers.authStateIndex tells the states apart by type.
 */
public final class AuthPending {
}
