/*
 * Runs the real game in a headless MicroEmulator and checks a full save-and-restart cycle. The
 * first start must load the table strings and play music. destroyApp then saves edited progress,
 * and a restart on the same in-memory record stores must show the saved chapter, stage and
 * setting.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

public class GameMIDletTest {
	private static boolean started = false;

	/**
	 * Starts the game in the emulator once for the whole test JVM; after it the MIDP APIs work
	 * from the test's thread.
	 */
	static synchronized void startEmulator() {
		if (!started)
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "GameMIDlet" });
		started = true;
	}

	@Test
	public void startShowsStageAndExitSavesProgress() throws Exception {
		startEmulator();
		GameMIDlet game = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
		assertArrayEquals(new String[] { "Ann", "Ben" }, game.tables.strings);
		assertEquals(Player.STARTED, game.music.player.getState());

		Progress.paragraph = 6;
		Progress.dialogId = 5;
		game.settings.cg = 7;
		MIDletBridge.getMIDletAccess(game).destroyApp(true);
		// Zeroed after saving, so the values checked below can only come from the store.
		Progress.paragraph = 0;
		Progress.dialogId = 0;

		// The emulator starts the game anew on the same record stores.
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		GameMIDlet again = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
		assertEquals(7, again.settings.cg);
		// The title joins the last chapter's two strings, picked by paragraph 6.
		assertEquals("最終章：夏天，海邊。", Display.getDisplay(again).getCurrent().getTitle());
		DialogueScript stage = new DialogueScript();
		stage.loadLines(5);
		assertArrayEquals(stage.currentLines, again.script.currentLines);
		assertEquals(Player.STARTED, again.music.player.getState());
	}
}
