/*
 * Provides two helpers. One runs a main class in a child JVM, and the other makes a temporary
 * directory holding one file. The tests use them to drive the Waste and runTime command-line
 * programs. They also open the HighlightDemo window and inspect its single highlight.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import org.junit.Test;

/** The command-line programs Waste and runTime, and the HighlightDemo window. */
public class ProgramsTest
{
	/** Runs mainClass in a child java in dir with input on its standard input; returns its output. */
	static String run(File dir, String mainClass, String input) throws Exception
	{
		// The child uses the test's own java binary and class path and runs in dir. Its standard
		// error is merged into the output returned here.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), mainClass)
				.directory(dir).redirectErrorStream(true).start();
		OutputStream in = p.getOutputStream();
		in.write(input.getBytes("UTF-8"));
		// Closing standard input gives the child end of input, so a program reading until input
		// ends can finish.
		in.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream is = p.getInputStream();
		// All output is drained before waitFor, since a child that fills the pipe would otherwise
		// block and never exit.
		for (int b; (b = is.read()) != -1; )
			out.write(b);
		p.waitFor();
		return out.toString("UTF-8");
	}

	static File tempDir(String file, String text) throws Exception
	{
		File dir = Files.createTempDirectory("tamil").toFile();
		Files.write(new File(dir, file).toPath(), text.getBytes("UTF-8"));
		dir.deleteOnExit();
		// deleteOnExit removes files in reverse order of registration. The file, and any file
		// callers register later, is therefore deleted before its directory.
		new File(dir, file).deleteOnExit();
		return dir;
	}

	@Test
	public void wastePrintsTheRecordsWithStatusZeroInFileOrder() throws Exception
	{
		// Each record is a word, a status, any values, then END. Only the records with status 0
		// (patikiREnY and vitu) appear in the output.
		File dir = tempDir("OutputResult.txt",
				"maram\n1\nEND\npatikiREnY\n0\npatikkiREnY\nEND\nvitu\n0\nvItu\nvIttu\nEND\n");
		assertEquals("KeyspatikiREnY\nvalues:\npatikkiREnY\n\n" + "Keysvitu\nvalues:\nvItu\nvIttu\n\n",
				run(dir, "Waste", ""));
	}

	@Test(timeout = 60000)
	public void runTimePrintsTheExitValueOfPerl() throws Exception
	{
		// more output than a pipe holds, which goes to output1.txt
		File dir = tempDir("perl1.txt", "print \"x\" x 100000;\nexit 7;\n");
		File output = new File(dir, "output1.txt");
		output.deleteOnExit();
		assertEquals("7\n", run(dir, "runTime", ""));
		// The 100000 characters printed by the script end up in output1.txt, while standard output
		// carries only the exit value 7.
		assertEquals(100000, output.length());
	}

	@Test
	public void highlightDemoShowsOneRedHighlight() throws Exception
	{
		HighlightDemo.main(new String[0]);
		Frame all[] = Frame.getFrames();
		// The last frame is the one HighlightDemo.main has just created.
		JFrame f = (JFrame) all[all.length - 1];
		JTextArea text = (JTextArea) f.getContentPane().getComponent(0);
		Highlighter.Highlight h[] = text.getHighlighter().getHighlights();
		assertEquals(1, h.length);
		assertEquals(2, h[0].getStartOffset());
		assertEquals(14, h[0].getEndOffset());
		assertEquals(Color.red, ((DefaultHighlighter.DefaultHighlightPainter) h[0].getPainter()).getColor());
		assertTrue(f.isVisible());
		f.dispose();
	}
}
