/*
 * Reads a binary table file from a DataInputStream into public arrays: after a 3-byte header it
 * reads a string table, five-byte records, groups of three-short entries and variable-length byte
 * lists, each section prefixed by its count. The stream has no offsets, so the sections must be
 * read in this order. Any read error is only printed, and the fields after it stay unset.
 */
import java.io.DataInputStream;

public final class DataLoader {
	public int groupCount;
	public int itemCount;
	public int pairCount;
	public int[][][] groups;
	public int[][] items;
	public int[][] pairs;
	public int stringCount;
	public String[] strings;
	public int[] groupSizes;
	public int[] itemSizes;

	public final void load(DataInputStream in) {
		try {
			byte[] b = new byte[3];
			in.read(b);
			stringCount = in.readShort();
			strings = new String[stringCount];
			for (int i = 0; i < stringCount; i++) {
				byte[] bx = new byte[in.readByte()];
				in.read(bx);
				strings[i] = new String(bx);
			}

			pairCount = in.readShort();
			pairs = new int[pairCount][5];
			for (int i = 0; i < pairCount; i++) {
				// Each byte is masked with 255 so it reads as 0 to 255, not -128 to 127.
				pairs[i][0] = in.readByte() & 255;
				pairs[i][1] = in.readByte() & 255;
				pairs[i][2] = in.readByte() & 255;
				pairs[i][3] = in.readByte() & 255;
				pairs[i][4] = in.readByte() & 255;
			}

			groupCount = in.readShort();
			groupSizes = new int[groupCount];
			groups = new int[groupCount][][];
			for (int i = 0; i < groupCount; i++) {
				groupSizes[i] = in.readShort();

				groups[i] = new int[groupSizes[i]][3];
				for (int j = 0; j < groupSizes[i]; j++) {
					groups[i][j][0] = in.readShort();
					groups[i][j][1] = in.readShort();
					groups[i][j][2] = in.readShort();
				}
			}

			itemCount = in.readShort();
			itemSizes = new int[itemCount];
			items = new int[itemCount][];
			for (int i = 0; i < itemCount; i++) {
				// Lengths are unsigned bytes, so an item holds at most 255 values.
				itemSizes[i] = in.readByte() & 255;
				items[i] = new int[itemSizes[i]];

				for (int j = 0; j < itemSizes[i]; j++) {
					items[i][j] = in.readByte() & 255;
				}
			}

			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
