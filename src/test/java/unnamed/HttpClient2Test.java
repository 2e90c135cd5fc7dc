package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** HttpClient2 through the app's pipeline (HttpService, PlainHttpQuery/PlainHttpSubmit, MessageBus, HttpClosure). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClient2Test {

	static class Result implements HttpClient2.HttpCallback {
		String url;
		int code = -1;
		String content;
		boolean done;
		boolean onMain;

		@Override
		public void onResult(String url, int code, String content) {
			this.url = url;
			this.code = code;
			this.content = content;
			this.onMain = Looper.myLooper() == Looper.getMainLooper();
			this.done = true;
		}
	}

	private HttpServer server;
	private String base;
	private volatile String lastHost;
	private volatile String lastPath;

	@Before
	public void setUp() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		lastHost = ex.getRequestHeaders().getFirst("Host");
		lastPath = ex.getRequestURI().getPath();
		String body;
		int code = 200;
		if (lastPath.endsWith("/hello") && "GET".equals(ex.getRequestMethod())) {
			body = "{\"data\":{\"code\":1,\"query\":\"" + ex.getRequestURI().getRawQuery() + "\"}}";
		} else if (lastPath.endsWith("/stocks.json")) {
			body = "[\"600000\",\"000001\"]";
		} else if (lastPath.endsWith("/form") && "POST".equals(ex.getRequestMethod())) {
			String form = read(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			body = "{\"data\":{\"code\":1,\"multipart\":" + (type != null && type.startsWith("multipart/form-data"))
					+ ",\"hasSign\":" + form.contains("name=\"sign\"\r\n\r\nabc\r\n") + "}}";
		} else {
			code = 404;
			body = "not found";
		}
		byte[] bytes = body.getBytes("UTF-8");
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			bos.write(buf, 0, n);
		}
		return bos.toString("UTF-8");
	}

	private static void await(Result r) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!r.done && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue("no result", r.done);
	}

	@Test
	public void getReachesCallbackOnMainThread() throws Exception {
		HttpClient2 client = new HttpClient2().init();
		Result r = new Result();
		client.get(r, base + "/1.0/hello?appId=1002&sign=");
		await(r);
		assertEquals(200, r.code);
		assertEquals(base + "/1.0/hello?appId=1002&sign=", r.url);
		assertTrue(r.content, r.content.contains("\"query\":\"appId=1002&sign=\""));
		assertTrue(r.onMain);
		assertTrue(HttpClient2.callbacks(client).isEmpty());
	}

	@Test
	public void postSendsMultipartForm() throws Exception {
		HttpClient2 client = new HttpClient2().init();
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", "1002");
		params.put("sign", "abc");
		Result r = new Result();
		client.post(r, base + "/1.0/form", params);
		await(r);
		assertEquals(200, r.code);
		assertTrue(r.content, r.content.contains("\"multipart\":true,\"hasSign\":true"));
	}

	@Test
	public void downloadSavesFileAndGivesItsPath() throws Exception {
		HttpClient2 client = new HttpClient2().init();
		File file = File.createTempFile("stocks", ".json");
		file.deleteOnExit();
		Result r = new Result();
		client.download(r, base + "/stocks.json?v=1", file);
		await(r);
		assertEquals(200, r.code);
		assertEquals(file.getAbsolutePath(), r.content);
		assertEquals("[\"600000\",\"000001\"]", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void failingUrlReachesCallbackWithErrorCode() throws Exception {
		HttpClient2 client = new HttpClient2().init();
		Result r = new Result();
		client.request(r, base + "/1.0/missing");
		await(r);
		assertEquals(404, r.code);
		assertNull(r.content);
	}

	@Test
	public void proxySettingPointsAnyHostAtLocalServer() throws Exception {
		System.setProperty(ProxyConfigManager.PROXY_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
		HttpClient2 client = new HttpClient2().init();
		Result r = new Result();
		client.send(r, "http://api.example/1.0/hello?appId=1002");
		await(r);
		assertEquals(200, r.code);
		assertEquals("api.example", lastHost);
		assertEquals("/1.0/hello", lastPath);
	}
}
