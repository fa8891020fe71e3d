/*
 * Checks that LoginPre's network calls end at the GActivityCallback it is given. The callback
 * appends each call's name, request code and payload to answers, and the tests poll until entries
 * arrive. A code-0 answer parses into a successful GuangGaoBean. A non-zero code still reaches
 * success, with isSuccess false and the server's msg. A path with no answer reaches onFaild.
 */
package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.shufa.ServerRule;
import com.dalvirex.shufa.bean.GuangGaoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginPreTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Filled by the callback and read only after ServerRule.await sees the expected number of
     * entries.
     */
    private final List<Object[]> answers = new ArrayList<>();
    private final GActivityCallback callback = new GActivityCallback() {
        @Override
        public void success(Object data, int requestCode) {
            answers.add(new Object[]{"success", requestCode, data});
        }

        @Override
        public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
            answers.add(new Object[]{"onFaild", requestCode, ex});
        }
    };

    @Test
    public void adRequestReachesServerAndParsedBeanReachesSuccess() throws Exception {
        server.answer("/handWriting/api/main/getGuangGao",
                "{\"code\":0,\"msg\":\"ok\",\"result\":{\"id\":\"7\",\"fileType\":1,\"imageUrl\":\"http://img.example/a.png\",\"isOpen\":\"1\"}}");
        new LoginPre(callback).getGuangGao();
        ServerRule.await(() -> !answers.isEmpty());

        assertEquals(1, answers.size());
        assertEquals("success", answers.get(0)[0]);
        // The request code must match the fixed value LoginPre attaches to this call, and the host
        // checked below must match the one the request was sent to.
        assertEquals(283, answers.get(0)[1]);
        GuangGaoBean bean = (GuangGaoBean) answers.get(0)[2];
        assertTrue(bean.isSuccess());
        assertEquals("7", bean.getResult().getId());
        assertEquals(1, bean.getResult().getFileType());
        assertEquals("http://img.example/a.png", bean.getResult().getImageUrl());
        assertEquals("m.calligraphy.example", server.requests("/api/main/getGuangGao").get(0).host);
    }

    @Test
    public void refusedAnswerIsNotSuccessAndMissingAnswerReachesOnFaild() throws Exception {
        server.answer("/handWriting/api/main/getGuangGao", "{\"code\":1,\"msg\":\"no ad\"}");
        new LoginPre(callback).getGuangGao();
        // A refused answer still arrives through success; only the parsed bean reports the
        // failure.
        ServerRule.await(() -> !answers.isEmpty());
        GuangGaoBean bean = (GuangGaoBean) answers.get(0)[2];
        assertFalse(bean.isSuccess());
        assertEquals("no ad", bean.getMsg());

        // forget drops any answer for this path, so the version request fails and reaches onFaild
        // with its own request code.
        server.forget("/handWriting/api/work/getVersionAndroid");
        new LoginPre(callback).getVersionAndroid();
        ServerRule.await(() -> answers.size() == 2);
        assertEquals("onFaild", answers.get(1)[0]);
        assertEquals(284, answers.get(1)[1]);
    }
}
