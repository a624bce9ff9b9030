/*
 * Checks TempSaveStore against a fresh record store named temp. save writes one record and
 * overwrites it rather than adding another, load restores Progress and the shared settings, and
 * load with no record changes nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class TempSaveStoreTest {
	private ResourceLoader settings = new ResourceLoader();
	/**
	 * Shares settings with the store, so setValues changes what save writes and what load fills.
	 */
	private TempSaveStore saves = new TempSaveStore(settings);

	@Before
	public void emptyStore() {
		GameMIDletTest.startEmulator();
		try {
			// Removes any store left by another test; the exception when none exists is ignored.
			RecordStore.deleteRecordStore("temp");
		} catch (Exception e) {
		}
	}

	private void setValues(int paragraph, int section, int dialogId, int savedState, int cg) {
		Progress.paragraph = paragraph;
		Progress.section = section;
		Progress.dialogId = dialogId;
		settings.savedState = savedState;
		settings.cg = cg;
	}

	private void assertValues(int paragraph, int section, int dialogId, int savedState, int cg) {
		assertEquals(paragraph, Progress.paragraph);
		assertEquals(section, Progress.section);
		assertEquals(dialogId, Progress.dialogId);
		assertEquals(savedState, settings.savedState);
		assertEquals(cg, settings.cg);
	}

	@Test
	public void saveKeepsOneRecordThatLoadBringsBackInLowBytes() throws Exception {
		assertFalse(saves.hasSavedData());
		setValues(1, 2, 3, 4, 5);
		saves.save();
		assertTrue(saves.hasSavedData());
		setValues(6, 300, 13, 1, 9);
		saves.save();
		RecordStore store = RecordStore.openRecordStore("temp", false);
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();

		setValues(0, 0, 0, 0, 0);
		new TempSaveStore(settings).load();
		// Section 300 comes back as 44, its low byte (300 - 256).
		assertValues(6, 44, 13, 1, 9);
	}

	@Test
	public void loadWithNoRecordLeavesValues() {
		setValues(1, 2, 3, 4, 5);
		saves.load();
		assertValues(1, 2, 3, 4, 5);
	}
}
