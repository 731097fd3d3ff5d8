/*
 * Redirects System.out into a buffer, logs one message at each level, and compares the printed
 * text with the expected prefixed lines.
 */
package date.yetao.maven.all.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LogUtilsTest {

	@Test
	public void logsAtAndAboveLevel() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush pushes each line into the buffer as it is printed.
		System.setOut(new PrintStream(out, true));
		try {
			LogUtils.setLevel(LogUtils.LEVEL_INFO);
			assertFalse(LogUtils.isDebugEnable());
			assertTrue(LogUtils.isInfoEnable() && LogUtils.isWarnEnable() && LogUtils.isErrorEnable());
			LogUtils.debug("d");
			LogUtils.info("i");
			LogUtils.warn("w");
			LogUtils.error("e");
			// A level above error turns off every level, so the next error call prints nothing.
			LogUtils.setLevel(LogUtils.LEVEL_ERROR + 1);
			assertFalse(LogUtils.isErrorEnable());
			LogUtils.error("silent");
		} finally {
			System.setOut(console);
			// The level is static and shared with other test classes, so it is reset to warn even
			// when an assertion fails.
			LogUtils.setLevel(LogUtils.LEVEL_WARN);
		}
		String sep = System.lineSeparator();
		assertEquals("[INFO] i" + sep + "[WARNING] w" + sep + "[ERROR] e" + sep, out.toString());
	}
}
