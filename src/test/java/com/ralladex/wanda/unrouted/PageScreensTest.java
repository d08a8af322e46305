/*
 * Checks the web page screen and two personal-centre list fragments that run inside the plain
 * Host; the question data is posted straight to the server before logging in.
 */
package com.ralladex.wanda.unrouted;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.activity.WebViewActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.AskQuestionsFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.EvaluateMyFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen, and the pages no screen hosts: my asked questions and my evaluations.
 */
public class PageScreensTest extends UnroutedCase {

    @Test
    public void aWebPageOpensWithItsTitleAndKeepsItsLinksInside() {
        String page = server.uploadHost() + "/pages/agreement.html";
        Activity web = launch(WebViewActivity.class, new Intent().putExtra("title", "服务协议").putExtra("url", page));
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.app_head_content)).getText().toString());
        WebView view = web.findViewById(R.id.app_wv);
        // The screen loads the url it was given; a followed link stays in the same WebView, as the
        // client reports it handled and the view's last loaded url becomes the link.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        String link = server.uploadHost() + "/pages/privacy.html";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void myQuestionsListWhatIAskedInPublicButNotWhatIAskedAnExpert() {
        String phone = newUser("mine123");
        String me = token(phone, "mine123");
        // A nanoTime suffix below 100000 keeps each run's titles apart from earlier runs'
        // questions.
        final String open = "租房押金不退怎么办" + System.nanoTime() % 100000;
        String direct = "离婚后抚养费怎么算" + System.nanoTime() % 100000;
        call("POST", "square/publishQuestion", me, "{\"title\":\"" + open + "\",\"question\":\"房东拒绝退还押金。\",\"domain\":103}");
        // The second question names an expert account, making it a question asked of that expert
        // rather than in public.
        call("POST", "square/publishQuestion", me, "{\"title\":\"" + direct + "\",\"question\":\"孩子归女方。\",\"domain\":101,\"expertAccountId\":101}");
        logIn(phone, "mine123");

        final Host asked = host(new AskQuestionsFragment());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(asked, open);
            }
        });
        // Checked only after the public question has shown, so the list has loaded and the missing
        // title is really absent.
        assertFalse(shows(asked, direct));

        Host evaluations = host(new EvaluateMyFragment());
        assertTrue(evaluations.findViewById(R.id.personal_center_recyclerview).isShown());
    }
}
