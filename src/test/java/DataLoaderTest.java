/*
 * Builds a table stream byte by byte and checks how DataLoader splits it into strings, pairs,
 * groups and items, and that a stream cut short keeps what it read.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class DataLoaderTest {
	@Test
	public void readsTablesInOrderAndStopsAtAnEarlyEnd() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeBytes("TBL");
		// Two strings, each a length byte followed by its characters.
		out.writeShort(2);
		out.writeByte(2);
		out.writeBytes("ab");
		out.writeByte(1);
		out.writeBytes("c");
		// One pair record of five bytes; 200 comes back as 200, so bytes are read unsigned.
		out.writeShort(1);
		out.write(new byte[] { 1, 2, 3, 4, (byte) 200 });
		int pairsEnd = out.size();
		// One group of two rows; the six signed shorts after it fill the rows three each, keeping
		// -2 and -6.
		out.writeShort(1);
		out.writeShort(2);
		out.writeShort(1);
		out.writeShort(-2);
		out.writeShort(3);
		out.writeShort(4);
		out.writeShort(5);
		out.writeShort(-6);
		// One item of two bytes, again unsigned, so 250 stays 250.
		out.writeShort(1);
		out.writeByte(2);
		out.write(new byte[] { 7, (byte) 250 });
		byte[] data = bytes.toByteArray();

		DataLoader tables = new DataLoader();
		tables.load(new DataInputStream(new ByteArrayInputStream(data)));
		assertArrayEquals(new String[] { "ab", "c" }, tables.strings);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 200 }, tables.pairs[0]);
		assertArrayEquals(new int[] { 1, -2, 3 }, tables.groups[0][0]);
		assertArrayEquals(new int[] { 4, 5, -6 }, tables.groups[0][1]);
		assertArrayEquals(new int[] { 7, 250 }, tables.items[0]);

		DataLoader cut = new DataLoader();
		// Ends right after the pairs table, so the groups and items tables stay null.
		cut.load(new DataInputStream(new ByteArrayInputStream(data, 0, pairsEnd)));
		assertEquals(1, cut.pairCount);
		assertNull(cut.groups);
		assertNull(cut.items);
	}
}
