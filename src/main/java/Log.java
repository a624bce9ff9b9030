/**
 * Writes a debug message as one line to standard output.
 */
public final class Log {
	public static void debug(String s) {
		System.out.println(s);
	}
}
