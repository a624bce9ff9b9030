/*
 * Checks the fixed script: seven chapter title pairs, four lines starting A to D for each stage 0
 * to 13, and no lines for stage 14.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DialogueScriptTest {
	@Test
	public void sevenChaptersAndFourLinesForStagesZeroToThirteen() {
		DialogueScript script = new DialogueScript();
		assertEquals(7, script.chapterEntries.length);
		assertEquals("第1章：", script.chapterEntries[0][0]);
		assertEquals("最終章：", script.chapterEntries[6][0]);
		for (int stage = 0; stage <= 13; stage++) {
			script.loadLines(stage);
			assertEquals(4, script.currentLines.length);
			for (int i = 0; i < 4; i++)
				assertEquals((char) ('A' + i), script.currentLines[i].charAt(0));
		}
		// One past the last stage gives null, not an empty array.
		script.loadLines(14);
		assertNull(script.currentLines);
	}
}
