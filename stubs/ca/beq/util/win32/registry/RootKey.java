package ca.beq.util.win32.registry;

/** Stand-in for the registry's root keys (jRegistryKey, Windows only); see RegistryKey. */
public enum RootKey {
	/**
	 * Only one root here; the registry has more, such as HKEY_CURRENT_USER.
	 */
	HKEY_CLASSES_ROOT
}
