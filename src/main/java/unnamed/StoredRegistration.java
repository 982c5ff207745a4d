package unnamed;

/**
 * Stored registration data of an account; RegistrationCheckHelper compares its account id with the
 * current one.
 */
public interface StoredRegistration {
    String getAccountId();
}
