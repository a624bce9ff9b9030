/*
 * Builds the game's one screen at start-up and keeps progress across runs. startApp restores
 * Progress and the settings first, then picks the chapter title and dialogue lines from them, and
 * a non-null music object shows that setup already ran. Exit saves through destroyApp.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: restores the saved progress, loads the data pack and the dialogue lines of
 * the saved stage, shows them under the chapter's title and plays the music. Exit saves progress.
 */
public final class GameMIDlet extends MIDlet implements CommandListener {
	public ResourceLoader settings;
	public TempSaveStore saveStore;
	public PackedResources pack;
	public DataLoader tables;
	public DialogueScript script;
	public MidiPlayer music;
	public Command exitCommand = new Command("Exit", Command.EXIT, 1);

	public void startApp() {
		// Coming back from pauseApp only restarts the music.
		if (music != null) {
			music.play(true);
			return;
		}
		settings = new ResourceLoader();
		saveStore = new TempSaveStore(settings);
		// Load fills Progress and the settings, so it must run before the script reads Progress
		// below.
		if (saveStore.hasSavedData())
			saveStore.load();

		pack = new PackedResources('d', 4);
		tables = new DataLoader();
		tables.load(pack.getStream("tables"));

		script = new DialogueScript();
		script.loadLines(Progress.dialogId);
		// paragraph indexes a seven-entry chapter table, so a saved value must lie in 0 to 6.
		String[] chapter = script.chapterEntries[Progress.paragraph];
		Form form = new Form(chapter[0] + chapter[1]);
		// Stages past 13 leave currentLines null, and the form then shows only the title.
		if (script.currentLines != null)
			for (int i = 0; i < script.currentLines.length; i++)
				form.append(script.currentLines[i] + "\n");
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(this).setCurrent(form);

		music = new MidiPlayer();
		music.load("/music.mid");
		music.play(true);
	}

	public void pauseApp() {
		music.stop();
	}

	public void destroyApp(boolean unconditional) {
		saveStore.save();
		music.stop();
	}

	public void commandAction(Command c, Displayable d) {
		if (c == exitCommand) {
			// MIDP does not call destroyApp on notifyDestroyed, so it is called here to save
			// first.
			destroyApp(true);
			notifyDestroyed();
		}
	}
}
