/*
 * Maps 79 names to fixed int values and declares no methods; other code reads them as i.name. Each
 * field is a static final int set from a literal, so it is a compile-time constant: Java copies
 * the value into every class that uses it, and those classes keep the old number until they are
 * recompiled too. No two fields share a value, so any of them can serve together as distinct
 * switch case labels.
 */
package com.a.a;

public final class i {
 
	
	/**
	 * Declaration order does not follow value: this field is 2131361844 and the next is
	 * 2131361843, so look values up by name, never by position.
	 */
	public static final int abc_action_bar_content_inset_material = 2131361844;
	public static final int abc_action_bar_default_height_material = 2131361843;
	public static final int abc_action_bar_default_padding_end_material = 2131361846;
	public static final int abc_action_bar_default_padding_start_material = 2131361845;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131361847;
	public static final int abc_action_bar_overflow_padding_end_material = 2131361852;
	public static final int abc_action_bar_overflow_padding_start_material = 2131361851;
	/**
	 * Values must stay unique across the class, since a switch with two case labels of equal
	 * constant value does not compile; these three run from 2131361810 down to 2131361808.
	 */
	public static final int abc_action_bar_progress_bar_size = 2131361810;
	public static final int abc_action_bar_stacked_max_height = 2131361809;
	public static final int abc_action_bar_stacked_tab_max_width = 2131361808;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361849;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131361848;
	public static final int abc_action_button_min_height_material = 2131361855;
	public static final int abc_action_button_min_width_material = 2131361854;
	public static final int abc_action_button_min_width_overflow_material = 2131361853;
	/**
	 * Every value is a literal and none is computed from another, so editing one field never
	 * shifts its neighbours.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131361834;
	public static final int abc_button_inset_horizontal_material = 2131361822;
	public static final int abc_button_inset_vertical_material = 2131361821;
	public static final int abc_button_padding_horizontal_material = 2131361824;
	public static final int abc_button_padding_vertical_material = 2131361823;
	/**
	 * At 2131361807 this is the smallest value among the fields above it; the lowest in the class,
	 * 2131361802, sits further down in disabled_alpha_material_light.
	 */
	public static final int abc_config_prefDialogWidth = 2131361807;

	
	public static final int abc_control_corner_material = 2131361827;
	public static final int abc_control_inset_material = 2131361825;
	public static final int abc_control_padding_material = 2131361826;
	public static final int abc_dialog_list_padding_vertical_material = 2131361835;
	public static final int abc_dialog_min_width_major = 2131361836;
	public static final int abc_dialog_min_width_minor = 2131361837;
	public static final int abc_dialog_padding_material = 2131361832;
	public static final int abc_dialog_padding_top_material = 2131361833;
	/**
	 * The abc_disabled_alpha pair here and the disabled_alpha pair further down are four separate
	 * fields with four different values, so callers must use the exact name.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131361873;
	public static final int abc_disabled_alpha_material_light = 2131361872;
	public static final int abc_dropdownitem_icon_width = 2131361816;
	public static final int abc_dropdownitem_text_padding_left = 2131361814;
	public static final int abc_dropdownitem_text_padding_right = 2131361815;
	public static final int abc_edit_text_inset_bottom_material = 2131361830;
	public static final int abc_edit_text_inset_horizontal_material = 2131361828;
	public static final int abc_edit_text_inset_top_material = 2131361829;
	public static final int abc_floating_window_z = 2131361871;
	public static final int abc_list_item_padding_horizontal_material = 2131361850;
	public static final int abc_panel_menu_list_width = 2131361811;
	public static final int abc_search_view_preferred_width = 2131361813;
	public static final int abc_search_view_text_min_width = 2131361812;
	public static final int abc_switch_padding = 2131361831;
	/**
	 * The fifteen abc_text_size fields without a toolbar suffix take each value from 2131361856 to
	 * 2131361870 once; the two toolbar variants hold 2131361842 and 2131361841.
	 */
	public static final int abc_text_size_body_1_material = 2131361865;
	public static final int abc_text_size_body_2_material = 2131361864;
	public static final int abc_text_size_button_material = 2131361867;
	public static final int abc_text_size_caption_material = 2131361866;
	public static final int abc_text_size_display_1_material = 2131361859;
	public static final int abc_text_size_display_2_material = 2131361858;
	public static final int abc_text_size_display_3_material = 2131361857;
	public static final int abc_text_size_display_4_material = 2131361856;
	public static final int abc_text_size_headline_material = 2131361860;
	public static final int abc_text_size_large_material = 2131361868;
	public static final int abc_text_size_medium_material = 2131361869;
	public static final int abc_text_size_menu_material = 2131361863;
	public static final int abc_text_size_small_material = 2131361870;
	public static final int abc_text_size_subhead_material = 2131361862;
	public static final int abc_text_size_subtitle_material_toolbar = 2131361842;
	public static final int abc_text_size_title_material = 2131361861;
	public static final int abc_text_size_title_material_toolbar = 2131361841;
	/**
	 * These seven fields hold 2131361888 through 2131361894; no field in the class has a value
	 * from 2131361874 to 2131361887.
	 */
	public static final int default_preview_height = 2131361893;
	public static final int default_preview_image_height = 2131361894;
	public static final int default_slider_bar_height = 2131361890;
	public static final int default_slider_handler_radius = 2131361891;
	public static final int default_slider_height = 2131361888;
	public static final int default_slider_margin = 2131361889;
	public static final int default_padding_side = 2131361892;
	/**
	 * The four dialog_fixed fields take 2131361817 to 2131361820, with the width pair lower in
	 * value although height comes first here.
	 */
	public static final int dialog_fixed_height_major = 2131361819;
	public static final int dialog_fixed_height_minor = 2131361820;
	public static final int dialog_fixed_width_major = 2131361817;
	public static final int dialog_fixed_width_minor = 2131361818;
	
	public static final int disabled_alpha_material_dark = 2131361803;
	public static final int disabled_alpha_material_light = 2131361802;
	public static final int highlight_alpha_material_colored = 2131361806;
	public static final int highlight_alpha_material_dark = 2131361805;
	public static final int highlight_alpha_material_light = 2131361804;
	/**
	 * Width is declared after height yet holds the smaller value, 2131361838 against 2131361839;
	 * as elsewhere, position carries no meaning.
	 */
	public static final int notification_large_icon_height = 2131361839;
	public static final int notification_large_icon_width = 2131361838;
	public static final int notification_subtext_size = 2131361840;
}
