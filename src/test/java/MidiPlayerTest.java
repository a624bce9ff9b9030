/*
 * Drives MidiPlayer through its states in the emulator: stop pauses to PREFETCHED rather than
 * closing, a new load closes the old player, and a missing file leaves player null, on which play
 * and stop still return normally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;

import org.junit.Test;

public class MidiPlayerTest {
	@Test
	public void playsStopsAndReplacesThePlayer() {
		GameMIDletTest.startEmulator();
		MidiPlayer music = new MidiPlayer();
		music.load("/music.mid");
		music.play(true);
		assertEquals(Player.STARTED, music.player.getState());
		music.stop();
		assertEquals(Player.PREFETCHED, music.player.getState());

		Player first = music.player;
		music.load("/music.mid");
		assertEquals(Player.CLOSED, first.getState());

		music.load("/missing.mid");
		assertNull(music.player);
		music.play(false);
		music.stop();
	}
}
