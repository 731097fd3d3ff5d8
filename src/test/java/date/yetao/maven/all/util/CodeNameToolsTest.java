/*
 * Pins CodeNameTools behaviour with fixed examples: splitting a name into lower-case words,
 * producing the seven case forms, rewriting every form of a name inside a text, and two helpers
 * for Java source lines.
 */
package date.yetao.maven.all.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class CodeNameToolsTest {

	@Test
	public void nameCaseForms() {
		// Each upper-case letter starts a new word, even two in a row, so SSo yields s and so.
		assertArrayEquals(new String[] {"deve", "lopment", "s", "so"}, CodeNameTools.autoSplit("deveLopmentSSo"));
		// A dot splits the name while the underscore in b_c is kept inside one word.
		assertArrayEquals(new String[] {"a", "b_c"}, CodeNameTools.autoSplit("A.b_c"));
		assertArrayEquals(new String[] {"user", "info"}, CodeNameTools.autoSplit("user-info"));

		Map<String, String> all = CodeNameTools.toAllCase("user_info");
		// One entry per CASE_ constant, checked one by one below.
		assertEquals(7, all.size());
		assertEquals("USERINFO", all.get(CodeNameTools.CASE_AllUpperCase));
		assertEquals("userinfo", all.get(CodeNameTools.CASE_AllLowerCase));
		assertEquals("UserInfo", all.get(CodeNameTools.CASE_FirstUpperCamelCase));
		assertEquals("userInfo", all.get(CodeNameTools.CASE_FirstLowerCamelCase));
		assertEquals("user_info", all.get(CodeNameTools.CASE_UnderLineSplitCase));
		assertEquals("user-info", all.get(CodeNameTools.CASE_MiddleLineSplitCase));
		assertEquals("user.info", all.get(CodeNameTools.CASE_DotSplitCase));

		assertEquals("USERINFO", CodeNameTools.toAllUpperCase("userInfo"));
		assertEquals("userinfo", CodeNameTools.toAllLowerCase("UserInfo"));
		assertEquals("UserInfo", CodeNameTools.toFirstUpperCamelCase("user.info"));
		assertEquals("userInfo", CodeNameTools.toFirstLowerCamelCase("UserInfo"));
		assertEquals("user_info", CodeNameTools.toUnderLineSplitCase("userInfo"));
		assertEquals("user-info", CodeNameTools.toMiddleLineSplitCase("user_info"));
		assertEquals("user.info", CodeNameTools.toDotSplitCase("user-info"));
		// An empty word array gives an empty string, not null.
		assertEquals("", CodeNameTools.toDotSplitCase(new String[0]));
	}

	@Test
	public void smartNameReplaceReplacesEveryForm() {
		// Each of the seven forms of userInfo in the text is replaced by the template, with $$1$$
		// taking the name of the form that matched; for example UserInfo becomes
		// mixFirstUpperCamelCaseMapper and userinfo becomes mixAllLowerCaseMapper.
		assertEquals("mixFirstUpperCamelCaseMapper mixFirstLowerCamelCaseMapper mixUnderLineSplitCaseMapper "
				+ "mixMiddleLineSplitCaseMapper mixDotSplitCaseMapper mixAllUpperCaseMapper mixAllLowerCaseMapper",
				CodeNameTools.smartNameReplace("userInfo", "mix$$1$$Mapper",
						"UserInfo userInfo user_info user-info user.info USERINFO userinfo"));
	}

	@Test
	public void codeLines() {
		// The leading tabs and spaces are returned exactly as found, an empty string when there
		// are none, and null for null input.
		assertEquals("\t  ", CodeNameTools.getFrontBlankStr("\t  private int a;"));
		assertEquals("", CodeNameTools.getFrontBlankStr("int a;"));
		assertNull(CodeNameTools.getFrontBlankStr(null));

		// Only private non-static field declarations pass, with or without an initialiser; public
		// fields, static fields and method headers are rejected.
		assertTrue(CodeNameTools.checkPropDefineLine("    private PlatformProcessCommonDao ppcc1DatadicMapper = null;"));
		assertTrue(CodeNameTools.checkPropDefineLine("private int count;"));
		assertFalse(CodeNameTools.checkPropDefineLine("public int count;"));
		assertFalse(CodeNameTools.checkPropDefineLine("private static int count;"));
		assertFalse(CodeNameTools.checkPropDefineLine("private void run() {"));
	}
}
