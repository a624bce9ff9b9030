/*
 * Loads a resource fully into memory and returns a byte-array stream over it, so callers can reset
 * and reread without touching the source. The two int fields hold no logic here; TempSaveStore
 * reads and writes them.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the program's resources, and holds the settings that TempSaveStore saves with the
 * progress.
 */
public final class ResourceLoader {
	public int savedState;
	public int cg;

	/**
	 * The resource is read whole, so reset() goes back to its start. When the given class does not
	 * see it (String on Java SE), the program's own loader is asked.
	 */
	public static InputStream openResource(Class c, String name) throws IOException {
		InputStream in = c.getResourceAsStream(name);
		if (in == null)
			in = ResourceLoader.class.getResourceAsStream(name);
		if (in == null)
			throw new IOException("resource not found: " + name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		int n;
		// Copies in 1 KB chunks until read returns -1, so any length fits.
		while ((n = in.read(b)) != -1) {
			out.write(b, 0, n);
		}
		in.close();
		return new ByteArrayInputStream(out.toByteArray());
	}
}
