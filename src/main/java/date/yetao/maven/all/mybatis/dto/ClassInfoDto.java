/*
 * Plain data holder, filled through its setters, that pairs a class name with a list of
 * FieldInfoDto entries, each giving a field name and the annotation lines for that field. The
 * getters return the stored lists themselves, so a change made through a returned list shows in
 * the holder.
 */
package date.yetao.maven.all.mybatis.dto;

import java.util.List;

/**
 * validateConf.json中一個類的配置：entity全路徑名及其字段的注釋列表
 */
public class ClassInfoDto {

	private String className;
	private List<FieldInfoDto> fieldList;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public List<FieldInfoDto> getFieldList() {
		return fieldList;
	}

	public void setFieldList(List<FieldInfoDto> fieldList) {
		this.fieldList = fieldList;
	}

	/**
	 * 一個字段的配置：字段名及其注釋，每個注釋為完整的一行，如 @NotNull
	 */
	public static class FieldInfoDto {

		private String fieldName;
		/**
		 * Null until set, so a caller reading it must handle a field that has no annotation list.
		 */
		private List<String> annotations;

		public String getFieldName() {
			return fieldName;
		}

		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}

		public List<String> getAnnotations() {
			return annotations;
		}

		public void setAnnotations(List<String> annotations) {
			this.annotations = annotations;
		}
	}
}
