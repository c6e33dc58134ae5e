package ca.beq.util.win32.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for a key of the Windows registry (jRegistryKey, Windows only, not served). The keys and
 * their values are kept in a plain properties file: the system property "registry.file", by
 * default secondAmp/registry.ini in the user's home. A key is stored as "ROOT\path" with the value
 * "", a value as "ROOT\path\@name" (an empty name for the default value) with its data.
 */
public class RegistryKey {

	private final String key;

	public RegistryKey(RootKey root, String path) {
		key = root + "\\" + path;
	}

	public boolean exists() throws IOException {
		return load().containsKey(key);
	}

	public void create() throws IOException {
		Properties p = load();
		p.setProperty(key, "");
		store(p);
	}

	public void setValue(RegistryValue value) throws IOException {
		Properties p = load();
		// The value's type is dropped here; the registry stores it with the data.
		p.setProperty(key + "\\@" + value.name, value.data);
		store(p);
	}

	static File file() {
		return new File(System.getProperty("registry.file", System.getProperty("user.home") + "/secondAmp/registry.ini"));
	}

	private static Properties load() throws IOException {
		Properties p = new Properties();
		if (file().exists()) {
			FileInputStream in = new FileInputStream(file());
			p.load(in);
			in.close();
		}
		return p;
	}

	private static void store(Properties p) throws IOException {
		file().getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file());
		p.store(out, "registry stand-in");
		out.close();
	}
}
