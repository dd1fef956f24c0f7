/*
 * The possible outcomes reported for an attempt to register an extension.
 */
package app.eventhub;

public enum ExtensionRegistrationResult {
    InvalidExtensionName,
    DuplicateExtensionName,
    ExtensionInitializationFailure,
    ExtensionNotRegistered,
    Unknown,
    None
}
