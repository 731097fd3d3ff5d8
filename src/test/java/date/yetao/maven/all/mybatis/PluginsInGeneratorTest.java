/*
 * Runs MyBatis Generator once for the whole class, on the example configuration plus one added
 * PlusVerNoPlugin entry, and keeps each generated file's formatted text in memory. Each test then
 * checks that text with substring and regex matches: annotations placed on UserInfo fields, and
 * deleteUseFlag, plusVerNo and plusDelCount methods generated only for the USER_INFO table and not
 * for the other three tables. The last test also reads the static LogUtils level left behind by
 * the plug-ins during generation.
 */
package date.yetao.maven.all.mybatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import date.yetao.maven.all.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mybatis.generator.api.GeneratedJavaFile;
import org.mybatis.generator.api.GeneratedXmlFile;
import org.mybatis.generator.api.MyBatisGenerator;
import org.mybatis.generator.config.Configuration;
import org.mybatis.generator.config.PluginConfiguration;
import org.mybatis.generator.config.xml.ConfigurationParser;
import org.mybatis.generator.internal.DefaultShellCallback;

/**
 * Runs the example's generatorConfig.xml through MyBatis Generator, from the example/ folder
 * (Surefire's working directory), and reads the generated files without writing them.
 */
public class PluginsInGeneratorTest {

	/**
	 * Keyed by bare file name, without package or folder, so two generated files with the same
	 * name would overwrite each other here.
	 */
	private static final Map<String, String> files = new HashMap<>();

	@BeforeClass
	public static void generate() throws Exception {
		List<String> warnings = new ArrayList<>();
		Configuration config = new ConfigurationParser(warnings)
				.parseConfiguration(new File("src/main/resources/generatorConfig.xml"));
		// A second PlusVerNoPlugin with its properties set, on the del_flag column
		PluginConfiguration plusDelCount = new PluginConfiguration();
		plusDelCount.setConfigurationType(PlusVerNoPlugin.class.getName());
		plusDelCount.addProperty("verNo", "del_flag");
		plusDelCount.addProperty("verNoInJava", "delCount");
		plusDelCount.addProperty("logLevel", "error");
		// Appended after the plug-ins parsed from the XML, so its logLevel of error is applied
		// after the example's own setting; the final assertions depend on this order.
		config.getContexts().get(0).addPluginConfiguration(plusDelCount);
		MyBatisGenerator generator = new MyBatisGenerator(config, new DefaultShellCallback(true), warnings);
		// Null progress callback and null context and table sets mean all contexts and tables are
		// processed; false keeps every file in memory instead of writing it.
		generator.generate(null, null, null, false);
		for (GeneratedJavaFile file : generator.getGeneratedJavaFiles()) {
			files.put(file.getFileName(), file.getFormattedContent());
		}
		for (GeneratedXmlFile file : generator.getGeneratedXmlFiles()) {
			files.put(file.getFileName(), file.getFormattedContent());
		}
	}

	private static int annotationLines(String content) {
		// (?m) lets ^ match at each line start, so a line counts only when its first non-blank
		// character is @; an @ later in a line, as in a Javadoc tag, is not counted.
		Matcher matcher = Pattern.compile("(?m)^\\s*@").matcher(content);
		int count = 0;
		while (matcher.find()) {
			count++;
		}
		return count;
	}

	@Test
	public void addFieldAnnotationPluginAnnotatesConfiguredFieldsOnly() {
		String userInfo = files.get("UserInfo.java");
		assertTrue(userInfo.matches("(?s).*@NotNull\\s+private Integer id;.*"));
		assertTrue(userInfo.matches("(?s).*@NotBlank\\s+@Size\\(max = 50\\)\\s+private String userName;.*"));
		// Three is @NotNull on id plus @NotBlank and @Size on userName, so no other annotation
		// line may appear anywhere in UserInfo.
		assertEquals(3, annotationLines(userInfo));
		assertEquals(0, annotationLines(files.get("Dept.java")));
	}

	@Test
	public void deleteUseFlagPluginOnlyForTablesWithDelFlag() {
		assertTrue(files.get("UserInfoMapper.java").contains("int deleteUseFlag(Integer id);"));
		// (?s) lets .* run across line breaks, so the update id, SQL and closing tag can sit on
		// separate lines.
		assertTrue(files.get("UserInfoMapper.xml").matches("(?s).*<update id=\"deleteUseFlag\" parameterType=\"java.lang.Integer\">"
				+ ".*update USER_INFO\\s+set del_flag = 1\\s+where ID = #\\{id,jdbcType=INTEGER\\}\\s+</update>.*"));
		// no del_flag, a composite key, no key
		for (String table : new String[] {"Dept", "UserRole", "LoginLog"}) {
			// files.get returns null for a mapper that was not generated, so this line fails with
			// an exception unless all three mappers exist.
			assertFalse(files.get(table + "Mapper.java").contains("deleteUseFlag"));
			assertFalse(files.get(table + "Mapper.xml").contains("deleteUseFlag"));
		}
	}

	@Test
	public void plusVerNoPluginWithDefaultAndSetProperties() {
		String mapper = files.get("UserInfoMapper.java");
		String xml = files.get("UserInfoMapper.xml");
		assertTrue(mapper.contains("int plusVerNo(Integer id);"));
		// \\+ matches the literal plus sign in ver_no+1.
		assertTrue(xml.matches("(?s).*<update id=\"plusVerNo\".*set ver_no = ver_no\\+1\\s+where ID = #\\{id,jdbcType=INTEGER\\}.*"));
		assertTrue(mapper.contains("int plusDelCount(Integer id);"));
		assertTrue(xml.matches("(?s).*<update id=\"plusDelCount\".*set del_flag = del_flag\\+1\\s+where ID = .*"));
		// no ver_no, a composite key, no key
		for (String table : new String[] {"Dept", "UserRole", "LoginLog"}) {
			// Any occurrence of the text plus fails, not only the two generated method names.
			assertFalse(files.get(table + "Mapper.java").contains("plus"));
			assertFalse(files.get(table + "Mapper.xml").contains("plus"));
		}
		// logLevel of the added plug-in, set after the example's debug
		assertTrue(LogUtils.isErrorEnable());
		assertFalse(LogUtils.isWarnEnable());
	}
}
