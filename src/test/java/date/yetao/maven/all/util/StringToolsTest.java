/*
 * Pins StringTools behaviour with fixed inputs and expected outputs, covering replacement, number
 * parsing, page lists, tables of numbers, joining, splitting, cutting, checks and case conversion.
 */
package date.yetao.maven.all.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StringToolsTest {

	@Test
	public void replacing() {
		String[] from = {"ab", "abc"};
		String[] to = {"X", "Y"};
		// Keys are tried in the given order, so ab matches first and abc never matches, giving Xc
		// X.
		assertEquals("Xc X", StringTools.replaceAll("abc ab", from, to, false));
		// With the fifth argument true the longer key abc is matched before ab, giving Y X.
		assertEquals("Y X", StringTools.replaceAll("abc ab", from, to, false, true));
		// The expected text shows that with the fourth argument true, a becomes 1 while b is left
		// unchanged.
		assertEquals("1 b 1", StringTools.replaceAll("a b a", new String[] {"z", "a", "b"}, new String[] {"0", "1", "2"}, true));
		// Key and replacement arrays of different lengths give null instead of throwing.
		assertNull(StringTools.replaceAll("a", new String[] {"a"}, new String[0], false));

		Map<String, String> map = new LinkedHashMap<>();
		map.put("name", "Bob");
		assertEquals("Hi Bob", StringTools.replaceAll("Hi name", map, false));
		// Only keys wrapped in $$ are replaced; the bare word name and the unknown $$x$$ stay as
		// they are.
		assertEquals("Hi Bob, name $$x$$", StringTools.replaceWith2Dollar("Hi $$name$$, name $$x$$", map));
	}

	@Test
	public void numbersAndPageLists() throws Exception {
		assertEquals(123, StringTools.getBeginIntInString("123abc"));
		assertEquals(Integer.MIN_VALUE, StringTools.getBeginIntInString("abc1"));
		// Leading zeros do not count against the int range, so this 23-character prefix still
		// gives 7.
		assertEquals(7, StringTools.getBeginIntInString("0000000000000000000007a"));
		// Eleven digits exceed Integer.MAX_VALUE, so the same no-number result as abc1 comes back.
		assertEquals(Integer.MIN_VALUE, StringTools.getBeginIntInString("13800138000 tel"));
		// Kept as text, so the leading zero of 08 is preserved.
		assertEquals("08", StringTools.getBeginNumberString("08a1"));
		assertEquals("12", StringTools.getEndNumberString("a1b12"));
		assertEquals("a1b", StringTools.trimLastNumber("a1b12"));
		assertEquals("", StringTools.trimLastNumber("12"));

		// A range keeps its letter prefix and digit width, so A08-A11 expands to four items, while
		// a plain item stays as written.
		assertEquals(Arrays.asList("192", "A08", "A09", "A10", "A11"), StringTools.getPageList("192, A08-A11"));
		assertNull(StringTools.getPageList(null));
		// Each of these inputs must throw, including reversed ranges, ranges with differing
		// prefixes or no digits, and items with two dashes.
		for (String bad : new String[] {"1-100", "AB-CD", "A1-B2", "9-1", "1-2-3"}) {
			try {
				StringTools.getPageList(bad);
				fail(bad);
			} catch (Exception expected) {
				// each malformed range is refused
			}
		}

		double[][] numbers = {{1, 2.5}, {3}};
		String[][] strings = StringTools.toStrArray(numbers);
		// Values are written with Double.toString, so 1 becomes 1.0, and the jagged row lengths
		// are kept.
		assertArrayEquals(new String[][] {{"1.0", "2.5"}, {"3.0"}}, strings);
		assertArrayEquals(numbers[0], StringTools.toDoubleArray(strings)[0], 0);
	}

	@Test
	public void numberStringArrays() throws Exception {
		String twoBlocks = "1  2\n3 4\n\nx 9\n5 6 7\n";
		// Blank and non-numeric lines are skipped, runs of spaces count as one separator, and rows
		// may differ in length.
		assertArrayEquals(new String[][] {{"1", "2"}, {"3", "4"}, {"5", "6", "7"}},
				StringTools.getNumberStringArrays(twoBlocks, 0, false));
		// With a column count of 2 and continuous true, only the first block of two-number rows is
		// returned.
		assertArrayEquals(new String[][] {{"1", "2"}, {"3", "4"}}, StringTools.getNumberStringArrays(twoBlocks, 2, true));
		assertNull(StringTools.getNumberStringArrays("a b\n", 0, false));
		try {
			StringTools.getNumberStringArrays(twoBlocks, 0, true);
			fail("two blocks with continuous");
		} catch (Exception expected) {
			// more than one block of data
		}
	}

	@Test
	public void joiningSplittingAndCutting() {
		// Items are joined without spaces, and a null list gives an empty string.
		assertEquals("1,2", StringTools.joinIdWithComa(new Integer[] {1, 2}));
		assertEquals("", StringTools.joinIdWithComa((List<?>) null));
		// Blank items are dropped by default; passing false keeps the space item.
		assertEquals(Arrays.asList("a", "b"), StringTools.splitStrWithComa("a, ,b"));
		assertEquals(Arrays.asList("a", " ", "b"), StringTools.splitStrWithComa("a, ,b", false));
		// The separator is matched as literal text, so . and | are not treated as regex
		// metacharacters.
		assertArrayEquals(new String[] {"a", "b|c"}, StringTools.split("a.b|c", "."));
		assertArrayEquals(new String[] {"a.b", "c"}, StringTools.split("a.b|c", "|"));
		// Full-width punctuation and underscores also split, and the trailing dot leaves no empty
		// part.
		assertEquals(Arrays.asList("Hello", "world", "foo", "bar"), StringTools.smartSplit("Hello, world！foo_bar."));
		assertEquals("Hello", StringTools.smartSplitFirstPart("（Hello） world"));
		assertNull(StringTools.smartSplitFirstPart(" ; "));
		// Arguments run string, start, length: abcdef from 1 for 2 gives bc, and length 10 on xyz
		// is cut to xyz before joining with a dash.
		assertEquals("bc-xyz", StringTools.splitAndJoin("abcdef", 1, 2, "xyz", 0, 10, "-"));
		assertEquals("abxy", StringTools.splitAndJoin("abc", 0, 2, "xyz", 0, 2));
		// A length past the end is cut, so abc from 1 for 5 gives bc; a start at the end gives an
		// empty string.
		assertEquals("bc", StringTools.getMaxLengthStr("abc", 1, 5));
		assertEquals("", StringTools.getMaxLengthStr("abc", 3, 1));
		assertEquals("ab", StringTools.getMaxLengthStr("abc", 2));
		// Text before the first match of the separator; true keeps the separator, and with no
		// match the whole string is returned.
		assertEquals("a ", StringTools.subStringByIndex("a = b;", "="));
		assertEquals("a =", StringTools.subStringByIndex("a = b;", "=", true));
		assertEquals("a", StringTools.subStringByIndex("a", "="));
		String[] parts = {" a ", "b "};
		StringTools.trimArray(parts);
		assertArrayEquals(new String[] {"a", "b"}, parts);
	}

	@Test
	public void checksAndCase() {
		assertFalse(StringTools.hasText(" "));
		assertTrue(StringTools.hasLength(" "));
		assertFalse(StringTools.hasLength(""));
		assertEquals("a", StringTools.emptyToNullTrim(" a "));
		assertNull(StringTools.emptyToNullTrim("  "));
		assertEquals("", StringTools.nullToEmptyStr(null));
		assertEquals("abc", StringTools.trimInnerBlank("a b c"));

		// Plain comparison treats all three as different; the first true trims values, and the
		// second true also ignores case.
		assertTrue(StringTools.checkUnique(Arrays.asList("a", " a", "A")));
		assertFalse(StringTools.checkUnique(Arrays.asList("a", " a"), true));
		assertFalse(StringTools.checkUnique(Arrays.asList("a", " A"), true, true));

		String[] targets = {"a", null, "b"};
		// Null is found by a null entry, a missing value gives -1, and an empty array gives the
		// separate code -10.
		assertEquals(2, StringTools.getPosition("b", targets));
		assertEquals(1, StringTools.getPosition(null, targets));
		assertEquals(-1, StringTools.getPosition("c", targets));
		assertEquals(-10, StringTools.getPosition("a", new String[0]));

		assertEquals("b", StringTools.getMaxFrequencyStr(Arrays.asList("a", "b", "c", "b")));
		try {
			StringTools.getMaxFrequencyStr(Collections.<String>emptyList());
			fail("empty collection");
		} catch (RuntimeException expected) {
			// nothing to count
		}

		assertTrue(StringTools.containsAnyChar("a-b", new HashSet<>(Arrays.asList('-', '+'))));
		assertFalse(StringTools.containsAnyChar(null, new HashSet<>(Arrays.asList('-'))));
		assertTrue(StringTools.isAZaz09('7') && StringTools.isAZaz('q') && StringTools.isAZ('Q') && StringTools.isaz('q'));
		assertFalse(StringTools.isAZaz('7') || StringTools.isAZ('q') || StringTools.isaz('Q') || StringTools.isAZaz09('_'));
		assertTrue(StringTools.isFirstUpperCase("Ab"));
		assertFalse(StringTools.isFirstUpperCase(""));

		assertEquals("abc", StringTools.toLowerCase("AbC"));
		assertEquals("ABC", StringTools.toUpperCase("AbC"));
		assertEquals("aBC", StringTools.toLowerCaseFirstOne("ABC"));
		assertEquals("Abc", StringTools.toUpperCaseFirstOne("abc"));
		assertNull(StringTools.toUpperCaseFirstOne(null));
		// The parts are lower-cased first, so USER_NAME gives userName; true also raises the first
		// letter.
		assertEquals("userName", StringTools.fromUnderToCamelCase("USER_NAME", false));
		assertEquals("UserName", StringTools.fromUnderToCamelCase("user_name", true));
		// A run of capitals forms one word, and its last capital starts the next word when a
		// lower-case letter follows, so HTTPServer splits as http and server.
		assertEquals("parse_http_server", StringTools.fromCamelToUnderCase("parseHTTPServer"));
		assertEquals("user_id", StringTools.fromCamelToUnderCase("UserID"));
		// Both CRLF and a lone CR become LF.
		assertEquals("a\nb\nc", StringTools.toLinuxLineSeparate("a\r\nb\rc"));
	}
}
