/*
 * Base for the job tests. A fresh ServerRule per test holds the answer files and the request log.
 * The helpers store answers, read what the app sent and follow started screens. Subclasses define
 * settle, and follow calls it after every screen so that screen's requests are answered before any
 * assertion.
 */
package com.dalvirex.shufa;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** What the job tests share: the server stand-in, the app, stored answers, and what the app sent, started and showed. Each area says how the app settles. */
public abstract class JobTest {
    @Rule
    public ServerRule server = new ServerRule();
    protected final AppRunner app = new AppRunner();

    /** Runs the app until its answers are in and its timers ran. */
    protected abstract void settle();

    /** Stores a successful answer {"code":0,"msg":"ok","result":...} for /handWriting/<path>. */
    protected void ok(String path, String result) throws Exception {
        // For example, ok("api/x", "[]") makes /handWriting/api/x answer
        // {"code":0,"msg":"ok","result":[]}.
        server.answer("/handWriting/" + path, "{\"code\":0,\"msg\":\"ok\",\"result\":" + result + "}");
    }

    /** Stores a refusal {"code":1,"msg":...} for /handWriting/<path>. */
    protected void refuse(String path, String msg) throws Exception {
        // msg goes between quotes unescaped, so it must contain no quote or backslash for the
        // answer to stay valid JSON.
        server.answer("/handWriting/" + path, "{\"code\":1,\"msg\":\"" + msg + "\"}");
    }

    /** Opens the screen the current one started, as Android would. */
    protected Activity follow() {
        Activity next = app.follow();
        if (next == null) throw new AssertionError("nothing started from " + app.current);
        settle();
        return next;
    }

    protected Intent started() {
        // peek leaves the intent queued, unlike follow, which consumes it.
        return Shadows.shadowOf(app.current).peekNextStartedActivity();
    }

    /** Form fields of the last request whose path ends so, after waiting for it. */
    protected Map<String, String> sent(String pathEnd) {
        // Waits up to ServerRule.await's limit for a matching request. Of the matches, the last
        // logged one gives the fields.
        ServerRule.await(() -> !server.requests(pathEnd).isEmpty());
        List<stubs.server.SchoolServer.Request> r = server.requests(pathEnd);
        return r.get(r.size() - 1).fields;
    }

    protected int count(String pathEnd) {
        return server.requests(pathEnd).size();
    }

    protected static String toast() {
        return ServerRule.toast();
    }

    protected static void has(String all, String... parts) {
        for (String p : parts) if (!all.contains(p)) throw new AssertionError("missing " + p + " in " + all);
    }

    protected static void eq(Object want, Object got) {
        assertEquals(want, got);
    }
}
