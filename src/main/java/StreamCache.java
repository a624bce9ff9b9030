/*
 * Keeps a bounded map of values by string key, with a Vector recording the order keys were added
 * so the first can be dropped.
 */
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds at most size values by key; the oldest one is dropped to make room.
 */
public final class StreamCache {
	private int size;
	private Hashtable table = new Hashtable();
	private Vector keys = new Vector();

	public StreamCache(int size) {
		this.size = size;
	}

	public final Object get(String key) {
		return table.get(key);
	}

	public final void put(Object value, String key) {
		// PackedResources puts a key only after get missed it, so the key is always new.
		if (keys.size() >= size) {
			table.remove(keys.elementAt(0));
			keys.removeElementAt(0);
		}
		keys.addElement(key);
		table.put(key, value);
	}
}
