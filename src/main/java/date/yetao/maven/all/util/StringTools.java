/*
 * Static string helpers with no shared state, so any method can be called alone and in any order.
 * Several methods are layered overloads that fill in defaults and delegate. The array form of
 * replaceAll builds an ordered map and passes it to the map form, which smartSplit also uses to
 * turn punctuation into spaces before splitting. Other groups pull out leading or trailing digit
 * runs, expand page ranges, extract numeric tables from text, join and split on commas, convert
 * between underscore and camel case, and test characters or lists. Many methods return null or an
 * empty result for null input, but those that dereference their arguments directly throw on null.
 */
package date.yetao.maven.all.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 字符串相关的一些工具方法
 */
public class StringTools
{
	

	/**
	 * Returns the index of the first element equal to findstr, where a null findstr matches the
	 * first null element. It returns -1 when nothing matches and -10 when the array is null or
	 * empty, so callers can tell the two failures apart. Example: "b" in {"a","b","b"} gives 1.
	 */
	public static int getPosition(String findstr,String[] targetstrings)
	{
		if(targetstrings==null||targetstrings.length==0)
		{
			return -10;
		}
		// i is declared outside the loops so that after a break it holds the match index; when no
		// break happens it equals the length, which is checked below.
		int i=0;
		if(findstr==null)
		{
			for(;i<targetstrings.length;i++)
			{
				if(targetstrings[i]==null)
				{
					break;
				}
			}
		}
		else
		{
			for(;i<targetstrings.length;i++)
			{
				if(findstr.equals(targetstrings[i]))
				{
					break;
				}
			}
		}
		if(i==targetstrings.length){
			return -1;
		}
		else{
			return i;
		}
	}

	public static String replaceAll(String replacestr, String[] originstrs, String[] newstrs, boolean needbreak)
	{
		return replaceAll(replacestr, originstrs, newstrs, needbreak, false);
	}

	/**
	 * Pairs originstrs[i] with newstrs[i] in a LinkedHashMap so replacements run in array order.
	 * Returns null when either array is null or their lengths differ. A repeated origin string
	 * keeps its first position but takes the last replacement.
	 */
	public static String replaceAll(String replacestr, String[] originstrs, String[] newstrs, boolean needbreak, boolean lengthFirst)
	{
		if(replacestr==null)
		{
			return null;
		}
		if(originstrs==null||newstrs==null)
		{
			return null;
		}
		if(originstrs.length!=newstrs.length)
		{
			return null;
		}
		Map<String,String> map = new LinkedHashMap<>();
		for(int i=0;i<originstrs.length;i++)
		{
			map.put(originstrs[i], newstrs[i]);
		}
		return replaceAll(replacestr, map, needbreak, lengthFirst);
	}

	public static String replaceAll(String replacestr, Map<String, String> replaceMap, boolean needbreak)
	{
		return replaceAll(replacestr, replaceMap, needbreak, false);
	}

	/**
	 * Applies each map entry as a literal, non-regex replace over the running result, so later
	 * entries see text produced by earlier ones. With needbreak it stops after the first entry
	 * whose key occurs, and a null map returns the input unchanged. Example: "abc" with
	 * {"a"->"b","b"->"c"} gives "ccc", or "bbc" when needbreak is true.
	 */
	public static String replaceAll(String replacestr, Map<String, String> replaceMap, boolean needbreak, boolean lengthFirst)
	{
		if(replacestr==null)
		{
			return null;
		}
		if(replaceMap==null)
		{
			return replacestr;
		}
		String rstr = replacestr;
		
		// With lengthFirst, keys are reordered longest first, with ties in natural string order,
		// so a longer key is replaced before a shorter key it contains. Example: keys "ab"->"X"
		// and "a"->"Y" on "abc" give "Xc" rather than "Ybc".
		if(lengthFirst){
			List<String> keyList = new ArrayList<>(replaceMap.keySet());
			Collections.sort(keyList, new Comparator<String>()
			{
				@Override
				public int compare(String o1, String o2)
				{
					// Negating the length difference sorts the keys in descending length.
					int sub = -(o1.length() - o2.length());
					return sub == 0 ? o1.compareTo(o2) : sub;
				}
			});
			Map<String, String> newMap = new LinkedHashMap<String, String>();
			for(String key : keyList){
				newMap.put(key, replaceMap.get(key));
			}
			replaceMap = newMap;
		}
		
		for(Entry<String, String> entry : replaceMap.entrySet())
		{
			// Skipping absent keys matters for needbreak: only an entry whose key is present ends
			// the loop.
			if(!rstr.contains(entry.getKey()))
			{
				continue;
			}
			rstr = rstr.replace(entry.getKey(), entry.getValue());
			if(needbreak)
			{
				break;
			}
		}
		return rstr;
	}
	
	/**
	 * 利用$$替换字符串中的内容
	 * @param replacestr
	 * @param replaceMap
	 * @return
	 */
	public static String replaceWith2Dollar(String replacestr, Map<String, String> replaceMap){
		// Each key K replaces every literal occurrence of $$K$$ with its value, in map iteration
		// order. The map must not be null, and placeholders with no matching key stay as they are.
		String content = replacestr;
		for(Entry<String, String> entry : replaceMap.entrySet()){
			content = content.replace(String.format("$$%s$$", entry.getKey()), entry.getValue());
		}
		return content;
	}

	/**
	 * 把字符串开头的整数获取出来
	 * 
	 * @param inputStr
	 * @return 如果返回Integer.MIN_VALUE，则表示其开头并非为整数，或超出int的范围
	 */
	public static int getBeginIntInString(String inputStr)
	{
		// The buffer is sized to the whole input, but only the leading digit run is filled.
		// Because the loop breaks at the first non-digit, index i and length stay in step. A
		// leading sign is not a digit, so "-5" gives Integer.MIN_VALUE, while "123abc" gives 123.
		char[] numchars = new char[inputStr.length()];
		int length = 0;

		for(int i = 0; i < inputStr.length(); i++)
		{
			char num = inputStr.charAt(i);
			if(num < '0' || num > '9')
			{
				break;
			}
			numchars[i] = num;
			length = length + 1;
		}
		// 表示其开头并非为整数
		if(length == 0)
		{
			return Integer.MIN_VALUE;
		}
		try
		{
			// Digit runs too large for int, such as "99999999999", make parseInt fail, and that
			// failure maps to the same Integer.MIN_VALUE marker.
			return Integer.parseInt(String.copyValueOf(numchars, 0, length));
		}
		catch(NumberFormatException e)
		{
			// 超出int的范围
			return Integer.MIN_VALUE;
		}

	}

	/**
	 * 把字符串开头的数字部分获取出来
	 * 
	 * @param inputStr
	 * @return
	 */
	public static String getBeginNumberString(String inputStr)
	{
		// Returns the leading ASCII digit run as text, keeping leading zeros: "007x" gives "007",
		// and a string starting with a non-digit gives "".
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < inputStr.length(); i++)
		{
			char num = inputStr.charAt(i);
			if(num < '0' || num > '9')
			{
				break;
			}
			sb.append(num);
		}
		return sb.toString();
	}

	/**
	 * 把字符串结尾的数字部分获取出来
	 * 
	 * @param inputStr
	 * @return
	 */
	public static String getEndNumberString(String inputStr)
	{
		// Digits are collected from the end backwards, so the builder is reversed before it is
		// returned; "ab120" gives "120".
		StringBuilder sb = new StringBuilder();
		for(int i = inputStr.length() - 1; i >= 0; i--)
		{
			char num = inputStr.charAt(i);
			if(num < '0' || num > '9')
			{
				break;
			}
			sb.append(num);
		}
		return sb.reverse().toString();
	}

	/**
	 * 传入类似于192,200-240,244-262,111-112,888的指定页信息，会返回一个存储每一页页码的list集
	 * 
	 * @param pageInfo
	 * @return
	 * @throws Exception
	 */
	public static List<String> getPageList(String pageInfo) throws Exception
	{
		if(pageInfo == null)
		{
			return null;
		}

		List<String> resultList = new ArrayList<String>();
		String[] multiParts = pageInfo.split(",");
		trimArray(multiParts);
		for(String multi : multiParts)
		{
			String[] singleParts = multi.split("-");
			trimArray(singleParts);
			// A part without a hyphen is kept exactly as written, even if it is not numeric.
			if(singleParts.length == 1)
			{
				resultList.add(singleParts[0]);
			}
			else if(singleParts.length == 2)
			{
				// A range needs two ends of equal length that share the same text before their
				// common numeric tail. Example: "A08-A11" has count 2, prefix "A", begin 8 and end
				// 11, and yields A08, A09, A10, A11.
				if(singleParts[0].length() != singleParts[1].length())
				{
					throw new Exception("【" + singleParts[0] + "】与【" + singleParts[1] + "】的长度不相等！");
				}
				int count = 0;
				// Scans from the right while both ends hold a digit at the same position, so count
				// is the width of the numeric tail and everything to its left must match as a
				// prefix.
				for(int i = singleParts[0].length() - 1; i >= 0; i--)
				{
					char char0 = singleParts[0].charAt(i);
					char char1 = singleParts[1].charAt(i);
					System.out.println(char0 + "、" + char1);
					if(char0 < '0' || char0 > '9' || char1 < '0' || char1 > '9')
					{
						break;
					}
					count++;
				}
				if(count <= 0)
				{
					throw new Exception("【" + multi + "】不符合规范，末位不是数字！");
				}
				String front0 = singleParts[0].substring(0, singleParts[0].length() - count);
				String front1 = singleParts[1].substring(0, singleParts[1].length() - count);
				String after0 = singleParts[0].substring(singleParts[0].length() - count);
				String after1 = singleParts[1].substring(singleParts[1].length() - count);
				if(!front0.equals(front1))
				{
					throw new Exception("【" + multi + "】不符合规范，两前缀不相同！");
				}
				int begin = Integer.parseInt(after0);
				int end = Integer.parseInt(after1);
				if(begin > end)
				{
					throw new Exception("【" + multi + "】不符合规范，前者编号大于后者！");
				}
				// The format "%0<count>d" pads each number back to the original width, so 8
				// becomes "08", not "8".
				for(int i = begin; i <= end; i++)
				{
					resultList.add(front0 + String.format("%0" + count + "d", i));
				}
			}
			else
			{
				throw new Exception("【" + multi + "】不符合规范！");
			}
		}

		return resultList;
	}

	/**
	 * Trims every element in place; the elements must be non-null, while a null array is simply
	 * ignored.
	 */
	public static void trimArray(String[] strs)
	{
		if(strs == null)
		{
			return;
		}
		for(int i = 0; i < strs.length; i++)
		{
			strs[i] = strs[i].trim();
		}
	}

	/**
	 * 处理考虑一些工具的导出格式带有空行，空格，会影响数据的识别 返回的数据都忽略了空的行列
	 * 
	 * @param content 数据内容
	 * @param count 每行的数据数，如果为0，则表示无此限制
	 * @param continuous 数据是否连续
	 * @return
	 * @throws Exception 在要求数据连续并且存在多组数据时，抛出异常
	 */
	public static String[][] getNumberStringArrays(String content, int count, boolean continuous) throws Exception
	{
		// A non-blank line becomes a row only when every token parses as a double; any other line
		// becomes a null marker. With count > 0, rows of any other width also become markers. Runs
		// of rows between markers form blocks: continuous demands exactly one block, and
		// non-continuous concatenates them all. Lines are split on \n only, and a trailing \r is
		// removed by the trims.
		ArrayList<String[]> rownums = new ArrayList<String[]>();
		if(content == null)
		{
			return null;
		}
		// 保存每一行的数据
		String[] lines = content.split("\n");
		// 对每一行进行处理
		for(String line : lines)
		{
			if(!line.trim().equals(""))
			{
				// 用空格分割各个数据
				String[] parts = line.split(" ");
				// Only space characters separate tokens, so a tab between two numbers makes the
				// combined token fail to parse.
				ArrayList<String> numparts = new ArrayList<String>();
				for(String part : parts)
				{
					// 给多个空格或者包括换行符号等的情况过滤掉
					if(part.trim().equals(""))
					{
						continue;
					}
					try
					{
						// parseDouble only validates the token; the trimmed text, not the parsed
						// value, is stored, so "1.50" stays "1.50".
						Double.parseDouble(part.trim());
						numparts.add(part.trim());
					}
					catch(NumberFormatException ex)
					{
						// A single non-numeric token discards the whole line by nulling the list,
						// which the check below turns into a separator marker.
						numparts = null;
						break;
					}
				}
				if(numparts == null || numparts.isEmpty())
				{
					rownums.add(null);
				}
				else
				{
					rownums.add(numparts.toArray(new String[numparts.size()]));
				}
			}
			else
			{
				rownums.add(null);
			}
		}
		if(rownums.isEmpty())
		{
			return null;
		}
		// 数量作为判断标准之一
		if(count > 0)
		{
			// Widths are checked after parsing, so a wrong-width row becomes a separator. Example:
			// with count 3, a two-number line between two three-number lines splits them into two
			// blocks.
			for(int i = rownums.size() - 1; i >= 0; i--)
			{
				String[] tempnums = rownums.get(i);
				if(tempnums == null)
				{
					continue;
				}
				if(tempnums.length != count)
				{
					rownums.set(i, null);
				}
			}
		}

		ArrayList<ArrayList<String[]>> allRequiredLines = new ArrayList<ArrayList<String[]>>();
		ArrayList<String[]> newrownums = new ArrayList<String[]>();
		// 对各行进行划分
		for(String[] linenums : rownums)
		{

			// A null marker closes the current block; consecutive markers create no empty blocks,
			// because only non-empty blocks are added.
			if(linenums == null)
			{
				if(!newrownums.isEmpty())
				{
					allRequiredLines.add(newrownums);
					newrownums = new ArrayList<String[]>();
				}
			}
			else
			{
				newrownums.add(linenums);
			}
		}
		// 最后一个有数据
		if(!newrownums.isEmpty())
		{
			allRequiredLines.add(newrownums);
		}
		// 必须先处理List中没有元素的问题
		if(allRequiredLines.isEmpty())
		{
			return null;
		}
		ArrayList<String[]> usefulenums = new ArrayList<String[]>();
		if(continuous)
		{
			if(allRequiredLines.size() > 1)
			{
				// Example: the lines "1 2", "", "3 4" form two blocks, so continuous throws, while
				// non-continuous returns {{"1","2"},{"3","4"}}.
				throw new Exception("存在多部分数据满足要求");
			}
			usefulenums = allRequiredLines.get(0);
		}
		else
		{
			for(ArrayList<String[]> allRequiredLine : allRequiredLines)
			{
				usefulenums.addAll(allRequiredLine);
			}
		}

		String[][] numstrs = new String[usefulenums.size()][];
		for(int i = 0; i < numstrs.length; i++)
		{
			numstrs[i] = usefulenums.get(i);
		}
		return numstrs;
	}

	/**
	 * 将2维double数组转换为String
	 * 
	 * @param datas
	 * @return
	 */
	public static String[][] toStrArray(double[][] datas)
	{
		// Each row keeps its own length, so jagged input gives jagged output; values use
		// String.valueOf, so 1.0 becomes "1.0".
		String[][] dataStrs = new String[datas.length][];
		for(int i = 0; i < datas.length; i++)
		{
			String[] rowDatas = new String[datas[i].length];
			for(int j = 0; j < rowDatas.length; j++)
			{
				rowDatas[j] = String.valueOf(datas[i][j]);
			}
			dataStrs[i] = rowDatas;
		}
		return dataStrs;
	}

	/**
	 * 将2维String数组转换成double形式
	 * 
	 * @param strDatas
	 * @return
	 */
	public static double[][] toDoubleArray(String[][] strDatas)
	{
		// The inverse of toStrArray. Any cell that is not a number makes parseDouble throw
		// NumberFormatException, and rows must be non-null.
		double[][] doubleDatas = new double[strDatas.length][];
		for(int i = 0; i < strDatas.length; i++)
		{
			double[] rowDatas = new double[strDatas[i].length];
			for(int j = 0; j < rowDatas.length; j++)
			{
				rowDatas[j] = Double.parseDouble(strDatas[i][j]);
			}
			doubleDatas[i] = rowDatas;
		}
		return doubleDatas;
	}

	/**
	 * 利用逗号合并工具方法
	 * @param ids
	 * @return
	 */
	public static <T> String joinIdWithComa(T[] ids)
	{
		// A null array passes through as a null list, which the list overload turns into "".
		List<T> idList = null;
		if(ids!=null)
		{
			idList = Arrays.asList(ids);
		}
		return joinIdWithComa(idList);
	}
	
	/**
	 * 利用逗号合并工具方法
	 * @param idList
	 * @return
	 */
	public static String joinIdWithComa(List<?> idList)
	{
		// Each element is appended followed by a comma, with null written as "null", and the final
		// comma is then removed; [1,2,3] gives "1,2,3".
		StringBuilder sb = new StringBuilder("");
		if(idList == null || idList.isEmpty())
		{
			return sb.toString();
		}
		for(Object id : idList)
		{
			sb.append(id).append(",");
		}
		if(sb.length() > 0)
		{
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}
	
	/**
	 * 逗号分割字符串
	 * @param content
	 * @return
	 */
	public static List<String> splitStrWithComa(String content)
	{
		return splitStrWithComa(content, true);
	}
	
	/**
	 * 逗号分割字符串
	 * @param content
	 * @param ignoreEmptyStr
	 * @return
	 */
	public static List<String> splitStrWithComa(String content, boolean ignoreEmptyStr)
	{
		// Null or whitespace-only content gives an empty, modifiable list rather than null. Parts
		// are not trimmed, and String.split drops trailing empty parts, so "a,,b," with
		// ignoreEmptyStr false gives "a", "", "b".
		List<String> idList = new ArrayList<>();
		if(content == null)
		{
			return idList;
		}
		if(content.trim().length() == 0)
		{
			return idList;
		}
		
		String[] parts = content.split(",");
		for(String p : parts)
		{
			if(!ignoreEmptyStr || hasText(p))
			{
				idList.add(p);
			}
		}
		return idList;
	}
	
	/**
	 * False for null and for whitespace-only text.
	 */
	public static boolean hasText(String text)
	{
		if(text == null)
		{
			return false;
		}
		return text.trim().length() > 0;
	}
	
	/**
	 * Unlike hasText, a string made only of spaces counts as having length.
	 */
	public static boolean hasLength(String text)
	{
		return text != null && !text.equals("");
	}
	
	public static String trimInnerBlank(String str)
	{
		// Only the space character is removed; tabs and other whitespace stay.
		return str.replace(" ", "");
	}

	/**
	 * 空值转换为null
	 * @param str
	 * @return
	 */
	public static String emptyToNullTrim(String str)
	{
		if(str == null)
		{
			return null;
		}
		// Returns the trimmed text, so " a " gives "a", while blank input gives null.
		String trim = str.trim();
		if(trim.equals(""))
		{
			return null;
		}
		return trim;
	}
	
	/**
	 * null转化为空字符串
	 * @param s
	 * @return
	 */
	public static String nullToEmptyStr(String s){
		return s == null ? "" : s;
	}
	
	/**
	 * 检查一个字符串列表中是否存在重复记录
	 * @param forCheck
	 * @return
	 */
	public static boolean checkUnique(List<String> forCheck){
		return checkUnique(forCheck, false, false);
	}
	
	/**
	 * 检查一个字符串列表中是否存在重复记录
	 * @param forCheck
	 * @param trim
	 * @return
	 */
	public static boolean checkUnique(List<String> forCheck, boolean trim){
		return checkUnique(forCheck, trim, false);
	}
	
	/**
	 * 检查一个字符串列表中是否存在重复记录
	 * @param forCheck
	 * @param trim
	 * @param ignoreCase
	 * @return
	 */
	public static boolean checkUnique(List<String> forCheck, boolean trim, boolean ignoreCase)
	{
		Set<String> existSet = new HashSet<>();
		// Each string is optionally trimmed and then optionally lower-cased before the set lookup,
		// so with both flags " A" and "a" count as duplicates. Returns false at the first
		// duplicate, after logging it through LogUtils.info, and true otherwise. An empty list
		// counts as unique, and a null element throws when either flag is set.
		for(String check : forCheck){
			if(trim){
				check = check.trim();
			}
			if(ignoreCase){
				check = check.toLowerCase();
			}
			if(existSet.contains(check)){
				LogUtils.info("存在重复的记录：" + check);
				return false;
			}
			existSet.add(check);
		}
		return true;
	}

	public static String toLowerCaseFirstOne(String s)
	{
		if(s == null || s.length() == 0)
		{
			return s;
		}
		if(Character.isLowerCase(s.charAt(0)))
		{
			return s;
		}
		else
		{
			return Character.toLowerCase(s.charAt(0)) + s.substring(1);
		}
	}

	public static String toUpperCaseFirstOne(String s)
	{
		if(s == null || s.length() == 0)
		{
			return s;
		}
		if(Character.isUpperCase(s.charAt(0)))
		{
			return s;
		}
		else
		{
			return Character.toUpperCase(s.charAt(0)) + s.substring(1);
		}
	}
	
	public static String toLowerCase(String s)
	{
		if(s == null || s.length() == 0)
		{
			return s;
		}
		return s.toLowerCase();
	}

	public static String toUpperCase(String s)
	{
		if(s == null || s.length() == 0)
		{
			return s;
		}
		return s.toUpperCase();
	}
	
	/**
	 * The regex metacharacters . and | are escaped so they split literally; any other splitStr is
	 * passed to String.split as a regular expression.
	 */
	public static String[] split(String content, String splitStr)
	{
		switch(splitStr)
		{
			case ".":
				splitStr = "\\.";
				break;
			case "|":
				splitStr = "\\|";
				break;
		}
		return content.split(splitStr);
	}
	
	/**
	 * Returns at most length chars from start: "" when start is at or past the end, otherwise the
	 * remainder, clipped to length. Examples: ("hello",1,3) gives "ell" and ("hello",3,10) gives
	 * "lo".
	 */
	public static String getMaxLengthStr(String ori, int start, int length)
	{
		if(ori == null)
		{
			return null;
		}
		
		if(ori.length() <= start)
		{
			return "";
		}
		
		if(ori.length() <= start + length)
		{
			return ori.substring(start);
		}
		else
		{
			return ori.substring(start, start + length);
		}
	}
	
	public static String getMaxLengthStr(String ori, int length)
	{
		return getMaxLengthStr(ori, 0, length);
	}
	
	/**
	 * Lower-cases and trims first, then drops each underscore and upper-cases the char after it:
	 * "user_name" gives "userName", or "UserName" with firstUpper. Consecutive underscores act as
	 * one, and a trailing underscore is dropped.
	 */
	public static String fromUnderToCamelCase(String str, boolean firstUpper)
	{
		final char SEPARATOR = '_';
		if(str == null)
		{
			return null;
		}
		str = str.toLowerCase().trim();
		StringBuilder sb = new StringBuilder();
		boolean upperCase = false;
		for(int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			if(i == 0 && firstUpper)
			{
				c = Character.toUpperCase(c);
			}
			if(c == SEPARATOR)
			{
				upperCase = true;
			}
			else if(upperCase)
			{
				sb.append(Character.toUpperCase(c));
				upperCase = false;
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
	public static String fromCamelToUnderCase(String str)
	{
		final char SEPARATOR = '_';
		if(str == null)
		{
			return null;
		}

		StringBuilder sb = new StringBuilder();
		boolean upperCase = false;
		// Inserts an underscore before an uppercase letter after index 0 when the previous char
		// was not uppercase or the next one is not. A final char treats its missing successor as
		// uppercase. Example: "userIDCard" gives "user_id_card".
		for(int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);

			boolean nextUpperCase = true;

			if(i < (str.length() - 1))
			{
				nextUpperCase = Character.isUpperCase(str.charAt(i + 1));
			}

			if((i > 0) && Character.isUpperCase(c))
			{
				if(!upperCase || !nextUpperCase)
				{
					sb.append(SEPARATOR);
				}
				upperCase = true;
			}
			else
			{
				upperCase = false;
			}

			sb.append(Character.toLowerCase(c));
		}

		return sb.toString();
	}
	
	public static String subStringByIndex(String ori, String index)
	{
		return subStringByIndex(ori, index, false);
	}
	
	public static String subStringByIndex(String ori, String index, boolean with)
	{
		if(ori == null)
		{
			return ori;
		}
		if(!ori.contains(index))
		{
			return ori;
		}
		// Cuts before the first occurrence of index, or just after it when with is true: ("a.b.c",
		// ".") gives "a", or "a." with with set.
		return ori.substring(0, with ? ori.indexOf(index) + index.length() : ori.indexOf(index));
	}
	
	public static String toLinuxLineSeparate(String ori)
	{
		if(ori == null)
		{
			return ori;
		}
		// \r\n is replaced first so that a Windows line break becomes one \n, not two.
		ori = ori.replace("\r\n", "\n");
		ori = ori.replace("\r", "\n");
		return ori;
	}
	
	public static List<String> smartSplit(String ori)
	{
		if(ori == null)
		{
			return null;
		}
		// Each mark here, full-width forms included, is mapped to a space. Every key is a single
		// char and every value is a space, so the HashMap order cannot change the result. Example:
		// "a,b（c）" gives a, b, c.
		List<String> splitList = Arrays.asList("！", "!", "“", "”", "\"", "#", "%", ",", "，", "（", "）", ":", "：", "；", ";", ".", "。", "/", "=", "？", "?", "|", "\\", "\t", "-", "_");
		Map<String, String> repMap = new HashMap<>();
		for(String split : splitList)
		{
			repMap.put(split, " ");
		}
		// needbreak is false so that every mark present is replaced, not just the first one found.
		String result = StringTools.replaceAll(ori, repMap, false);
		String[] parts = result.split(" ");
		List<String> list = new ArrayList<>();
		for(String part : parts)
		{
			if(StringTools.hasText(part))
			{
				list.add(part);
			}
		}
		return list;
	}
	
	public static String smartSplitFirstPart(String ori)
	{
		List<String> list = StringTools.smartSplit(ori);
		if(list == null || list.isEmpty())
		{
			// Null for null input or when only separators remain.
			return null;
		}
		else
		{
			return list.get(0);
		}
	}
	
	public static boolean isAZaz09(char c)
	{
		return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9');
	}
	
	public static boolean isAZaz(char c)
	{
		return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
	}
	
	public static boolean isAZ(char c)
	{
		return (c >= 'A' && c <= 'Z');
	}
	
	public static boolean isaz(char c)
	{
		return (c >= 'a' && c <= 'z');
	}
	
	public static String trimLastNumber(String str){
		if(str == null){
			return null;
		}
		int idx = str.length() - 1;
		// Walks back past the trailing digit run and keeps what precedes it: "abc123" gives "abc",
		// and an all-digit string gives "".
		for(; idx >= 0; idx--){
			char c = str.charAt(idx);
			if(c < '0' || c > '9'){
				break;
			}
		}
		return str.substring(0, idx + 1);
	}
	
	public static String getMaxFrequencyStr(Collection<String> list){
		if(list == null || list.isEmpty())
		{
			throw new RuntimeException("The collection can no be null or empty.");
		}
		Map<String, Integer> countMap = new HashMap<>();
		// Counts how often each string occurs, with null counted like any other value, then sorts
		// the entries by count in descending order. The sort is stable, so among equal top counts
		// the entry earliest in HashMap iteration order wins.
		for(String key : list){
			Integer count = countMap.get(key);
			if(count == null){
				count = 0;
				countMap.put(key, count);
			}
			count++;
			countMap.put(key, count);
		}
		List<Entry<String, Integer>> resList = new ArrayList<>(countMap.entrySet());
		Collections.sort(resList, new Comparator<Entry<String, Integer>>()
		{
			@Override
			public int compare(Entry<String, Integer> o1, Entry<String, Integer> o2)
			{
				return - o1.getValue().compareTo(o2.getValue());
			}
		});
		return resList.get(0).getKey();
	}
	/**
	 * 第一个字母是否大写
	 * @param str
	 * @return
	 */
	public static boolean isFirstUpperCase(String str)
	{
		if(str == null || str.length() == 0)
		{
			return false;
		}
		return Character.isUpperCase(str.charAt(0));
	}
	
	public static String splitAndJoin(String frontStr, int frontStart,int frontLength,String afterStr, int afterStart,int afterLength)
	{
		return splitAndJoin(frontStr, frontStart, frontLength, afterStr, afterStart, afterLength, "");
	}
	
	public static String splitAndJoin(String frontStr, int frontStart,int frontLength,String afterStr, int afterStart,int afterLength,String joinStr)
	{
		StringBuilder sb = new StringBuilder();
		// Each side takes up to its given length from its start index, clipped at the string end,
		// and start must not exceed the string's length. Example: ("abcdef",1,3,"xyz",0,5,"-")
		// gives "bcd-xyz".
		sb.append(frontStr.substring(frontStart, Math.min(frontStr.length(), frontStart + frontLength))).append(joinStr).append(
		afterStr.substring(afterStart, Math.min(afterStr.length(), afterStart + afterLength)));
		return sb.toString();
	}
	
	public static boolean containsAnyChar(String str,Set<Character> specialSet)
	{
		if(str==null) return false;
		// Each char is boxed to Character for the set lookup; the result is true on the first
		// match and false for null or empty str.
		for(char ch:str.toCharArray())
		{
			if(specialSet.contains(ch))
			{
				return true;
			}
		}
		return false;
		
	}
}
