package com.melnodex.airnote;

public final class R {
  private R() {
  }

  public static final class color {
    public static int backgroundDark = 2131099677;

    public static int ic_launcher_background = 2131099743;

    public static int iconDark = 2131099744;

    private color() {
    }
  }

  public static final class dimen {
    public static int card_padding_bottom = 2131165265;

    public static int card_padding_horizontal = 2131165266;

    public static int card_padding_vertical_small = 2131165267;

    public static int icon_padding = 2131165288;

    public static int icon_padding_end = 2131165289;

    public static int max_description_height = 2131165290;

    public static int max_name_height = 2131165291;

    public static int screen_content_padding = 2131165307;

    public static int setting_corner_roundness = 2131165308;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_foreground = 2131230848;

    public static int incognito_fill = 2131230850;

    public static int person = 2131230864;

    public static int splash_icon = 2131230865;

    public static int widget_preview_1 = 2131230869;

    public static int widget_preview_2 = 2131230870;

    public static int widgetpreview2 = 2131230871;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class string {
    public static int Behavior = 2131689472;

    public static int about = 2131689500;

    public static int about_latest_changes = 2131689501;

    public static int about_update_news = 2131689502;

    public static int add = 2131689503;

    public static int add_new_folder = 2131689504;

    public static int agree = 2131689505;

    public static int ai_action_change_tone = 2131689506;

    public static int ai_action_improve_writing = 2131689507;

    public static int ai_action_make_longer = 2131689508;

    public static int ai_action_make_shorter = 2131689509;

    public static int ai_action_summarize = 2131689510;

    public static int ai_button_texts = 2131689511;

    public static int ai_command_pros_cons = 2131689512;

    public static int ai_command_simpler = 2131689513;

    public static int ai_command_simpler_subtitle = 2131689514;

    public static int ai_command_title = 2131689515;

    public static int ai_command_todo = 2131689516;

    public static int ai_prompt_for_draft_topic = 2131689517;

    public static int ai_suggestion = 2131689518;

    public static int ai_suggestions_title = 2131689519;

    public static int ai_tone_balanced = 2131689520;

    public static int ai_tone_formal = 2131689521;

    public static int ai_tone_friendly = 2131689522;

    public static int ai_welcome_message = 2131689523;

    public static int airnote_ai = 2131689524;

    public static int airnote_ai_description = 2131689525;

    public static int alert_text = 2131689526;

    public static int all_notes = 2131689527;

    public static int always_edit = 2131689528;

    public static int always_edit_description = 2131689529;

    public static int amoled_colors = 2131689530;

    public static int amoled_colors_description = 2131689531;

    public static int api_key_guide_button = 2131689533;

    public static int api_key_guide_intro = 2131689534;

    public static int api_key_guide_step_1 = 2131689535;

    public static int api_key_guide_step_2 = 2131689536;

    public static int api_key_guide_step_3 = 2131689537;

    public static int api_key_guide_step_4 = 2131689538;

    public static int api_key_guide_step_5 = 2131689539;

    public static int api_key_guide_step_6 = 2131689540;

    public static int api_key_guide_title = 2131689541;

    public static int api_key_validation_failure = 2131689542;

    public static int api_key_validation_success = 2131689543;

    public static int app_lock = 2131689544;

    public static int app_lock_description = 2131689545;

    public static int app_name = 2131689546;

    public static int ask_ai = 2131689547;

    public static int authorize_fingerprint = 2131689548;

    public static int authorize_passcode = 2131689549;

    public static int authorize_pattern = 2131689550;

    public static int backup = 2131689551;

    public static int backup_description = 2131689552;

    public static int build_type = 2131689555;

    public static int cancel = 2131689563;

    public static int changelog_fetch_error = 2131689564;

    public static int changelog_fetch_error_with_message = 2131689565;

    public static int characters = 2131689566;

    public static int check = 2131689567;

    public static int close = 2131689568;

    public static int cloud = 2131689571;

    public static int color_styles = 2131689572;

    public static int column_view = 2131689573;

    public static int contributors = 2131689575;

    public static int copy = 2131689576;

    public static int create_note_from_object = 2131689577;

    public static int created_time = 2131689578;

    public static int cryptocurrency = 2131689579;

    public static int dark_theme = 2131689580;

    public static int dark_theme_description = 2131689581;

    public static int database = 2131689582;

    public static int delete = 2131689586;

    public static int delete_folder = 2131689587;

    public static int delete_folder_confirmation = 2131689588;

    public static int description = 2131689589;

    public static int description_about = 2131689590;

    public static int description_cloud = 2131689591;

    public static int description_color_styles = 2131689592;

    public static int description_folder_tag = 2131689593;

    public static int description_history = 2131689594;

    public static int description_language = 2131689595;

    public static int description_markdown = 2131689596;

    public static int description_tools = 2131689597;

    public static int description_widgets = 2131689598;

    public static int detabase_restore_error = 2131689599;

    public static int developer = 2131689600;

    public static int disable_swipe_edit = 2131689601;

    public static int disable_swipe_edit_description = 2131689602;

    public static int discord = 2131689603;

    public static int display = 2131689604;

    public static int donate_me = 2131689605;

    public static int donators = 2131689606;

    public static int dynamic_colors = 2131689608;

    public static int dynamic_colors_description = 2131689609;

    public static int edit_folder = 2131689610;

    public static int email = 2131689611;

    public static int encrypt_databse = 2131689612;

    public static int encrypt_databse_description = 2131689613;

    public static int enter_password = 2131689614;

    public static int error_api_key_blank = 2131689615;

    public static int error_api_request_failed = 2131689616;

    public static int error_message_image_analysis_failed = 2131689617;

    public static int error_no_user_api_key = 2131689618;

    public static int error_server_busy_try_again = 2131689619;

    public static int extreme_amoled_mode = 2131689620;

    public static int extreme_amoled_mode_description = 2131689621;

    public static int feature = 2131689624;

    public static int file_import_description = 2131689625;

    public static int file_import_error = 2131689626;

    public static int file_import_partial_error = 2131689627;

    public static int file_import_success = 2131689628;

    public static int file_import_title = 2131689629;

    public static int fingerprint = 2131689630;

    public static int fingerprint_name = 2131689638;

    public static int folder_color = 2131689642;

    public static int folder_name = 2131689643;

    public static int folder_tag = 2131689644;

    public static int font_size = 2131689645;

    public static int font_size_description = 2131689646;

    public static int font_size_preview_text = 2131689647;

    public static int font_size_preview_title = 2131689648;

    public static int font_size_value = 2131689649;

    public static int gallery_sync = 2131689650;

    public static int gallery_sync_description = 2131689651;

    public static int generate_ideas = 2131689652;

    public static int generate_ideas_prompt = 2131689653;

    public static int grid_view = 2131689660;

    public static int history = 2131689661;

    public static int home_screen = 2131689662;

    public static int images_supprot = 2131689663;

    public static int info_dev = 2131689666;

    public static int information = 2131689667;

    public static int invalid_input = 2131689668;

    public static int invalid_password = 2131689669;

    public static int language = 2131689670;

    public static int language_description = 2131689671;

    public static int latest_release = 2131689672;

    public static int lock_on_resume = 2131689673;

    public static int lock_on_resume_description = 2131689674;

    public static int lock_pattern = 2131689675;

    public static int locked = 2131689676;

    public static int make_note = 2131689734;

    public static int make_search_bar_longer = 2131689735;

    public static int make_search_bar_longer_description = 2131689736;

    public static int markdown = 2131689737;

    public static int markdown_description = 2131689738;

    public static int minimalistic_mode = 2131689739;

    public static int minimalistic_mode_description = 2131689740;

    public static int model_choice = 2131689741;

    public static int model_to_use = 2131689742;

    public static int monospace_font = 2131689743;

    public static int monospace_font_description = 2131689744;

    public static int move_to_folder = 2131689745;

    public static int name = 2131689746;

    public static int new_note = 2131689748;

    public static int newversion = 2131689749;

    public static int no_created_notes = 2131689750;

    public static int no_folders_available = 2131689751;

    public static int no_found_notes = 2131689752;

    public static int not_supported = 2131689754;

    public static int notes = 2131689755;

    public static int others = 2131689756;

    public static int passcode = 2131689757;

    public static int password_continue = 2131689758;

    public static int password_prompt = 2131689759;

    public static int pattern = 2131689760;

    public static int pin = 2131689761;

    public static int pinned = 2131689762;

    public static int privacy = 2131689763;

    public static int prompt_airnote_ai_analyzeimage = 2131689764;

    public static int prompt_assistant_change_perspective = 2131689765;

    public static int prompt_assistant_continue_writing = 2131689766;

    public static int prompt_assistant_create_todo = 2131689767;

    public static int prompt_assistant_draft_anything = 2131689768;

    public static int prompt_assistant_give_idea = 2131689769;

    public static int prompt_assistant_pros_and_cons = 2131689770;

    public static int prompt_assistant_simplify = 2131689771;

    public static int prompt_assistant_suggest_title = 2131689772;

    public static int prompt_change_tone_template = 2131689773;

    public static int prompt_improve_writing = 2131689774;

    public static int prompt_instruction_tone_balanced = 2131689775;

    public static int prompt_instruction_tone_formal = 2131689776;

    public static int prompt_instruction_tone_friendly = 2131689777;

    public static int prompt_make_longer = 2131689778;

    public static int prompt_make_shorter = 2131689779;

    public static int prompt_summarize = 2131689780;

    public static int radius = 2131689781;

    public static int radius_description = 2131689782;

    public static int regenerate_note = 2131689785;

    public static int restore = 2131689786;

    public static int restore_description = 2131689787;

    public static int save = 2131689788;

    public static int save_note = 2131689789;

    public static int screen_protection = 2131689791;

    public static int screen_protection_description = 2131689792;

    public static int screen_settings = 2131689793;

    public static int search = 2131689794;

    public static int select_all = 2131689796;

    public static int select_font = 2131689797;

    public static int select_note = 2131689798;

    public static int select_radius = 2131689799;

    public static int setup_password = 2131689801;

    public static int setup_pattern = 2131689802;

    public static int show_only_title = 2131689803;

    public static int show_only_title_description = 2131689804;

    public static int sort_ascending = 2131689805;

    public static int sort_descending = 2131689806;

    public static int sort_description = 2131689807;

    public static int source_code = 2131689808;

    public static int start_project = 2131689809;

    public static int support = 2131689814;

    public static int support_description = 2131689815;

    public static int support_list = 2131689816;

    public static int system_language = 2131689818;

    public static int system_theme = 2131689819;

    public static int system_theme_description = 2131689820;

    public static int terms_acceptance_body = 2131689823;

    public static int terms_acceptance_title = 2131689824;

    public static int terms_changes_body = 2131689825;

    public static int terms_changes_title = 2131689826;

    public static int terms_contact_body = 2131689827;

    public static int terms_contact_title = 2131689828;

    public static int terms_disclaimer_body = 2131689829;

    public static int terms_disclaimer_title = 2131689830;

    public static int terms_effective_date = 2131689831;

    public static int terms_intellectual_property_body = 2131689832;

    public static int terms_intellectual_property_title = 2131689833;

    public static int terms_liability_body = 2131689834;

    public static int terms_liability_title = 2131689835;

    public static int terms_license_body = 2131689836;

    public static int terms_license_title = 2131689837;

    public static int terms_of_service = 2131689838;

    public static int terms_privacy_body = 2131689839;

    public static int terms_privacy_title = 2131689840;

    public static int terms_termination_body = 2131689841;

    public static int terms_termination_title = 2131689842;

    public static int terms_use_body = 2131689843;

    public static int terms_use_title = 2131689844;

    public static int tools = 2131689845;

    public static int translators = 2131689848;

    public static int uid = 2131689849;

    public static int unstable_feature = 2131689850;

    public static int unsuported_image_size = 2131689851;

    public static int update = 2131689852;

    public static int update_app = 2131689853;

    public static int update_available_description = 2131689854;

    public static int update_card_app_up_to_date = 2131689855;

    public static int update_card_checking_for_updates = 2131689856;

    public static int update_card_download_icon_description = 2131689857;

    public static int update_card_download_link_not_found = 2131689858;

    public static int update_card_download_now = 2131689859;

    public static int update_card_downloading = 2131689860;

    public static int update_card_error_icon_description = 2131689861;

    public static int update_card_install = 2131689862;

    public static int update_card_install_icon_description = 2131689863;

    public static int update_card_install_permission_needed = 2131689864;

    public static int update_card_new_version_available = 2131689865;

    public static int update_card_release_notes_title = 2131689866;

    public static int update_card_try_again = 2131689867;

    public static int update_card_try_again_icon_description = 2131689868;

    public static int update_card_up_to_date_icon_description = 2131689869;

    public static int update_card_update_available_icon_description = 2131689870;

    public static int update_card_update_failed = 2131689871;

    public static int update_card_version_ready_to_download = 2131689872;

    public static int use_airnote_api = 2131689873;

    public static int use_airnote_api_description = 2131689874;

    public static int vault = 2131689882;

    public static int vault_description = 2131689883;

    public static int version = 2131689884;

    public static int view_style_description = 2131689885;

    public static int widgets = 2131689886;

    public static int words = 2131689887;

    public static int yes = 2131689888;

    public static int your_api_key = 2131689889;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_EasyNotes = 2131755318;

    public static int Theme_EasySplash = 2131755319;

    private style() {
    }
  }

  public static final class xml {
    public static int add_note = 2131886080;

    public static int backup_rules = 2131886081;

    public static int data_extraction_rules = 2131886082;

    public static int locales_config = 2131886083;

    public static int notes = 2131886084;

    public static int provider_paths = 2131886085;

    private xml() {
    }
  }
}
