/*
 * Starts one local HTTP server per JVM on the port of BuildConfig.JSONURL and answers each path
 * with the matching file under stubs/config, or with the body and status a test set. Each test
 * first waits for MainVariables.dataIsLoaded to leave 0, and afterwards the shared body, status
 * and flag are put back. waitFor drives the main looper while the fetch runs on other threads.
 */
package com.FenroNex.Helper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.FenroNex.Helper.data.MainVariables;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/* Serves stubs/config/, or a test's own body and status, and waits for the application's fetch */
@RunWith(RobolectricTestRunner.class)
public abstract class ServedConfig {
    static HttpServer server;
    protected static String body;
    protected static int status = 200;

    @BeforeClass
    public static void serve() throws Exception {
        // The server is static and outlives a test class, so a second start on the same port is
        // skipped.
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(BuildConfig.JSONURL).getPort()), 0);
        server.createContext("/", exchange -> {
            // A null body serves the file named by the request path.
            byte[] bytes = body != null ? body.getBytes()
                    : Files.readAllBytes(Paths.get("stubs/config" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @Before
    public void waitForConfig() {
        waitFor(() -> MainVariables.dataIsLoaded != 0);
    }

    @After
    public void reset() {
        body = null;
        status = 200;
        // Cleared so the next waitForConfig waits for a new result rather than seeing this one.
        MainVariables.dataIsLoaded = 0;
    }

    /* Runs the main looper until done holds, for up to ten seconds */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            // The looper is idled before each check so posted callbacks run; 200 tries of 50 ms
            // make the ten seconds, after which the test fails.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            LockSupport.parkNanos(50_000_000);
        }
        fail();
    }
}
