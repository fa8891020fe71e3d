/*
 * Drives the sign-in page's agreement line and the settings page's list entries, and checks which
 * screen each one opens and what that screen shows or loads. The first test finds clickable spans
 * in the agreement TextView through link, clicks the one that matches, and takes the activity the
 * app started. The second test reaches settings through the inherited sign-in and Me-tab helpers.
 * Between the two links, app.current is set back to the sign-in page, because following a link
 * moves the runner to the new screen.
 */
package com.dalvirex.shufa.account;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.WebNewActivity;
import com.dalvirex.shufa.activity.home.WebPdfActivity;
import com.dalvirex.shufa.activity.login.LoginActivity;
import com.dalvirex.shufa.activity.my.XieyiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03: the agreement and privacy links of the sign-in page, and the PDF lists of the settings. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest extends Account {

    @Test
    public void agreementAndPrivacyLinksShowTheirTexts() throws Exception {
        consent();
        Activity login = app.start(LoginActivity.class);
        // The label includes the book-title brackets, because link compares it with the exact
        // substring each span covers.
        Activity xieyi = link(login, "《示例学堂网校用户协议》");
        assertTrue(xieyi instanceof XieyiActivity);
        String text = shown(xieyi);
        assertTrue(text, text.startsWith("返回|服务协议|《青竹学堂服务使用协议》|"));
        assertTrue(text.endsWith(xieyi.getString(R.string.fuwuxieyi)));

        app.current = login;
        Activity web = link(login, "《隐私政策》");
        assertTrue(web instanceof WebNewActivity);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.titleTv)).getText().toString());
        // The privacy page is a WebView screen, so the check reads the shadow's last loaded URL
        // instead of any shown text.
        assertEquals("http://m.app.example/handWriting/static/privacy.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void settingsListsOpenInThePdfViewer() throws Exception {
        signIn();
        meTab();
        tap("设置");
        Activity pdf = tap("第三方信息共享清单");
        assertTrue(pdf instanceof WebPdfActivity);
        assertTrue(shown(pdf).contains("第三方信息共享清单"));
        // The PDF viewer loads a bundled asset page and passes the PDF address after the question
        // mark, so the expected URL is the asset path followed by the document URL.
        assertEquals("file:///android_asset/index.html?http://m.app.example/handWriting/static/1.pdf",
                shadowOf((WebView) pdf.findViewById(R.id.pdfwebview)).getLastLoadedUrl());
    }

    /** Taps the link with this text in the sign-in page's agreement line; returns the page it opened. */
    private Activity link(Activity login, String label) {
        TextView line = login.findViewById(R.id.login_content2);
        Spanned text = (Spanned) line.getText();
        // Every clickable span is checked. If none covers exactly the label, nothing is clicked
        // and follow is still called.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.toString().substring(text.getSpanStart(span), text.getSpanEnd(span)).equals(label)) span.onClick(line);
        }
        Activity next = app.follow();
        // Settling after follow lets the new screen finish its startup work before the caller
        // reads its views.
        settle();
        return next;
    }
}
