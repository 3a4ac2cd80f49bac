/*
 * Converts text to lowercase ASCII Latin letters with spaces removed, using the platform ICU
 * transliterator held by a lazily created shared instance. Null gives an empty string.
 */
package com.zalterix.fszl.util.ortlistview;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * 汉字转拼音（小写、无空格），如“厦门”转为“xiamen”
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    private Transliterator transliterator;

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String toPinyin(String text) {
        if (text == null) return "";
        //系统转写只在7.0以上可用，更低版本原样返回
        if (Build.VERSION.SDK_INT < 24) return text;
        if (transliterator == null) {
            // Han to Latin, then accents stripped to ASCII, then lowercased; built on first use
            // and reused for later calls.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
