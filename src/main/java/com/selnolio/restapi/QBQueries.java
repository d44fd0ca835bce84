/*
 * Builds every endpoint address from one host and holds the request tags and timeout values shared
 * by the REST code. The host comes from the selnolio.host system property, falling back to the
 * built-in default.
 */
package com.selnolio.restapi;

public class QBQueries {
	// HOST URL; the system property selnolio.host points it at another server, such as the stub in stubs/
	public static final String HOST = System.getProperty("selnolio.host", "http://backend.example/mobile/");

	/**
	 * Appends one slash to HOST; each endpoint below is this prefix plus a script name.
	 */
	public static final String SERVER_ZONE = String.format("%s/", HOST);

	public static final String HOME = SERVER_ZONE + "getpages.php";
	public static final String BANNER = SERVER_ZONE + "getbanner.php";
	public static final String ALBUM = SERVER_ZONE + "getalbums.php";
	public static final String ALBUMIMAGE = SERVER_ZONE + "getalbumpics.php";
	public static final String CONTACT = SERVER_ZONE + "contact.php";
	public static final String GCM_REGISTER = SERVER_ZONE + "gcmgegister.php";
	public static final String MESSAGES = SERVER_ZONE + "getmessages.php";
	public static final String GET_CONTACT = SERVER_ZONE + "getlocation.php";

	/**
	 * Tags that callers pass to performQueryAsync and get back unchanged in the delegate callback,
	 * so one delegate can tell its responses apart.
	 */
	public enum QBQueryType {
		QBQueryHomelist, QBQueryCitylist, QBQuerySearchlist, QBQueryBusinesslist, QBQueryBusinessDetail, QBQuerySpecialOffer, QBQueryEvents, QBQueryJobs, QBQueryClass, QBQueryRateSearchlist,QBQueryNearlist,QbQueryRegister, QbQueryGetContactDetails

	}

	public static final int TIME_OUT_CONNECTION = 30000;
	public static final int TIME_OUT_SOCKET = 30000;

}
