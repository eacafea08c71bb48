/*
 * Builds an uppercase initials string with pinyin4j. Each character that has a Hanyu Pinyin
 * reading becomes the first letter of its first reading, any other character passes through
 * unchanged, and then all spaces are removed.
 */
package com.quarevo.user.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

public class CharacterParser {

    public static String getPinYinHeadChar(String chinese) {
        if (isNull(chinese)) {
            return "";
        }
        String pinyinName = "";
        char[] nameChar = chinese.toCharArray();
        for (int i = 0; i < nameChar.length; i++) {
            // The call returns null for characters with no pinyin reading, such as digits or Latin
            // letters, and those are appended unchanged. For a character with several readings
            // only the first is used, so two characters read with z and s give "ZS".
            String[] strings = PinyinHelper.toHanyuPinyinStringArray(nameChar[i]);
            if(strings != null){
                pinyinName += strings[0].charAt(0);
            }else{
                pinyinName += nameChar[i];
            }
        }
        return string2AllTrim(pinyinName).toUpperCase();
    }

    public static boolean isNull(Object obj) {
        // Null, and any value whose String.valueOf form is blank after trimming, counts as null
        // here.
        return obj == null || (String.valueOf(obj).trim()).equals("");
    }

    public static String string2AllTrim(String str) {
        if (isNull(str)) {
            return "";
        }
        return str.trim().replace(" ", "");
    }
}
