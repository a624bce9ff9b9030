/*
 * Wraps one MMAPI Player for MIDI loaded from a bundled resource: load replaces any current
 * player, play starts it once or endlessly, and stop halts it. Without a prior load, play fails on
 * a null player and only logs it.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public final class MidiPlayer implements PlayerListener {
	public Player player = null;
	public InputStream stream;

	public MidiPlayer() {
		 // Lists the supported content types on the console
		 String[] contentTypes = Manager.getSupportedContentTypes("audio/mp3");
		 for(int i=0; i<contentTypes.length; i++)
		 {
				System.out.println("s = " + contentTypes[i]);
		 }


	}

	public final void load(String name) {
		try {
			// The old player is stopped and closed first so its resources are released before a
			// new one is created.
			if (player != null) {
				player.stop();
				player.close();
				player = null;
				stream = null;
			}
			stream = ResourceLoader.openResource(getClass(),name);
			player = Manager.createPlayer(stream, "audio/midi");
			stream.reset();
		} catch (Exception e) {
			System.out.println("midi init fail");
		}
	}

	public final void play(boolean looping) {
		try {
			// A loop count of -1 repeats without end, and 1 plays once.
			player.setLoopCount(looping ? -1 : 1);
			if (looping) player.prefetch();
			player.start();
		} catch (Exception e) {
			System.out.println("midi play fail");
			e.printStackTrace();
		}
	}

	public final void stop() {
		if (player == null) return;
		try {
			player.stop();
		} catch (Exception e) {
			System.out.println("midi stop fail");
			e.printStackTrace();
		}
	}

	public final void playerUpdate(Player player, String event, Object eventData) {}
}
