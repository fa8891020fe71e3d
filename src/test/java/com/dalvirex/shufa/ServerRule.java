package com.dalvirex.shufa;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Shadows;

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
        enabled.set(null, true);
        folder.create();
        data = folder.newFolder("data");
        Path shipped = Paths.get("stubs/server/data");
        if (Files.isDirectory(shipped)) {
            try (Stream<Path> files = Files.walk(shipped)) {
                for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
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
        // runs what the test left posted, e.g. ButterKnife's re-enabling of clicks after the last @OnClick
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("shufa.server");
        server.stop();
        folder.delete();
    }

    /** Stores the answer for a request path, e.g. answer("/handWriting/api/main/getGuangGao", "{...}"). */
    public void answer(String path, String json) throws IOException {
        File f = new File(data, path.replaceAll("/{2,}", "/").replaceFirst("^/", "") + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Removes the stored answer, so the path gets a 404. */
    public void forget(String path) {
        new File(data, path.replaceAll("/{2,}", "/").replaceFirst("^/", "") + ".json").delete();
    }

    public List<SchoolServer.Request> requests(String pathEnd) {
        return server.requests().stream().filter(r -> r.path.endsWith(pathEnd)).collect(Collectors.toList());
    }

    /** Runs the main looper until the condition holds (answers arrive from a background thread). */
    public static void await(BooleanSupplier done) {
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
