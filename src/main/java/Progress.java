/**
 * The story position: chapter, section and dialogue stage.
 */
public final class Progress {
	public static int paragraph;
	/**
	 * TempSaveStore keeps only its low byte: 300 comes back as 44.
	 */
	public static int section;
	public static int dialogId;
}
