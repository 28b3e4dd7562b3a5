/*
 * Drives MainActivity under Robolectric against a ReportsServer on loopback that serves the sample
 * data file. Before any activity starts, the server's base URL is put in the traficomex.server
 * property. Each test then works through Start's helpers: startActivity and awaitLoads run the
 * main looper until the refresh button is back and the zones are loaded, tap picks a Zones entry
 * or refresh, and rows and errorRibbon read the screen. The static server is shared by every test,
 * and one test stops it and restarts it on the same port.
 */
package velvelia.traficomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import reportsservice.ReportsServer;
import velvelia.traficomex.Configuration.AppContants;
import velvelia.traficomex.DataObjects.Tweet;
import velvelia.traficomex.UIHelpers.TweetListAdapter;

/**
 * The app's jobs, through MainActivity as Robolectric starts it, against the reports stand-in
 * serving the sample data file.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final File DATA = new File("stubs/reports/sample-data.json");
	private static ReportsServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Starts a server only while the static field is empty. Port 0 lets the system pick a free
		// port, and traficomex.server is the property Start reads too.
		if (server == null) {
			server = new ReportsServer(DATA, 0);
			System.setProperty("traficomex.server", server.baseUrl());
		}
	}

	@Test
	public void startListsEveryZoneReports() {
		MainActivity activity = Start.startActivity();

		assertEquals(activity.getString(R.string.zones_all), activity.getActionBar().getSubtitle().toString());
		List<String> rows = Start.rows(activity);
		// Zone id 0 returns every report in file order, so all six show.
		assertEquals(6, rows.size());
		// A row reads as "user | time | provider | report text".
		assertEquals("@vial_norte | 5 min | Vialidad Norte | Slow traffic on the north ring road map", rows.get(0));
		assertTrue(rows.get(5).startsWith("@taxi_luis"));
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof TweetListFragment);
		// Null means the error ribbon is not visible.
		assertNull(Start.errorRibbon(activity));
	}

	@Test
	public void recycledRowOfAnotherReportTypeKeepsNoEarlierText() {
		Tweet report = new Tweet();
		report.TypeReport = 1;
		report.DisplayNameUser = "@vial_norte";
		report.MessageReportHTML = "Slow traffic";
		TweetListAdapter adapter = new TweetListAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(report, new Tweet()));
		View row = adapter.getView(0, null, null);

		// Passing the first row as convertView makes the adapter reuse it for the second item.
		adapter.getView(1, row, null);
		assertEquals("", ((TextView) row.findViewById(R.id.tv_UserName)).getText().toString());
		assertEquals("", ((TextView) row.findViewById(R.id.tv_ReportText)).getText().toString());
	}

	@Test
	public void recreatedDuringALoadListsEveryZoneReports() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The tap on Norte comes only after the first loads finish; the recreate follows it
		// without waiting, so it happens while the Norte load is still running.
		Start.awaitLoads(controller.get());
		Start.tap(controller.get(), "Norte");

		MainActivity activity = controller.recreate().get();
		Start.awaitLoads(activity);
		// The recreated activity lists all six reports, not Norte's two.
		assertEquals(6, Start.rows(activity).size());
	}

	@Test
	public void zonesMenuHoldsAllZonesThenZonesInOrdinalOrder() {
		MainActivity activity = Start.startActivity();

		assertEquals(Arrays.asList("All zones", "Centro", "Norte", "Sur", "Poniente"), Start.zoneEntries(activity));
	}

	@Test
	public void pickingAZoneListsItsReports() {
		MainActivity activity = Start.startActivity();

		Start.tap(activity, "Norte");
		assertEquals("Norte", activity.getActionBar().getSubtitle().toString());
		// The refresh button is gone while a load runs; awaitLoads waits for it to come back.
		assertNull(Start.refreshButton(activity));
		Start.awaitLoads(activity);
		List<String> rows = Start.rows(activity);
		assertEquals(2, rows.size());
		assertTrue(rows.get(1).startsWith("@driver_ana"));

		Start.tap(activity, "All zones");
		Start.awaitLoads(activity);
		assertEquals(6, Start.rows(activity).size());
	}

	@Test
	public void pickingAnotherZoneDuringALoadShowsThatZone() {
		MainActivity activity = Start.startActivity();

		Start.tap(activity, "Norte");
		// Sur is tapped while Norte is still loading, and the later choice must be the one shown.
		Start.tap(activity, "Sur");
		Start.awaitLoads(activity);
		assertEquals("Sur", activity.getActionBar().getSubtitle().toString());
	}

	@Test
	public void refreshReloadsEveryZone() {
		MainActivity activity = Start.startActivity();
		Start.tap(activity, "Sur");
		Start.awaitLoads(activity);

		Start.tap(activity, "refresh");
		assertNull(Start.refreshButton(activity));
		Start.awaitLoads(activity);
		// After viewing Sur, refresh brings back all six reports, not only Sur's.
		assertEquals(6, Start.rows(activity).size());
	}

	@Test
	public void zoneWithoutReportsShowsErrorRibbonUntilNextLoad() {
		MainActivity activity = Start.startActivity();

		Start.tap(activity, "Poniente");
		Start.awaitLoads(activity);
		// A zone with no reports shows the general error.
		assertEquals(activity.getString(R.string.error_general), Start.errorRibbon(activity));

		Start.tap(activity, "Norte");
		// The ribbon hides as soon as the next load starts, before it finishes.
		assertNull(Start.errorRibbon(activity));
		Start.awaitLoads(activity);
		assertEquals(2, Start.rows(activity).size());
	}

	@Test
	public void withoutServerErrorsShowAndZonesRetryLoadsThem() throws Exception {
		int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
		server.stop();
		MainActivity activity;
		try {
			activity = Start.startActivity();
		} finally {
			// Restarting on the same port keeps traficomex.server valid for later tests, even if
			// startActivity throws.
			server = new ReportsServer(DATA, port);
		}
		assertEquals(activity.getString(R.string.error_general), Start.errorRibbon(activity));
		// When the zones fail, the Zones menu holds only the retry entry.
		assertEquals(Collections.singletonList(activity.getString(R.string.error_zones)), Start.zoneEntries(activity));

		Start.tap(activity, activity.getString(R.string.error_zones));
		Start.awaitLoads(activity);
		// Five entries: All zones plus four zones.
		assertEquals(5, Start.zoneEntries(activity).size());
		Start.tap(activity, "refresh");
		Start.awaitLoads(activity);
		assertNull(Start.errorRibbon(activity));
	}

	@Test
	public void adFragmentLoadsBannerAtTheBottom() {
		MainActivity activity = Start.startActivity();
		// The <fragment> tag gives its id to rl_AdContainer, the fragment's root
		RelativeLayout container = (RelativeLayout) activity.getFragmentManager().findFragmentById(R.id.adFragment).getView();
		AdView adView = (AdView) container.getChildAt(0);
		float density = activity.getResources().getDisplayMetrics().density;

		assertEquals(AppContants.AD_UNIT_ID, adView.getAdUnitId());
		// Banner size is 320 by 50 dp scaled by density and rounded; at density 1.5 that gives 480
		// by 75 pixels.
		assertEquals(Math.round(320 * density), adView.getWidth());
		assertEquals(Math.round(50 * density), adView.getHeight());
		// Its bottom edge matches the container's height, so the banner sits at the container's
		// bottom.
		assertEquals(container.getHeight(), adView.getBottom());
	}
}
