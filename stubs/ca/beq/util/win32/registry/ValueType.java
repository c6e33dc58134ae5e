package ca.beq.util.win32.registry;

/** Stand-in for the registry's value types (jRegistryKey, Windows only); see RegistryKey. */
public enum ValueType {
	/**
	 * Only REG_SZ here; the registry has others, such as REG_DWORD.
	 */
	REG_SZ
}
