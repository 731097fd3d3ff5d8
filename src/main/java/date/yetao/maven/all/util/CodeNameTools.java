/*
 * Derives the seven spellings of an identifier (joined lower, joined upper, two camel forms, and
 * underscore, dot and hyphen separated) and uses them to rewrite text. autoSplit breaks a name
 * into lowercase words; each toXxx(String) wrapper splits and then calls its String[] overload,
 * while toAllCase splits once and feeds the same parts to all seven. smartNameReplace orders those
 * spellings longest first, builds a replacement for each from a template, and hands the ordered
 * map to StringTools.replaceAll. Two line helpers read leading whitespace and test for a
 * three-word private field declaration.
 */
package date.yetao.maven.all.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CodeNameTools {

    public static final String SPLIT_DOT = ".";
    public static final String SPLIT_MIDDLE_LINE = "-";
    public static final String SPLIT_UNDER_LINE = "_";
    public static final String CASE_AllUpperCase = "AllUpperCase";
    public static final String CASE_AllLowerCase = "AllLowerCase";
    public static final String CASE_FirstUpperCamelCase = "FirstUpperCamelCase";
    public static final String CASE_FirstLowerCamelCase = "FirstLowerCamelCase";
    public static final String CASE_UnderLineSplitCase = "UnderLineSplitCase";
    public static final String CASE_MiddleLineSplitCase = "MiddleLineSplitCase";
    public static final String CASE_DotSplitCase = "DotSplitCase";
    /**
     * Tie-break rank for spellings of equal length in smartNameReplace, where a higher number is
     * placed earlier. Its seven keys are the same seven that toAllCase fills, so the comparator's
     * lookups never return null.
     */
    public static final Map<String, Integer> PRIORITY_MAP = new HashMap<>();

    /**
     * 相同长度的替换， 优先级
     */
    static {
        PRIORITY_MAP.put(CASE_AllLowerCase, 1);
        PRIORITY_MAP.put(CASE_AllUpperCase, 2);
        PRIORITY_MAP.put(CASE_FirstLowerCamelCase, 3);
        PRIORITY_MAP.put(CASE_FirstUpperCamelCase, 4);
        PRIORITY_MAP.put(CASE_UnderLineSplitCase, 5);
        PRIORITY_MAP.put(CASE_DotSplitCase, 6);
        PRIORITY_MAP.put(CASE_MiddleLineSplitCase, 7);
    }

    /**
     * * @param codeName userinfo
     * * @param replaceTemplate mix$$1$$Mapper
     * * @param oriText int mapUserinfo an MapUserinfo;
     * * @return
     */
    public static String smartNameReplace(String codeName, String replaceTemplate, String oriText) {
        Map<String, String> caseMap = toAllCase(codeName);
        List<Map.Entry<String, String>> entryList = new ArrayList<>(caseMap.entrySet());
        Collections.sort(entryList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                // Longer spellings come first, so a longer form is placed in the map ahead of a
                // shorter one it may contain; e.g. a value user_info (9 chars) sorts before
                // userinfo (8).
                int dif = -(o1.getValue().length() - o2.getValue().length());
                if (dif != 0) {
                    return dif;
                }
                // Equal lengths fall back to PRIORITY_MAP in descending order, so
                // MiddleLineSplitCase (7) goes before DotSplitCase (6) and AllLowerCase (1) goes
                // last.
                return -(PRIORITY_MAP.get(o1.getKey()) - PRIORITY_MAP.get(o2.getKey()));
            }
        });
        // Insertion order carries the sorted order to the replacer. When two spellings are the
        // same string, the key keeps the position of its first put but the value of its last, so
        // the lowest-priority case name among them ends up in the template.
        Map<String, String> replaceMap = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : entryList) {
            // The placeholder becomes the case name, not the spelling: template mix$$1$$Mapper
            // with FirstUpperCamelCase gives mixFirstUpperCamelCaseMapper.
            replaceMap.put(entry.getValue(), replaceTemplate.replace("$$1$$", entry.getKey()));
        }
        return StringTools.replaceAll(oriText, replaceMap, false, false);
    }

    /**
     * * 自动按遇到大写分开， 最后全部转为小写
     * * @param name deveLopmentSSo
     * * @return
     */
    public static String[] autoSplit(String name) {
        // Only the first separator found is used, checked as dot, then hyphen, then underscore, so
        // a.b_c gives a and b_c. String.split drops trailing empty parts but keeps inner ones:
        // a..b gives a, an empty part, b. A null name throws NullPointerException here.
        if (name.contains(SPLIT_DOT)) {
            return name.toLowerCase().split("\\" + SPLIT_DOT);
        } else if (name.contains(SPLIT_MIDDLE_LINE)) {
            return name.toLowerCase().split(SPLIT_MIDDLE_LINE);
        } else if (name.contains(SPLIT_UNDER_LINE)) {
            return name.toLowerCase().split(SPLIT_UNDER_LINE);
        }
        // With no separator, each uppercase letter starts a new word once the buffer holds
        // something: deveLopmentSSo gives deve, lopment, s, so. A leading capital makes no empty
        // word, and an empty name yields one empty part.
        List<String> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (char ch : name.toCharArray()) {
            if (Character.isUpperCase(ch) && sb.length() > 0) {
                list.add(sb.toString().toLowerCase());
                sb = new StringBuilder();
            }
            sb.append(ch);
        }
        list.add(sb.toString().toLowerCase());
        return list.toArray(new String[list.size()]);
    }

    /**
     * * 转为各种格式
     * * @param name
     * * @return
     */
    public static Map<String, String> toAllCase(String name) {
        String[] parts = autoSplit(name);
        Map<String, String> map = new HashMap<>();
        map.put(CASE_AllLowerCase, toAllLowerCase(parts));
        map.put(CASE_AllUpperCase, toAllUpperCase(parts));
        map.put(CASE_FirstLowerCamelCase, toFirstLowerCamelCase(parts));
        map.put(CASE_FirstUpperCamelCase, toFirstUpperCamelCase(parts));
        map.put(CASE_UnderLineSplitCase, toUnderLineSplitCase(parts));
        map.put(CASE_DotSplitCase, toDotSplitCase(parts));
        map.put(CASE_MiddleLineSplitCase, toMiddleLineSplitCase(parts));
        return map;
    }

    /**
     * * AllUpperCase
     * * @param parts
     * * @return
     */
    public static String toAllUpperCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(StringTools.toUpperCase(part));
        }
        return sb.toString();
    }

    /**
     * * AllUpperCase
     * * @param name
     * * @return
     */
    public static String toAllUpperCase(String name) {
        String[] parts = autoSplit(name);
        return toAllUpperCase(parts);
    }

    /**
     * * AllLowerCase
     * * @param parts
     * * @return
     */
    public static String toAllLowerCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(StringTools.toLowerCase(part));
        }
        return sb.toString();
    }

    /**
     * * AllLowerCase
     * * @param name
     * * @return
     */
    public static String toAllLowerCase(String name) {
        String[] parts = autoSplit(name);
        return toAllLowerCase(parts);
    }

    /**
     * * FirstUpperCamelCase
     * * @param parts
     * * @return
     */
    public static String toFirstUpperCamelCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(StringTools.toUpperCaseFirstOne(part));
        }
        return sb.toString();
    }

    /**
     * * FirstUpperCamelCase
     * * @param name
     * * @return
     */
    public static String toFirstUpperCamelCase(String name) {
        String[] parts = autoSplit(name);
        return toFirstUpperCamelCase(parts);
    }

    /**
     * * FirstLowerCamelCase
     * * @param parts
     * * @return
     */
    public static String toFirstLowerCamelCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // Only the first word has its first letter lowered; every later word has its first
            // letter raised.
            sb.append(i == 0 ? StringTools.toLowerCaseFirstOne(parts[i]) : StringTools.toUpperCaseFirstOne(parts[i]));
        }
        return sb.toString();
    }

    /**
     * * FirstLowerCamelCase
     * * @param name
     * * @return
     */
    public static String toFirstLowerCamelCase(String name) {
        String[] parts = autoSplit(name);
        return toFirstLowerCamelCase(parts);
    }

    /**
     * * UnderLineSplitCase
     * * @param parts
     * * @return
     */
    public static String toUnderLineSplitCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // A separator follows every part and the last one is cut off below; the length check
            // only guards an empty parts array, and a single empty part yields an empty string.
            sb.append(StringTools.toLowerCase(part)).append(SPLIT_UNDER_LINE);
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - SPLIT_UNDER_LINE.length()) : sb.toString();
    }

    /**
     * * UnderLineSplitCase
     * * @param name
     * * @return
     */
    public static String toUnderLineSplitCase(String name) {
        String[] parts = autoSplit(name);
        return toUnderLineSplitCase(parts);
    }

    /**
     * * MiddleLineSplitCase
     * * @param parts
     * * @return
     */
    public static String toMiddleLineSplitCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(StringTools.toLowerCase(part)).append(SPLIT_MIDDLE_LINE);
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - SPLIT_MIDDLE_LINE.length()) : sb.toString();
    }

    /**
     * * MiddleLineSplitCase
     * * @param name
     * * @return
     */
    public static String toMiddleLineSplitCase(String name) {
        String[] parts = autoSplit(name);
        return toMiddleLineSplitCase(parts);
    }

    /**
     * * DotSplitCase
     * * @param parts
     * * @return
     */
    public static String toDotSplitCase(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(StringTools.toLowerCase(part)).append(SPLIT_DOT);
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - SPLIT_DOT.length()) : sb.toString();
    }

    /**
     * * DotSplitCase
     * * @param name
     * * @return
     */
    public static String toDotSplitCase(String name) {
        String[] parts = autoSplit(name);
        return toDotSplitCase(parts);
    }

    /**
     * * 获取字符串前面的空字符串
     * * @param line
     * * @return
     */
    public static String getFrontBlankStr(String line) {
        if (line == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char ch : line.toCharArray()) {
            // Any char at or below the space code counts as blank, which includes tab, newline and
            // other control characters; scanning stops at the first other char, so a line starting
            // with a tab, two spaces and int gives the tab and two spaces. An all-blank line is
            // returned whole.
            if (ch <= ' ') {
                sb.append(ch);
            } else {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * * 检测一个代码行是不是属性定义。
     * * private PlatformProcessCommonDao ppcc1DatadicMapper = null;
     * * private xx xx xx ;
     * * @param line
     * * @return
     */
    public static boolean checkPropDefineLine(String line) {
        line = StringTools.subStringByIndex(line, "=");
        line = StringTools.subStringByIndex(line, ";");
        // Words are split on single spaces only and empty pieces skipped; the first word must be
        // private and exactly three words must remain. private Foo bar passes, private static Foo
        // bar has four and fails, and private Map<String, String> m fails because the space inside
        // the generic type makes four words. Tabs between words do not separate them.
        String[] words = line.trim().split(" ");
        int count = 0;
        for (String word : words) {
            String trim = word.trim();
            if (!trim.equals("")) {
                if (count == 0 && !trim.equals("private")) {
                    return false;
                }
                count++;
            }
        }
        if (count == 3) {
            return true;
        } else {
            return false;
        }
    }
}
