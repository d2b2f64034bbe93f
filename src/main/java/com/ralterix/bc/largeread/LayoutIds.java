/*
 * Gives 41 layout resource ids as constants, each copying the R.layout value of the same name.
 * Code that inflates a layout by id, either directly or through a data binding, reads it from
 * here. A layout removed from the resources makes its line fail to compile, and a new layout is
 * reachable through LayoutIds only once a line is added.
 */
package com.ralterix.bc.largeread;

import com.ralterix.bc.R;

/**
 * The layouts' resource ids, under the names the code uses.
 */
public final class LayoutIds {
    /**
     * ActivityAddNotesBinding.inflate passes this id to DataBindingUtil, and the mapper picks the
     * binding class by layout id, so this must stay the layout that binding was made for.
     */
    public static final int activity_add_notes = R.layout.activity_add_notes;
    public static final int activity_alarm_light = R.layout.activity_alarm_light;
    public static final int activity_camera = R.layout.activity_camera;
    public static final int activity_cheng_yu = R.layout.activity_cheng_yu;
    public static final int activity_chinese_zodiac_details = R.layout.activity_chinese_zodiac_details;
    public static final int activity_color_list = R.layout.activity_color_list;
    public static final int activity_currencyexchange = R.layout.activity_currencyexchange;
    public static final int activity_driver_question = R.layout.activity_driver_question;
    public static final int activity_eat = R.layout.activity_eat;
    public static final int activity_feng_jing = R.layout.activity_feng_jing;
    public static final int activity_flash_light = R.layout.activity_flash_light;
    public static final int activity_image_preview = R.layout.activity_image_preview;
    public static final int activity_jitang = R.layout.activity_jitang;
    public static final int activity_md5 = R.layout.activity_md5;
    public static final int activity_multi_light = R.layout.activity_multi_light;
    public static final int activity_my = R.layout.activity_my;
    public static final int activity_nbainfo = R.layout.activity_nbainfo;
    public static final int activity_notices_list = R.layout.activity_notices_list;
    public static final int activity_policy_tool = R.layout.activity_policy_tool;
    /**
     * QRCodeActivity passes this straight to setContentView and then finds its views by ViewIds,
     * with no binding involved.
     */
    public static final int activity_qrcode = R.layout.activity_qrcode;
    public static final int activity_ruler = R.layout.activity_ruler;
    public static final int activity_screen_light = R.layout.activity_screen_light;
    public static final int activity_splash = R.layout.activity_splash;
    public static final int activity_wannianli = R.layout.activity_wannianli;
    public static final int activity_warning_light = R.layout.activity_warning_light;
    public static final int activity_xingzuo = R.layout.activity_xingzuo;
    public static final int activity_xinhua_dictionary = R.layout.activity_xinhua_dictionary;
    public static final int adapter_chengyu = R.layout.adapter_chengyu;
    public static final int adapter_currency_exchange = R.layout.adapter_currency_exchange;
    public static final int adapter_driver = R.layout.adapter_driver;
    public static final int adapter_zodiac = R.layout.adapter_zodiac;
    public static final int adapter_zodiac_age = R.layout.adapter_zodiac_age;
    public static final int dialog_protocol_layout = R.layout.dialog_protocol_layout;
    public static final int fragment_card = R.layout.fragment_card;
    public static final int fragment_classify = R.layout.fragment_classify;
    public static final int fragment_magnifier = R.layout.fragment_magnifier;
    /**
     * Data binding names a layout's binding class after the layout name, so this is the layout
     * behind FragmentXingBinding, which ChineseZodiacActivity inflates.
     */
    public static final int fragment_xing = R.layout.fragment_xing;
    public static final int item_nba_layout = R.layout.item_nba_layout;
    public static final int item_nba_parent_layout = R.layout.item_nba_parent_layout;
    public static final int layout_3d_item = R.layout.layout_3d_item;
    public static final int premiss_dialog_layout = R.layout.premiss_dialog_layout;
}
