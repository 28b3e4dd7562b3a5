/*
 * Stand-in for the reports web service (ReportsService.svc) that the app reads: a small HTTP server
 * on 127.0.0.1 serving GetTrafficZones and GetTrafficReportsByZone from a JSON data file of the form
 * {"zones": [...], "reports": [...]}, in the keys of DataObjects.Zone and DataObjects.Tweet.
 */
package reportsservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ReportsServer {

	private final HttpServer server;
	private final JsonArray zones;
	private final JsonArray reports;

	/** Serves the data file on the given port, or on any free one when port is 0 */
	public ReportsServer(File dataFile, int port) throws IOException {
		JsonObject data = JsonParser.parseString(Files.readString(dataFile.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
		zones = data.getAsJsonArray("zones");
		reports = data.getAsJsonArray("reports");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/ReportsService.svc/GetTrafficZones", exchange -> reply(exchange, zones));
		server.createContext("/ReportsService.svc/GetTrafficReportsByZone", this::reportsByZone);
		server.start();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The reports whose IdZ is idZone, in file order, or every report for idZone 0 */
	private void reportsByZone(HttpExchange exchange) throws IOException {
		int idZone = Integer.parseInt(exchange.getRequestURI().getQuery().replace("idZone=", ""));
		JsonArray found = new JsonArray();
		for (JsonElement report : reports)
			if (idZone == 0 || report.getAsJsonObject().get("IdZ").getAsInt() == idZone)
				found.add(report);
		reply(exchange, found);
	}

	private static void reply(HttpExchange exchange, JsonArray body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
