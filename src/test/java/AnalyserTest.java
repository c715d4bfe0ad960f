/*
 * Runs TamilMorph and Morphology against one shared list of expected analyses, passing each
 * analyser in as a function so both must give the same text. Further tests start TamilMorph,
 * Morphology and Suffixdict as child programs through ProgramsTest.run and feed their prompts on
 * standard input. The data files are read from the working directory, so the tests need kdict.dat,
 * sdict.dat, suffixverb.dat and statetable.dat there. One test copies those files into a temporary
 * directory, with a comment line added to the sandhi file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Function;

import org.junit.Test;

/** The morphological analysers TamilMorph and Morphology on the data files at the root. */
public class AnalyserTest
{
	static String tamilMorph(String word)
	{
		TamilMorph m = new TamilMorph();
		Word1 w = m.getAnalysis(word);
		// A null analysis means failure, so the analyser's dictmessage is returned instead, and
		// error cases can be checked as plain strings.
		return w == null ? m.dictmessage : w.toString();
	}

	static String morphology(String word)
	{
		Morphology m = new Morphology();
		Word1 w = m.getAnalysis(word);
		return w == null ? m.dictmessage : w.toString();
	}

	/**
	 * A successful analysis ends with two newlines. The invalid-character and sandhi failure
	 * messages end with none.
	 */
	static void analyses(Function<String, String> analyse)
	{
		assertEquals("maram(noun)\n\n", analyse.apply("maram"));
		assertEquals("paiyanY(noun)+kaL(plural)+ukku(dative)\n\n", analyse.apply("paiyanYkaLukku"));
		assertEquals("pati(verb)+kkiR(present)+EnY(first person singular)\n\n", analyse.apply("patikkiREnY"));
		// um leads to two states, and both of its entries are shown
		assertEquals("pati(verb)+kk(future)+um(third person neuter)(conjunctive)\n\n", analyse.apply("patikkum"));
		// sandhi: maraww back to maram, pAt back to pAtu, pUk back to pU
		assertEquals("maram(noun)+ai(accusative)\n\n", analyse.apply("marawwai"));
		assertEquals("pAtu(verb)+inY(past)+AnY(third person masculine singular)\n\n", analyse.apply("pAtinYAnY"));
		assertEquals("pU(noun)+kaL(plural)\n\n", analyse.apply("pUkkaL"));
		// only the first letter of the varu ukku matches um
		assertEquals("maram(noun)+um(third person neuter)(conjunctive)\n\n", analyse.apply("marawwum"));
		// one trailing k, c, w or p is dropped
		assertEquals("maram(noun)+ai(accusative)\n\n", analyse.apply("marawwaip"));
		assertEquals("INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :3", analyse.apply("maram3"));
		assertEquals("--->  the sandhi is not found in the sandhi dict", analyse.apply("xyz"));
	}

	@Test
	public void tamilMorphAnalysesWords()
	{
		analyses(AnalyserTest::tamilMorph);
	}

	@Test
	public void morphologyAnalysesWords()
	{
		analyses(AnalyserTest::morphology);
	}

	@Test
	public void tamilMorphAnswersAtItsPrompt() throws Exception
	{
		// The input is an empty line, y, vIttil, y, maram, n. The empty word gives the NO WORD
		// message, each y asks for the next word, and n ends the loop.
		String out = ProgramsTest.run(new File("."), "TamilMorph", "\ny\nvIttil\ny\nmaram\nn\n");
		assertTrue(out, out.startsWith("Enter the Tamil Word:NO WORD GIVEN AS INPUT FOR ANALYSING\n"));
		assertTrue(out, out.contains("Enter the Tamil Word:vItu(noun)+il(locative)\n"));
		assertTrue(out, out.endsWith("Enter the Tamil Word:maram(noun)\n\n\nContinue y/n:\n"));
	}

	@Test
	public void morphologyAnswersAtItsPrompt() throws Exception
	{
		String out = ProgramsTest.run(new File("."), "Morphology", "\ny\nmarafkaL\nn\n");
		assertEquals("Enter the Tamil Word:NO WORD GIVEN AS INPUT FOR ANALYSING\nContinue y/n:\n"
				+ "Enter the Tamil Word:maram(noun)+kaL(plural)\n\n\nContinue y/n:\n", out);
	}

	@Test
	public void sandhiDictSkipsACommentLine() throws Exception
	{
		// The sandhi file becomes a comment line followed by the real file's text. The other three
		// data files are copied next to it, so the child finds everything it reads in dir.
		File dir = ProgramsTest.tempDir("sdict.dat",
				"# sandhi\n" + new String(Files.readAllBytes(Paths.get("sdict.dat")), "UTF-8"));
		for (String f : new String[] {"kdict.dat", "suffixverb.dat", "statetable.dat"})
		{
			Files.copy(Paths.get(f), new File(dir, f).toPath());
			new File(dir, f).deleteOnExit();
		}
		String out = ProgramsTest.run(dir, "TamilMorph", "marawwai\nn\n");
		assertTrue(out, out.contains("maram(noun)+ai(accusative)"));
	}

	@Test
	public void suffixdictPrintsEveryEntryOfUm() throws Exception
	{
		assertEquals("um\nclitic\nconjunctive\num\npng\nthird person neuter\n",
				ProgramsTest.run(new File("."), "Suffixdict", ""));
	}

	@Test
	public void loadersGivenAMissingFileReturnFalse()
	{
		// Each loader reports a missing file by returning false rather than throwing.
		assertFalse(new Rootdict().loadRootdict("missing.dat"));
		assertFalse(new Suffixdict().loadSuffixdict("missing.dat"));
		assertFalse(new TamilMorph().loadSTable("missing.dat"));
		assertFalse(new Morphology().loadSTable("missing.dat"));
	}
}
