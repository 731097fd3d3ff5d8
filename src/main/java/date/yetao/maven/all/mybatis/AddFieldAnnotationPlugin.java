/*
 * Adds annotations to MyBatis Generator model fields from a JSON file. setProperties sets the log
 * level and then loads that file into classList. modelFieldGenerated looks up each generated field
 * by its class's fully qualified name and the field name, and adds the listed annotation strings.
 * If the file is missing or fails to parse, classList stays null and fields are left unchanged.
 */
package date.yetao.maven.all.mybatis;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import date.yetao.maven.all.mybatis.dto.ClassInfoDto;
import date.yetao.maven.all.util.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Properties;

import org.mybatis.generator.api.IntrospectedColumn;
import org.mybatis.generator.api.IntrospectedTable;
import org.mybatis.generator.api.Plugin;
import org.mybatis.generator.api.PluginAdapter;
import org.mybatis.generator.api.dom.java.Field;
import org.mybatis.generator.api.dom.java.TopLevelClass;

/**
 * 通過json配置文件來指定添加注釋來校驗model字段的有效性<br/>
 * 配置文件放在{@literal src/main/java/validateConf.json，{"className":"entity全路徑名","fieldList":[{"fieldName":"字段名","annotations":
 * "注釋列表"}]} }<br/>
 * <dl>
 * <dt>logLevel</dt>
 * <dd>指定生成器日誌等級，可選值為debug/info/warn/error</dd>
 * </dl>
 * <br/>
 * <font color='red'>注意：在更新字段時，還需要手動修改配置文件</font>
 */
public class AddFieldAnnotationPlugin extends PluginAdapter {

	/**
	 * Stays null until the JSON loads successfully, and null turns off all annotation adding.
	 */
	private List<ClassInfoDto> classList = null;

	@Override
	public boolean validate(List<String> warnings) {
		// The plugin needs no properties, so it is always valid.
		return true;
	}

	@Override
	public void setProperties(Properties properties) {
		super.setProperties(properties);
		// 設置日誌等級
		String logLevel = (String) properties.get("logLevel");
		if (logLevel != null) {
			// The match ignores case, and an unknown value keeps the current log level.
			switch (logLevel.toLowerCase()) {
				case "debug" :
					LogUtils.setLevel(LogUtils.LEVEL_DEBUG);
					break;
				case "info" :
					LogUtils.setLevel(LogUtils.LEVEL_INFO);
					break;
				case "warn" :
					LogUtils.setLevel(LogUtils.LEVEL_WARN);
					break;
				case "error" :
					LogUtils.setLevel(LogUtils.LEVEL_ERROR);
					break;
				default :
					// Do nothing
			}
		}

		// 加載配置文件
		this.loadConfigFile(properties);
	}

	/**
	 * 加載配置文件
	 * @param properties
	 */
	private void loadConfigFile(Properties properties) {
		try {
			// The relative path resolves against the process working directory.
			File confFile = new File("src/main/java/validateConf.json");
			if (!confFile.exists()) {
				LogUtils.warn("config file does not exist:" + confFile.getCanonicalPath());
				return;
			}
			LogUtils.debug("load config file:" + confFile.getCanonicalPath());
			ObjectMapper mapper = new ObjectMapper();
			classList = mapper.readValue(confFile, new TypeReference<List<ClassInfoDto>>(){});
		} catch (Exception ex) {
			// Errors are logged and not rethrown, so generation goes on without annotations.
			LogUtils.error(ex.getMessage());
			ex.printStackTrace();
		}
	}

	@Override
	public boolean modelFieldGenerated(Field field, TopLevelClass topLevelClass, 
			IntrospectedColumn introspectedColumn, 
			IntrospectedTable introspectedTable, 
			Plugin.ModelClassType modelClassType) {
		if (classList == null) {
			return true;
		}
		String className = topLevelClass.getType().getFullyQualifiedName();
		LogUtils.debug(String.format("className[%s] and fieldName[%s]", className, field.getName()));
		for (ClassInfoDto ci : classList) {
			// Only the first entry with a matching class name is used, because the loop returns
			// after it.
			if (ci.getClassName().equals(className) && ci.getFieldList() != null) {
				for (ClassInfoDto.FieldInfoDto fi : ci.getFieldList()) {
					if (fi.getFieldName().equals(field.getName())) {
						if (fi.getAnnotations() != null && !fi.getAnnotations().isEmpty() ) {
							for(String ann : fi.getAnnotations()) {
								// Each string is added as written, for example "@NotNull".
								field.addAnnotation(ann);
							}
						}
						return true;
					}
				}
				return true;
			}
		}
		// Returning true keeps every field in the model.
		return true;
	}
}
