/*
 * Holds the string constants shared across the app: tab names, lookup keys for banner, album,
 * image, message, contact and location fields, a success key, registration keys and toast texts.
 * Values are used exactly as written, so changing any spelling, such as contact_mesage, changes
 * the key it matches.
 */
package com.selnolio.restapi;

public class TAG {

	/**
	 * Tab names; each value is the upper-case form of its suffix.
	 */
	public static final String TAB_HOME = "HOME";

	public static final String TAB_ABOUT = "ABOUT";
	public static final String TAB_GALLERY = "GALLERY";
	public static final String TAB_MESSAGE = "MESSAGE";
	public static final String TAB_CONTACT = "CONTACT";

	/**
	 * Banner keys; TAG_BANNER_IMAGE_ALBUM_ID shares the value "album_id" with TAG_ALBUM_ID, so one
	 * key string serves both.
	 */
	public static final String TAG_BANNER_ARRAY = "banner_array";
	public static final String TAG_BANNER_IMAGE_ID = "picture_id";
	public static final String TAG_BANNER_IMAGE_ALBUM_ID = "album_id";
	public static final String TAG_BANNER_IMAGE_TITLE = "picture_title";
	public static final String TAG_BANNER_IMAGE_TEXT = "picture_text";
	public static final String TAG_BANNER_IMAGE_URL = "picture_url";
	public static final String TAG_BANNER_IMAGE_SRC = "picture_src";

	/**
	 * A single key for passing a position value.
	 */
	public static final String TAG_POSITION = "position";

	public static final String TAG_HOME_DETAIL = "home_detail";
	public static final String TAG_ABOUT_DETAIL = "about_detail";

	public static final String TAG_ALBUM_ARRAY = "album_array";
	public static final String TAG_ALBUM_DETAIL = "album_detail";
	public static final String TAG_ALBUM_ID = "album_id";
	public static final String TAG_ALBUM_IMAGE_URL = "album_url";
	public static final String TAG_ALBUM_NAME = "album_name";

	/**
	 * The image keys differ from the banner keys: images use "image_*" while banners use
	 * "picture_*".
	 */
	public static final String TAG_ALBUM_IMAGE_IMAGE_ARRAY = "album_image_array";
	public static final String TAG_ALBUM_IMAGE_IMAGE_URL = "image_url";
	public static final String TAG_ALBUM_IMAGE_IMAGE_TITLE = "image_title";
	public static final String TAG_ALBUM_IMAGE_IMAGE_TEXT = "image_text";
	public static final String TAG_ALBUM_IMAGE_IMAGE_ID = "image_id";
	public static final String TAG_ALBUM_IMAGE_IMAGE_THUMB_URL = "image_thumb";

	public static final String TAG_SUCCESS = "success";

	public static final String TAG_CONTACT_NAME = "contact_name";
	public static final String TAG_CONTACT_EMAIL = "contact_email";
	public static final String TAG_CONTACT_MESSAGE = "contact_mesage";

	public static final String TAG_LOCATION_NAME = "location_name";
	public static final String TAG_LATITUDE = "location_latitude";
	public static final String TAG_LONGITUDE = "location_longitude";
	public static final String TAG_CONTACT_LOCATION = "contact_location";

	/**
	 * Message keys; TAG_MESSAGE_ID through TAG_MESSAGE_DATE hold the four values that
	 * Message_adapter keeps in its parallel arrays.
	 */
	public static final String TAG_MESSAGE_ARRAY = "message_array";
	public static final String TAG_MESSAGE = "message";
	public static final String TAG_MESSAGE_ID = "message_id";
	public static final String TAG_MESSAGE_TITLE = "message_title";
	public static final String TAG_MESSAGE_TEXT = "message_text";
	public static final String TAG_MESSAGE_DATE = "message_date";

	public static final String GOOGLE_PROJ_ID = "YOUR_GOOGLE_PROJECT_ID";

	/**
	 * Registration keys; MSG_KEY is the one-letter key "m".
	 */
	public static final String DEVICEID = "deviceid";
	public static final String GCMID = "gcmid";
	public static final String REGIORNOT = "regiornot";
	public static final String MSG_KEY = "m";

	public static final String SPGCMUSERDATA = "spgcmuserdata";
	public static final String FLAG = "flag";

	// Toasts
	public static final String TOAST_NAME = "Enter Name";
	public static final String TOAST_LOCATION = "Enter Location";
	public static final String TOAST_EMAIL = "Enter E-mail";
	public static final String TOAST_EMAIL_PROPER = "Enter ProperE-mail";
	public static final String TOAST_MESSAGE = "Enter Mesage";

}
