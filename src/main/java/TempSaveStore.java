/*
 * Saves and restores five progress values in a record store named "temp": three static Progress
 * fields and two fields of the ResourceLoader settings. save writes them as one five-byte record
 * and first deletes the store when it already holds records, so only that record remains. load
 * copies the first enumerated record back into the same fields. The methods open the shared store
 * field, use it and close it again.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class TempSaveStore {
	public ResourceLoader settings;
	public byte[] buffer;
	public RecordStore store = null;

	public TempSaveStore(ResourceLoader settings) {
		this.settings = settings;
	}

	public final boolean hasSavedData() {
		boolean saveData = false;
		try {
			store = RecordStore.openRecordStore("temp", true);
			// Any record counts as saved data; the store is created empty if absent, so a fresh
			// device reports false.
			if (store.enumerateRecords(null, null, false).hasNextElement()) {
				saveData = true;
			} else {
				saveData = false;
			}
			closeStore();
		} catch (RecordStoreException e) {
		}
		return saveData;
	}

	public final void save() {
		buffer = new byte[5];
		try {
			buffer[0] = (byte) (Progress.paragraph & 255);
			buffer[1] = (byte) (Progress.section & 255);
			buffer[2] = (byte) (Progress.dialogId & 255);
			// Only the low 8 bits survive: a savedState of 300 is stored as 44 (300 & 255) and
			// loads back as 44.
			buffer[3] = (byte) (settings.savedState & 255);
			buffer[4] = (byte) (settings.cg & 255);

			for (int idx = 0; idx < buffer.length; idx++) {
				System.out.println("tempdata[" + idx + "] = " + buffer[idx]);
			}

			// hasSavedData has already closed the store, which matters because RMS refuses to
			// delete a record store that is still open.
			if (hasSavedData()) {
				deleteStore();
				store = RecordStore.openRecordStore("temp", true);
				store.addRecord(buffer, 0, buffer.length);
				closeStore();
			} else {
				store = RecordStore.openRecordStore("temp", true);
				store.addRecord(buffer, 0, buffer.length);
				closeStore();
			}
			buffer = null;
		} catch (NullPointerException e) {
		} catch (RecordStoreException e) {
		}
	}

	public final void load() {
		try {
			store = RecordStore.openRecordStore("temp", true);
			buffer = new byte[5];
			// With no records this throws InvalidRecordIDException, a RecordStoreException, so all
			// five values stay as they were and the store is closed.
			int recid = store.enumerateRecords(null, null, false).nextRecordId();
			buffer = store.getRecord(recid);
			Progress.paragraph = buffer[0] & 255;
			Progress.section = buffer[1] & 255;
			Progress.dialogId = buffer[2] & 255;
			settings.savedState = buffer[3] & 255;
			settings.cg = buffer[4] & 255;

			System.out.println("cc.paragraph =" + Progress.paragraph);
			System.out.println("cc.section =" + Progress.section);
			System.out.println("cc.Dialog_id =" + Progress.dialogId);
			System.out.println("cc.cg =" + settings.cg);

			buffer = null;
			closeStore();
		} catch (RecordStoreException e) {
			closeStore();
		}
	}

	private static void deleteStore() {
		try {
			RecordStore.deleteRecordStore("temp");
		} catch (RecordStoreException e) {
			System.err.println(e.getMessage());
		}
	}

	private void closeStore() {
		try {
			if (store == null)
				return;
			store.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}
}
