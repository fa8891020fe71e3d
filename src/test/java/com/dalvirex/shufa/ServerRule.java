/*
 * JUnit rule. Before each test it copies the shipped answer files into a temporary folder, starts
 * SchoolServer on it with port 0 and publishes the real port in the shufa.server property. After
 * the test it drains outstanding requests, clears the property and stops the server. The static
 * helpers poll the main looper until the xUtils in-flight count is zero, because answers arrive on
 * background threads and reach the app only through looper messages.
 */
package com.dalvirex.shufa;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.xutils.x;

import stubs.server.SchoolServer;

/** Starts the school's server stand-in on a copy of the shipped data and points the app's requests at it. */
public class ServerRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    public SchoolServer server;
    public File data;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click debounce is a static flag that a posted runnable turns back on; a test
        // that ended before that runnable ran must not leave later tests' clicks dead
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static; setAccessible above lets its private
        // value be written.
        enabled.set(null, true);
        folder.create();
        data = folder.newFolder("data");
        // Resolved against the working directory. Without this folder the data folder starts
        // empty, so every path gets a 404 until answer adds a file.
        Path shipped = Paths.get("stubs/server/data");
        if (Files.isDirectory(shipped)) {
            try (Stream<Path> files = Files.walk(shipped)) {
                for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Keeps the folder layout, so stubs/server/data/a/b.json becomes
                    // data/a/b.json.
                    Path to = data.toPath().resolve(shipped.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }
        server = SchoolServer.start(data, 0);
        System.setProperty("shufa.server", "127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // lets the requests the test left going come back, and runs what it left posted (e.g. ButterKnife's
        // re-enabling of clicks after the last @OnClick), so nothing of it is pending in the next test
        long end = System.currentTimeMillis() + 5000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } while (x.http().inFlight() > 0 && System.currentTimeMillis() < end && pause());
        System.clearProperty("shufa.server");
        server.stop();
        folder.delete();
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of failing, so cleanup still runs to the end.
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** Stores the answer for a request path, e.g. answer("/handWriting/api/main/getGuangGao", "{...}"). */
    public void answer(String path, String json) throws IOException {
        // Repeated slashes collapse and a leading slash is dropped, so "//handWriting//api/x" maps
        // to data/handWriting/api/x.json; forget uses the same mapping.
        File f = new File(data, path.replaceAll("/{2,}", "/").replaceFirst("^/", "") + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Removes the stored answer, so the path gets a 404. */
    public void forget(String path) {
        new File(data, path.replaceAll("/{2,}", "/").replaceFirst("^/", "") + ".json").delete();
    }

    /** Runs the main looper until the app's requests sent so far are answered. */
    public static void quiet() {
        await(() -> x.http().inFlight() == 0);
    }

    /** The latest toast, once the app's requests sent so far are answered. */
    public static String toast() {
        quiet();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The logged requests whose path ends so, once the app's requests sent so far are answered. */
    public List<SchoolServer.Request> requests(String pathEnd) {
        quiet();
        return server.requests().stream().filter(r -> r.path.endsWith(pathEnd)).collect(Collectors.toList());
    }

    /** Runs the main looper until the condition holds (answers arrive from a background thread). */
    public static void await(BooleanSupplier done) {
        // Ten-second limit. The condition is checked before each idle, and one more idle after it
        // holds runs what the last answer posted.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
