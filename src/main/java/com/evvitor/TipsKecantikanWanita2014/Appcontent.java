/*
 * Holds the app's fixed settings as public static final constants, with no behaviour of its own.
 * Registration copies the username, age and mobile-number limits below into its own fields when it
 * is created, so changing them here changes its validation. The switches are kept as the strings
 * "yes" or "no" rather than booleans, so any reader has to compare them as text.
 */
package com.evvitor.TipsKecantikanWanita2014;

public class Appcontent {
	
	public static final int lnc_num = 1;
	public static final String  app_name = "Tips Kecantikan Wanita 2014";
	public static final String share_lnk = "null";
	public static final String share_msg = "Check Out this link: ";
	public static final String admin_name = "admin";
	public static final String error_msg = "Koneksi error, cek internet anda";
	public static final String loading_msg = "Loading...";
	public static final String wlcm_msg = "Tips Kecantikan Wanita 2014";
	public static final String contact_url = "";
	public static final String app_url = "http://app-site.example/android/kecantikan/";

	public static final String Admob_Banner_active = "yes";
	public static final String Admob_Banner_ID = "ADMOB_BANNER_ID_PLACEHOLDER";
	public static final String Admob_Interstitial_ID ="";
	public static final String Admob_Interstitial_active = "no";
	public static final String pk_name = "com.evvitor.TipsKecantikanWanita2014";
	public static final String bar_active = "no";
	public static final String rate_active = "yes";
	public static final String registation_form = "no";
	public static final String option_menu_active = "yes";
	public static final String global_target = "yes";
	public static final String php_url = "http://app-site.example/android/droidview/text_reg/post.php";
	public static final int username_min_char_length = 3; // minimum 3 character
	/**
	 * Registration rejects a parsed age below this with its under-age message; an age of exactly
	 * 18 passes because the test is a strict less-than.
	 */
	public static final int age_min_allowed_to_register = 18;
	public static final int mobile_char_length = 8; //length of mobile number
	public static final char mobile_first_char = '9'; // first character of mobile number
	
	/**
	 * Registration keeps its own copies of these texts, so editing them here does not change its
	 * toasts.
	 */
	public static final String empty_error = "please enter all fields"; 
	public static final String name_error = "please enter valid name";
	public static final String mobile_error = "please enter valid mobile number";
	public static final String age_error = "Under age are not allowed to register";
	public static final String age_invalid = "please enter valid age";

}
