/*
 * Runs one local HTTP server for the whole JVM, started when INSTANCE is built, and publishes its
 * address in vapor.server. Each request's form body is decoded into an ordered field map with its
 * path. The reply is a test-set text, a reply file, a 500 for failing paths or a 404. reset clears
 * all three between tests.
 */
package com.miravik.vapor;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tests' catalog server on this machine: answers each path with replies/PATH.json (or a reply a
 * test set) and records every request's fields. One per JVM; vapor.server points at it.
 */
final class FakeServer {
	static final FakeServer INSTANCE = new FakeServer();

	final String base;
	final List<Map<String, String>> requests = new ArrayList<>();
	final Map<String, String> replies = new ConcurrentHashMap<>();
	/** Paths that answer 500 instead. */
	final Set<String> failing = ConcurrentHashMap.newKeySet();

	private FakeServer() {
		try {
			// Port 0 lets the system pick a free port, and base is read back from the bound
			// address.
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			System.setProperty("vapor.server", base);
			server.createContext("/", exchange -> {
				String path = exchange.getRequestURI().getPath().substring(1);
				Map<String, String> fields = new LinkedHashMap<>();
				fields.put("path", path);
				String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				for (String pair : form.split("&")) {
					if (!pair.isEmpty()) {
						// The pair splits into at most two parts, so "a=b=c" records a as "b=c",
						// and a pair with no "=" records an empty value.
						String[] kv = pair.split("=", 2);
						fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
					}
				}
				// The handler runs on the server's threads while tests read the list, so the
				// handler, reset and to all lock on it.
				synchronized (requests) {
					requests.add(fields);
				}
				String reply = failing.contains(path) ? null : replies.get(path);
				if (reply == null && !failing.contains(path)) {
					try (InputStream in = FakeServer.class.getResourceAsStream("/replies/" + path + ".json")) {
						reply = in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
				}
				// Any {BASE} in a reply becomes this server's address, so {BASE}pics/logo.png
				// becomes base + "pics/logo.png".
				byte[] body = reply == null ? new byte[0] : reply.replace("{BASE}", base).getBytes(StandardCharsets.UTF_8);
				// A length of -1 tells HttpServer that no body follows, which is what the empty
				// 404 and 500 replies use.
				exchange.sendResponseHeaders(failing.contains(path) ? 500 : reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
			server.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	void reset() {
		synchronized (requests) {
			requests.clear();
		}
		replies.clear();
		failing.clear();
	}

	/** The fields of each request to a path, in order. */
	List<Map<String, String>> to(String path) {
		List<Map<String, String>> found = new ArrayList<>();
		synchronized (requests) {
			for (Map<String, String> request : requests) {
				if (request.get("path").equals(path)) {
					found.add(request);
				}
			}
		}
		return found;
	}
}
