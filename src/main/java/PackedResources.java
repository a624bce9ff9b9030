/*
 * Loads a packed file named by a one-character prefix and serves its entries by name as
 * DataInputStreams over one shared byte array. The file holds a 3-byte header, an entry count, an
 * int size per entry, length-prefixed names, then all bodies back to back. getStream reuses
 * streams held in a StreamCache.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class PackedResources {
	private char prefix;
	private byte[] data;
	private int cacheSize;
	private StreamCache cache;
	private int entryCount;
	private int[] sizes;
	private int[] offsets;
	private String[] names;
	private String fileHead;

	private int indexOfName(String name) {
		for (int i = 0; i < entryCount; i++)
			if (names[i].equals(name))
				return i;
		return -1;
	}

	public final DataInputStream getStream(String name) {
		DataInputStream stream = (DataInputStream) cache.get(name);
		if (stream != null) {
			try {
				// A cached stream is rewound to its entry's first byte before it is handed out
				// again.
				stream.reset();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return (stream);
		} else {
			int i = indexOfName(name);
			if (i >= 0) {
				stream = new DataInputStream(new ByteArrayInputStream(data, offsets[i], sizes[i]));
				cache.put(stream, name);
				return stream;
			} else {
				return null;
			}
		}
	}

	public PackedResources(char prefix, int cacheSize) {
		this.prefix = prefix;
		DataInputStream in = null;

		try {
			in = new DataInputStream(ResourceLoader.openResource
         ("/".getClass(), "/" + prefix ));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.cacheSize = cacheSize;
		this.cache = new StreamCache(this.cacheSize);
		try {
			byte[] b = new byte[3];
			int total = 0;
			in.readFully(b);
			fileHead = new String(b);
			Log.debug("bin FileHead : " + fileHead);

			entryCount = in.readShort();
			sizes = new int[entryCount];
			offsets = new int[entryCount];
			names = new String[entryCount];

			for (int j = 0; j < entryCount; j++) {
				sizes[j] = in.readInt();
				total += sizes[j];
				// Offsets are running totals: sizes 10, 4 and 7 give offsets 0, 10 and 14, and a
				// total of 21.
				offsets[j] = total - sizes[j];
			}

			for (int j = 0; j < entryCount; j++) {
				byte[] bx = new byte[in.readByte()];
				in.readFully(bx);
				names[j] = new String(bx);
			}

			data = new byte[total];
			in.readFully(data);

			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
