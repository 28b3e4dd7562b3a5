package velvelia.traficomex.Configuration;

/**
 * Class containing application constants other than server service addresses
 */
public class AppContants {

	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
}
