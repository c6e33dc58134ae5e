package ca.beq.util.win32.registry;

/** Stand-in for a registry value (jRegistryKey, Windows only): a name, a type and its data. */
public class RegistryValue {

	final String name;
	final ValueType type;
	final String data;

	public RegistryValue(String name, ValueType type, String data) {
		this.name = name;
		this.type = type;
		this.data = data;
	}
}
