/*
 * Captures what GetVersionCode.main prints to standard output with no arguments, and checks the
 * trimmed text against the expected version string.
 */
package air.com.lingyu.zzxlmobile.xlyc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest {
	@Test
	public void printsTheVersion() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			// Restored in finally, so a throwing main does not leave later tests printing into the
			// buffer.
			System.setOut(console);
		}
		assertEquals("1.8.7", out.toString().trim());
	}
}
