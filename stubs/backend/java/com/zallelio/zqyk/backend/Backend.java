// Stand-in for the app's CRM backend, which can't be had: a small HTTP server on a loopback port
// that keeps its state in memory (seeded from stubs/backend/seed.json) and answers the app's calls
// in the envelopes the app reads.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Calls are dispatched on the last two segments of the path ("controller/action", with
 * ".do" dropped), because the app calls the same action under several prefixes. The actions live in
 * area classes (UserArea, HomeArea, ...) that register themselves in {@link Routes}; a new area is
 * one more class and one more line in the constructor. -Dzqyk.backend.today=yyyy-MM-dd pins the
 * server's "today" (the seed's dates are moved to it) for tests that count today's records.
 */
public final class Backend {

    private final HttpServer server;
    private final ExecutorService pool;
    private final State state;
    private final Routes routes = new Routes();
    private final String baseUrl;
    private volatile boolean verbose;

    private Backend(int port, File seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            state = new State(seed, baseUrl);
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            throw e;
        }
        new UserArea().register(routes);
        new MenuArea().register(routes);
        new HomeArea().register(routes);
        new MineArea().register(routes);
        new ArticleArea().register(routes);
        new WxToolsArea().register(routes);
        new CustomerListArea().register(routes);
        new CustomerCareArea().register(routes);
        new CustomerDetailsArea().register(routes);
        new GoodsArea().register(routes);
        new DeliveryArea().register(routes);
        new AfterSalesArea().register(routes);
        new ReportArea().register(routes);
        new WorkOrderArea().register(routes);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "zqyk-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on an ephemeral loopback port, seeded from -Dzqyk.backend.seed or stubs/backend/seed.json. */
    public static Backend start() {
        return start(0);
    }

    private static Backend start(int port) {
        String prop = System.getProperty("zqyk.backend.seed");
        File seed = new File(prop != null && !prop.isEmpty() ? prop : "stubs/backend/seed.json");
        try {
            return new Backend(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start: " + e, e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCode(phone);
        }
    }

    /** Copies of the rows of a table (e.g. "feedbacks", "shares"), for tests to see what the app stored. */
    public java.util.List<JSONObject> rows(String table) {
        synchronized (state) {
            java.util.List<JSONObject> out = new java.util.ArrayList<>();
            for (JSONObject r : state.table(table)) {
                out.add((JSONObject) r.clone());
            }
            return out;
        }
    }

    /** The last position reported by the user with this phone ({address, lat, lng, time}), or null. */
    public JSONObject lastPosition(String phone) {
        synchronized (state) {
            return state.position(phone);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex, state);
            synchronized (state) {
                reply = routes.dispatch(call);
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            reply = Reply.json(400, Routes.Envelope.MAIN.fail("400", "请求不是有效的JSON: " + e.getMessage()));
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.json(500, Routes.Envelope.MAIN.fail("500", "服务器内部错误: " + t));
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Runs the backend on the given port (0 or none: any free port) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend b = start(port);
        b.verbose = true;
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }
}
