package velvelia.traficomex.Configuration;

/**
 * Class containing the server URLs and methods to be consumed by the app
 */
public class ServerConstants {

	// THE PROPERTY traficomex.server POINTS THE APP AT ANOTHER SERVER, SUCH AS THE STAND-IN OF THIS MACHINE
	public static final String SERVER_BASE_URL = System.getProperty("traficomex.server", "http://services.reports-host.example");
	
	// GETTING REPORT ZONES METHOD
	public static final String SERVER_ZONES = "/ReportsService.svc/GetTrafficZones";
	
	// GETTING TRAFFIC REPORTS METHOD GIVEN ONE OF THE ZONES
	public static final String SERVER_TRAFFIC_REPORTS_BY_ZONE = "/ReportsService.svc/GetTrafficReportsByZone?idZone=";
	
	
}
