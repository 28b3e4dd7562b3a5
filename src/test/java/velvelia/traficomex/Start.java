package velvelia.traficomex;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import reportsservice.ReportsServer;

/**
 * The app's start in its host here, Robolectric: not a test, run by the README's start command.
 * It serves a data file through the reports stand-in (or uses the server that traficomex.server
 * names), starts MainActivity as a phone would, prints the screen, performs the taps that
 * traficomex.taps lists (a Zones entry's title, or refresh) and draws the last screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		if (System.getProperty("traficomex.server") == null) {
			ReportsServer server = new ReportsServer(new File(System.getProperty("traficomex.data", "stubs/reports/sample-data.json")), 0);
			System.setProperty("traficomex.server", server.baseUrl());
		}
		System.out.println("Reports server: " + System.getProperty("traficomex.server"));
		MainActivity activity = startActivity();
		print(activity);
		for (String tap : System.getProperty("traficomex.taps", "").split(",")) {
			tap = tap.trim();
			if (tap.isEmpty())
				continue;
			System.out.println("> tap " + tap);
			tap(activity, tap);
			awaitLoads(activity);
			print(activity);
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Last screen drawn to target/screen.png");
	}

	/** MainActivity as a launch creates it, once its first loads are over */
	static MainActivity startActivity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitLoads(activity);
		return activity;
	}

	/** Runs the main looper until the reports and the zones are loaded or have failed */
	static void awaitLoads(MainActivity activity) {
		String loadingZones = activity.getString(R.string.zones_loading);
		for (int i = 0; i < 1000; i++) {
			if (refreshButton(activity) != null && !zoneEntries(activity).contains(loadingZones))
				return;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("The loads did not finish");
	}

	/** A tap on the refresh button, or on the Zones entry of that title */
	static void tap(MainActivity activity, String tap) {
		if (tap.equals("refresh")) {
			refreshButton(activity).performClick();
			return;
		}
		SubMenu zones = zonesMenu(activity);
		for (int i = 0; i < zones.size(); i++)
			if (tap.equals(zones.getItem(i).getTitle().toString())) {
				zones.performIdentifierAction(zones.getItem(i).getItemId(), 0);
				return;
			}
		throw new IllegalArgumentException("No Zones entry is titled " + tap);
	}

	static View refreshButton(MainActivity activity) {
		View custom = activity.getActionBar().getCustomView();
		return custom == null ? null : custom.findViewById(R.id.ib_RefreshAction);
	}

	/** The Zones sub-menu of the action bar's menu */
	static SubMenu zonesMenu(MainActivity activity) {
		ActionMenuView menuView = find(activity.getWindow().getDecorView(), ActionMenuView.class);
		return menuView == null || menuView.getMenu().size() == 0 ? null : menuView.getMenu().getItem(0).getSubMenu();
	}

	static List<String> zoneEntries(MainActivity activity) {
		List<String> entries = new ArrayList<>();
		SubMenu zones = zonesMenu(activity);
		for (int i = 0; zones != null && i < zones.size(); i++)
			entries.add(zones.getItem(i).getTitle().toString());
		return entries;
	}

	/** Each list row as "user | time | provider | report text" */
	static List<String> rows(MainActivity activity) {
		List<String> rows = new ArrayList<>();
		ListView list = activity.findViewById(R.id.lv_TweetList);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			rows.add(text(row, R.id.tv_UserName) + " | " + text(row, R.id.tv_TweetTime) + " | " + text(row, R.id.tv_Provider) + " | " + text(row, R.id.tv_ReportText));
		}
		return rows;
	}

	/** The error ribbon's text while it shows, else null */
	static String errorRibbon(MainActivity activity) {
		return activity.findViewById(R.id.ll_ErrorRibon).getVisibility() == View.VISIBLE ? text(activity.getWindow().getDecorView(), R.id.tv_ErrorMessage) : null;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	private static void print(MainActivity activity) {
		System.out.println("Subtitle: " + activity.getActionBar().getSubtitle());
		System.out.println("Zones menu: " + String.join(" / ", zoneEntries(activity)));
		String error = errorRibbon(activity);
		if (error != null)
			System.out.println("Error ribbon: " + error);
		for (String row : rows(activity))
			System.out.println("  " + row);
	}
}
