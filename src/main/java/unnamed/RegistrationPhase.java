/*
 * Three phase constants whose ordinals are 0 to 2 in the order shown.
 */
package unnamed;

public enum RegistrationPhase {
    REGISTRATION,
    REGISTRATION_FORCED,
    FINISHED_REGISTRATION
}
