/*
 * Plugs a bundled icon font into the Iconics library. IconGlyph lists each glyph as an enum
 * constant that holds its character, and IconFont answers the library's ITypeface queries from
 * that enum. The name-to-character map and the Typeface are built on first use and kept in static
 * fields. Every IconFont instance therefore shares them, including the single instance IconGlyph
 * creates. Loading the Typeface needs a Context whose assets contain fonts/iconfont.ttf.
 */
package com.zalterix.fszl.common.font;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class IconFont implements ITypeface {
    /**
     * Every IconGlyph name begins with this prefix; getMappingPrefix() rejects any prefix that is not exactly
     * three characters long.
     */
    private static final String mappingPrefix = "txi";
    /**
     * Resolved under the fonts/ folder of the app's assets, so the file must sit at
     * assets/fonts/iconfont.ttf.
     */
    private static final String fontFileName = "iconfont.ttf";
    /**
     * Filled by getCharacters(); null means the map has not been built yet.
     */
    private static HashMap<String, Character> glyphMap = null;
    /**
     * Filled by getTypeface(Context); it stays null after a failed load, so the next call tries
     * again.
     */
    private static Typeface typeface = null;

    @Override
    public IIcon getIcon(String key) {
        // Matches the key against the exact constant name, e.g. "txi_qq". An unknown name makes
        // valueOf throw IllegalArgumentException rather than return null.
        return IconGlyph.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (glyphMap == null) {
            // The map is filled in a local variable first and only then assigned to the static
            // field, so the field never holds a half-filled map.
            final HashMap<String, Character> aMap = new HashMap<>();

            for (final IconGlyph value : IconGlyph.values()) {
                // Keys are the full constant names, prefix included, so they are unique and the
                // map holds exactly one entry per glyph.
                aMap.put(value.name(), value.codePoint);
            }
            glyphMap = aMap;
        }
        return glyphMap;
    }

    @Override
    public String getMappingPrefix() {
        if (mappingPrefix.length() != 3) {
            throw new RuntimeException("MAPPING_PREFIX 的长度必须是 3");
        }
        return mappingPrefix;
    }

    @Override
    public int getIconCount() {
        // Counts through the cached map, so the first call here also builds it.
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        // Builds a fresh list on each call, in enum declaration order, so callers can change it
        // without touching the shared map.
        final Collection<String> icons = new LinkedList<>();
        for (final IconGlyph icon : IconGlyph.values()) {
            icons.add(icon.name());
        }
        return icons;
    }

    @Override
    public Typeface getTypeface(final Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
            } catch (final Exception e) {
                // Hands null to the caller instead of throwing. The field stays null, so a later
                // call retries the load.
                return null;
            }
        }
        return typeface;
    }

    @Override
    public String getFontName() {
        return "CustomFont";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getAuthor() {
        return "CustomFont";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    /**
     * Each constant's name is the icon key used by getIcon and getCharacters, and its char is the
     * glyph's code point in iconfont.ttf. A new icon needs a new constant with the matching
     * character from the font.
     */
    public enum IconGlyph implements IIcon {

        txi_duanxin('\ue66e'),txi_friends('\ue644'),txi_weixin('\ue65c'),txi_qq('\ue668'),txi_kongjian('\ue637'),txi_hujiao_zhuanche_icon_haohua('\ue63d'),txi_map_relocation('\ue63e'),txi_hujiao_zhuanche_icon_shangwu('\ue63f'),txi_hujiao_zhuanche_icon_shushi('\ue640'),txi_querenhujiao_icon_car('\ue641'),txi_shouye_more('\ue646'),txi_querenhujiao_order_icon_user('\ue647'),txi_shouye_icon_message('\ue648'),txi_shouye_nav_icon_profile('\ue649'),txi_shouye_time('\ue64a'),txi_login_icon_phone('\ue64b'),txi_login_icon_vertify('\ue64c'),txi_public_icon_iocation_big('\ue64d'),txi_public_icon_iocation('\ue64e'),txi_public_icon_iocation1('\ue64f'),txi_public_icon_iocation2('\ue650'),txi_tanchuang_btn_close('\ue657'),txi_login_btn_back('\ue651'),txi_chengche_phone_icon('\ue652'),txi_home_icon('\ue653'),txi_hujiao_huanche_icon('\ue654'),txi_gongjiao_icon('\ue655'),txi_hujiao_quche_icon('\ue656'),txi_qingchu_btn('\ue658'),txi_nav_icon_back('\ue659'),txi_right_arrow('\ue65a'),txi_office_icon('\ue65b'),txi_celan_kefu_icon('\ue661'),txi_celan_xingcheng_icon('\ue662'),txi_celan_shezhi_icon('\ue663'),txi_celan_youhui_icon('\ue664'),txi_order_driver_phone('\ue665'),txi_star_big('\ue666'),txi_star_pre_big('\ue667'),txi_star_pre_small('\ue669'),txi_star_small('\ue66a'),txi_tanchuang_btn_close1('\ue66b'),txi_tongyong_chencheshouji_icon('\ue66c'),txi_tongyong_tongxunlu_icon('\ue66d'),txi_touxiang_icon_zhanweitu('\ue65d'),txi_nav_icon_down('\ue65e'),txi_message('\ue65f'),txi_fankui('\ue660');

        /**
         * Read directly by IconFont.getCharacters as well as through getCharacter().
         */
        char codePoint;

        /**
         * One IconFont shared by all glyphs, created on the first getTypeface() call.
         */
        private static ITypeface fontProvider = null;

        @Override
        public String getFormattedName() {
            // Wraps the constant name in braces, e.g. txi_qq becomes {txi_qq}.
            return "{" + name() + "}";
        }

        @Override
        public char getCharacter() {
            return this.codePoint;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public ITypeface getTypeface() {
            if (fontProvider == null) {
                fontProvider = new IconFont();
            }
            return fontProvider;
        }

        IconGlyph(final char codePoint) {
            this.codePoint = codePoint;
        }
    }
}
