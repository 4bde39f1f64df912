/*
 * Maps 40 names to fixed int values and declares no methods; other code reads them as k.name. Each
 * field is a static final int set from a literal, so Java copies it into every using class at
 * compile time. Unlike i and j, fields here are declared in strictly ascending value order, from
 * 2130903040 to 2130903108, with no value repeated.
 */
package com.a.a;

public final class k {

	
	/**
	 * The first 27 fields take every value from 2130903040 to 2130903066 in order, one per field.
	 */
	public static final int abc_action_bar_title_item = 2130903040;
	
	public static final int abc_action_bar_up_container = 2130903041;
	public static final int abc_action_bar_view_list_nav_layout = 2130903042;
	public static final int abc_action_menu_item_layout = 2130903043;
	public static final int abc_action_menu_layout = 2130903044;
	public static final int abc_action_mode_bar = 2130903045;
	public static final int abc_action_mode_close_item_material = 2130903046;
	public static final int abc_activity_chooser_view = 2130903047;
	public static final int abc_activity_chooser_view_list_item = 2130903048;
	public static final int abc_alert_dialog_material = 2130903049;
	public static final int abc_dialog_title_material = 2130903050;
	public static final int abc_expanded_menu_layout = 2130903051;
	public static final int abc_list_menu_item_checkbox = 2130903052;
	public static final int abc_list_menu_item_icon = 2130903053;
	public static final int abc_list_menu_item_layout = 2130903054;
	
	public static final int abc_list_menu_item_radio = 2130903055;
	public static final int abc_popup_menu_item_layout = 2130903056;
	public static final int abc_screen_content_include = 2130903057;
	public static final int abc_screen_simple = 2130903058;
	public static final int abc_screen_simple_overlay_action_mode = 2130903059;
	public static final int abc_screen_toolbar = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	public static final int abc_select_dialog_material = 2130903063;
	public static final int color_preview =  2130903064;
	public static final int color_selector =  2130903065;
	
	
	public static final int color_widget = 2130903066;
	/**
	 * The value jumps from 2130903066 to 2130903075 here; no field uses 2130903067 to 2130903074.
	 */
	public static final int notification_media_action = 2130903075;
	public static final int notification_media_cancel_action = 2130903076;
	public static final int notification_template_big_media = 2130903077;
	public static final int notification_template_big_media_narrow = 2130903078;
	public static final int notification_template_lines = 2130903079;
	public static final int notification_template_media = 2130903080;
	public static final int notification_template_part_chronometer = 2130903081;
	public static final int notification_template_part_time = 2130903082;
	/**
	 * 2130903083 belongs to no field, and after this the next value is 2130903103, so the run from
	 * 2130903085 to 2130903102 is unused as well.
	 */
	public static final int picker_edit =    2130903084;
	public static final int select_dialog_item_material = 2130903103;
	public static final int select_dialog_multichoice_material = 2130903104;
	public static final int select_dialog_singlechoice_material = 2130903105;
	/**
	 * The highest value in the class, three past the 2130903105 before it.
	 */
	public static final int support_simple_spinner_dropdown_item = 2130903108;
	
}
