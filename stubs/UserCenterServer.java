/*
 * Stand-in for the platform's user-center server, which can't be had here: plain JDK, started from
 * the project's root with `java stubs/UserCenterServer.java PORT`. Accounts and hotspots come from
 * stubs/usercenter-data.properties beside it; auto-login flags and sign-ins are kept in memory.
 * It answers GetInfoApi's six paths and serves a placeholder avatar image.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class UserCenterServer {
	public static final Path DATA = Paths.get("stubs", "usercenter-data.properties");

	static class Account {
		String token, nickname, points, silver;
		int vipLevel, signTimes;
		boolean hasAvatar, autoLogin;
		LocalDate lastSign;
	}

	private final Map<String, Account> accounts = new HashMap<>();
	private final Map<String, List<String[]>> hotspots = new HashMap<>();
	private final Map<String, Integer> requests = new ConcurrentHashMap<>();
	private final HttpServer server;

	public static void main(String[] args) throws IOException {
		UserCenterServer server = new UserCenterServer(Integer.parseInt(args[0]), DATA);
		System.out.println("user-center stand-in on port " + server.port());
	}

	/** Loads the data and starts serving on 127.0.0.1:port (0 takes a free port). */
	public UserCenterServer(int port, Path data) throws IOException {
		Properties props = new Properties();
		try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
			props.load(reader);
		}
		// account.UID=token|nickname|points|silver|vipLevel|avatar or none
		// hotspot.APPID.N=hType|url|title
		for (String key : new TreeSet<>(props.stringPropertyNames())) {
			String[] f = props.getProperty(key).split("\\|", -1);
			if (key.startsWith("account.")) {
				Account a = new Account();
				a.token = f[0];
				a.nickname = f[1];
				a.points = f[2];
				a.silver = f[3];
				a.vipLevel = Integer.parseInt(f[4]);
				a.hasAvatar = f[5].equals("avatar");
				accounts.put(key.substring("account.".length()), a);
			} else if (key.startsWith("hotspot.")) {
				String appId = key.substring("hotspot.".length(), key.lastIndexOf('.'));
				hotspots.computeIfAbsent(appId, k -> new ArrayList<>()).add(f);
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// no executor: one dispatcher thread handles the requests in turn, so account state needs no lock
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** How many requests reached this path. */
	public int requests(String path) {
		return requests.getOrDefault(path, 0);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		requests.merge(path, 1, Integer::sum);
		if (path.startsWith("/avatar/")) {
			send(ex, 200, "image/png", avatarImage());
			return;
		}
		Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		if (path.equals("/api/hotspots")) {
			StringBuilder rows = new StringBuilder();
			for (String[] h : hotspots.getOrDefault(form.get("appId"), new ArrayList<>())) {
				rows.append(rows.length() == 0 ? "" : ",").append("{\"hType\":").append(h[0])
						.append(",\"url\":").append(quote(h[1])).append(",\"title\":").append(quote(h[2])).append('}');
			}
			json(ex, 200, "{\"data\":[" + rows + "]}");
			return;
		}
		String uid = form.get("uid");
		Account a = accounts.get(uid);
		if (a == null || !a.token.equals(form.get("token"))) {
			json(ex, 401, "{\"msg\":\"invalid token\"}");
			return;
		}
		switch (path) {
		case "/api/user/info":
			String avatar = a.hasAvatar ? quote("http://" + ex.getRequestHeaders().getFirst("Host") + "/avatar/" + uid + ".png") : "null";
			json(ex, 200, "{\"data\":{\"niceName\":" + quote(a.nickname) + ",\"pjPoint\":" + quote(a.points)
					+ ",\"pjSilver\":" + quote(a.silver) + ",\"avatar\":" + avatar + ",\"vipLevel\":" + a.vipLevel + "}}");
			break;
		case "/api/user/autoLogin/change":
			a.autoLogin = Boolean.parseBoolean(form.get("status"));
			// falls through: answers with the stored flag
		case "/api/user/autoLogin":
			json(ex, 200, "{\"data\":" + a.autoLogin + "}");
			break;
		case "/api/sign":
			if (!LocalDate.now().equals(a.lastSign)) {
				a.signTimes++;
				a.lastSign = LocalDate.now();
			}
			// falls through: answers with the sign days
		case "/api/sign/days":
			// todaySign: 0 once signed today, 1 before
			int todaySign = LocalDate.now().equals(a.lastSign) ? 0 : 1;
			json(ex, 200, "{\"data\":{\"signTimes\":" + a.signTimes + ",\"todaySign\":" + todaySign + "}}");
			break;
		default:
			json(ex, 404, "{\"msg\":\"no such path\"}");
		}
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static byte[] avatarImage() throws IOException {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		graphics.setColor(new Color(0x3F, 0x51, 0xB5));
		graphics.fillRect(0, 0, 64, 64);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static void json(HttpExchange ex, int status, String body) throws IOException {
		send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
