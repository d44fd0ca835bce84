/*
 * Stand-in for the organisation's web backend (QBQueries.HOST), a server that can't be had here.
 * A small HTTP server on a loopback port that answers the eight endpoints the app posts to, from
 * its own data in stubs/backend/data.json, keeps what is posted to contact.php and
 * gcmgegister.php, and serves the placeholder images in stubs/backend/img that the data points at.
 */
package com.selnolio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Backend {

	private static final Path DIR = Paths.get("stubs", "backend");
	private static final String BASE = "/mobile/";

	/** What was posted to gcmgegister.php and contact.php, oldest first. */
	public final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	public final List<Map<String, String>> contacts = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private final HttpServer server;
	private final JSONObject data;

	public Backend(int port) throws IOException, JSONException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		String text = new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8);
		data = new JSONObject(text.replace("{HOST}", host()));
		server.createContext("/", this::handle);
		server.start();
	}

	/** The URL that QBQueries.HOST takes to reach this server. */
	public String host() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith(BASE + "img/")) {
				Path image = DIR.resolve("img").resolve(Paths.get(path).getFileName());
				send(exchange, Files.isRegularFile(image) ? 200 : 404, "image/png",
						Files.isRegularFile(image) ? Files.readAllBytes(image) : new byte[0]);
				return;
			}
			// The app posts to HOST + "/" + name: a double slash, which its HTTP client may fold.
			JSONObject answer = path.startsWith(BASE)
					? answer(path.substring(BASE.length()).replaceFirst("^/", ""), form(exchange)) : null;
			if (answer == null) {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private JSONObject answer(String endpoint, Map<String, String> form) throws JSONException {
		JSONObject answer = new JSONObject().put("success", 1);
		switch (endpoint) {
		case "getpages.php":
			return answer.put("about_detail", data.getString("about_detail"));
		case "getbanner.php":
			return answer.put("banner_array", data.getJSONArray("banners"))
					.put("home_detail", data.getString("home_detail"));
		case "getalbums.php":
			JSONArray albums = new JSONArray();
			for (int i = 0; i < data.getJSONArray("albums").length(); i++) {
				JSONObject album = new JSONObject(data.getJSONArray("albums").getJSONObject(i).toString());
				album.remove("images");
				albums.put(album);
			}
			return answer.put("album_array", albums);
		case "getalbumpics.php":
			JSONArray images = new JSONArray();
			for (int i = 0; i < data.getJSONArray("albums").length(); i++) {
				JSONObject album = data.getJSONArray("albums").getJSONObject(i);
				if (album.getString("album_id").equals(form.get("album_id"))) {
					images = album.getJSONArray("images");
				}
			}
			return answer.put("success", images.length() > 0 ? 1 : 0).put("album_image_array", images);
		case "getmessages.php":
			return answer.put("message_array", data.getJSONArray("messages"));
		case "getlocation.php":
			JSONObject location = data.getJSONObject("location");
			return answer.put("location_name", location.getString("location_name"))
					.put("location_latitude", location.getDouble("location_latitude"))
					.put("location_longitude", location.getDouble("location_longitude"));
		case "contact.php":
			for (String field : new String[] { "contact_name", "contact_location", "contact_mesage" }) {
				if (form.getOrDefault(field, "").trim().isEmpty()) {
					return answer.put("success", 0).put("message", "Missing " + field + ".");
				}
			}
			contacts.add(form);
			return answer.put("message", "Thank you, " + form.get("contact_name") + ". We will get back to you soon.");
		case "gcmgegister.php":
			if (form.getOrDefault("Regiid", "").isEmpty()) {
				return answer.put("success", 0).put("message", "Missing Regiid.");
			}
			registrations.add(form);
			return answer.put("message", "Device registered.");
		default:
			return null;
		}
	}

	/** The form fields of the query string and of a url-encoded body. */
	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
		}
		Map<String, String> form = new LinkedHashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pairs : new String[] { query == null ? "" : query, body.toString("UTF-8") }) {
			for (String pair : pairs.split("&")) {
				if (!pair.isEmpty()) {
					int eq = pair.indexOf('=');
					form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
							eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return form;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
