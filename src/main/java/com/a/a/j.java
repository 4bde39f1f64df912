/*
 * Maps 94 names to fixed int values and declares no methods; other code reads them as j.name. Each
 * field is a static final int set from a literal, so Java copies the value into every class that
 * uses it at compile time, and a change here reaches those classes only when they are recompiled.
 * No two fields share a value, ranging from 2131296257 in home to 2131296409 in end_padder, and
 * the file's order does not follow value.
 */
package com.a.a;

public final class j {


	/**
	 * CIRCLE and FLOWER are the only upper-case names and hold the adjacent values 2131296334 and
	 * 2131296335; Java names are case-sensitive, so they cannot clash with any lower-case field.
	 */
	public static final int CIRCLE = 2131296334;
	public static final int FLOWER = 2131296335;
	/**
	 * action0 is 2131296397 while the action_bar fields after it lie between 2131296259 and
	 * 2131296365, so nearness of names says nothing about nearness of values.
	 */
	public static final int action0 = 2131296397;
	public static final int action_bar = 2131296365;
	public static final int action_bar_activity_content = 2131296260;
	public static final int action_bar_container = 2131296364;
	public static final int action_bar_root = 2131296360;
	public static final int action_bar_spinner = 2131296259;
	public static final int action_bar_subtitle = 2131296337;
	public static final int action_bar_title = 2131296336;
	public static final int action_context_bar = 2131296366;
	public static final int action_divider = 2131296401;
	public static final int action_menu_divider = 2131296262;
	public static final int action_menu_presenter = 2131296263;
	public static final int action_mode_bar = 2131296362;
	public static final int action_mode_bar_stub = 2131296361;
	public static final int action_mode_close_button = 2131296338;
	public static final int activity_chooser_view_content = 2131296339;
	public static final int alertTitle = 2131296349;
	/**
	 * always, collapseActionView, ifRoom, never and withText take 2131296320 to 2131296324, one
	 * each, though they are spread through the list.
	 */
	public static final int always = 2131296320;
	public static final int beginning = 2131296325;
	public static final int buttonPanel = 2131296355;
	public static final int cancel_action = 2131296398;
	public static final int checkbox = 2131296357;
	public static final int chronometer = 2131296404;
	public static final int collapseActionView = 2131296321;
	public static final int color_indicator = 2131296381;
	public static final int contentPanel = 2131296350;
	public static final int custom = 2131296354;
	public static final int customPanel = 2131296353;
	public static final int decor_content_parent = 2131296363;
	public static final int default_activity_button = 2131296342;
	/**
	 * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo fill 2131296309 to
	 * 2131296314 without gaps, just after listMode and tabMode at 2131296307 and 2131296308.
	 */
	public static final int disableHome = 2131296309;
	public static final int edit_query = 2131296367;
	public static final int end = 2131296326;
	public static final int end_padder = 2131296409;
	public static final int expand_activities_button = 2131296340;
	public static final int expanded_menu = 2131296356;
	public static final int home = 2131296257;
	public static final int homeAsUp = 2131296310;
	public static final int icon = 2131296344;
	public static final int ifRoom = 2131296322;
	public static final int image = 2131296341;
	public static final int image_preview = 2131296380;
	public static final int info = 2131296408;
	public static final int line1 = 2131296402;
	public static final int line3 = 2131296406;
	public static final int listMode = 2131296307;
	public static final int list_item = 2131296343;
	public static final int media_actions = 2131296400;
	public static final int middle = 2131296327;
	/**
	 * multiply, screen and the three src_ fields take 2131296315 to 2131296319 in turn.
	 */
	public static final int multiply = 2131296315;
	public static final int never = 2131296323;
	public static final int none = 2131296274;
	public static final int normal = 2131296276;
	public static final int parentPanel = 2131296346;
	public static final int progress_circular = 2131296264;
	public static final int progress_horizontal = 2131296265;
	public static final int radio = 2131296359;
	public static final int screen = 2131296316;
	public static final int scrollView = 2131296351;
	/**
	 * The search_ fields and submit_area fill 2131296368 to 2131296378 with no gaps; a new field
	 * needs a value outside that run, since every value in the class is used once.
	 */
	public static final int search_badge = 2131296369;
	public static final int search_bar = 2131296368;
	public static final int search_button = 2131296370;
	public static final int search_close_btn = 2131296375;
	public static final int search_edit_frame = 2131296371;
	public static final int search_go_btn = 2131296377;
	public static final int search_mag_icon = 2131296372;
	public static final int search_plate = 2131296373;
	public static final int search_src_text = 2131296374;
	public static final int search_voice_btn = 2131296378;
	public static final int select_dialog_listview = 2131296379;
	public static final int shortcut = 2131296358;
	public static final int showCustom = 2131296311;
	public static final int showHome = 2131296312;
	public static final int showTitle = 2131296313;
	public static final int split_action_bar = 2131296261;
	public static final int src_atop = 2131296317;
	public static final int src_in = 2131296318;
	public static final int src_over = 2131296319;
	/**
	 * action0 through end_padder, including text, time and the line fields, share the run
	 * 2131296397 to 2131296409.
	 */
	public static final int status_bar_latest_event_content = 2131296399;
	public static final int submit_area = 2131296376;
	public static final int tabMode = 2131296308;
	public static final int text = 2131296407;
	public static final int text2 = 2131296405;
	public static final int textSpacerNoButtons = 2131296352;
	public static final int time = 2131296403;
	public static final int title = 2131296345;
	public static final int title_template = 2131296348;
	public static final int topPanel = 2131296347;
	public static final int up = 2131296258;
	public static final int useLogo = 2131296314;
	public static final int withText = 2131296324;
	
	/**
	 * Declared last, yet at 2131296288 it is below most values; no field holds anything from
	 * 2131296289 to 2131296306.
	 */
	public static final int wrap_content = 2131296288;

}
