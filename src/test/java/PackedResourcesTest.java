/*
 * Reads entries from a pack with a one-entry cache. A cached stream must be reused yet start again
 * from its beginning, and reading another entry evicts the first without losing it. An unknown
 * name gives null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;

import org.junit.Test;

public class PackedResourcesTest {
	private static String read(DataInputStream in) throws Exception {
		// available is the whole remaining length here, since the resource is held in memory.
		byte[] b = new byte[in.available()];
		in.readFully(b);
		return new String(b, "ISO-8859-1");
	}

	@Test
	public void servesEachEntryFromItsStartPastTheCacheSize() throws Exception {
		GameMIDletTest.startEmulator();
		PackedResources pack = new PackedResources('d', 1);
		assertEquals("1.0", read(pack.getStream("info")));
		DataInputStream cached = pack.getStream("info");
		assertSame(cached, pack.getStream("info"));
		assertEquals("1.0", read(pack.getStream("info")));
		String tables = read(pack.getStream("tables"));
		assertEquals(35, tables.length());
		assertEquals("TBL", tables.substring(0, 3));
		assertEquals("1.0", read(pack.getStream("info")));
		assertNull(pack.getStream("missing"));
	}
}
