/*
 * Sets up follow relations through the server API with call, then signs in and checks the center
 * header's follow and fan rows and the button on each list.
 */
package com.ralladex.wanda.center;

import android.app.Activity;
import android.view.View;

import com.ralladex.wanda.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Follows and fans, from the center header. */
public class FollowsTest extends AbstractCenterTest {

    @Test
    public void myFollowsListTheFollowedExpertAndUnfollowingDropsHim() {
        String phone = newUser("pass12345");
        // The follow is made through the API before signing in, so the header row already reads 1.
        call(phone, "pass12345", "POST", "attentions", "{\"type\":1,\"objectiveId\":101}");
        logIn(phone, "pass12345");
        Activity follows = tapCenter(openCenter(), "我的关注 (1)");
        waitForText(follows, "林律师");
        click(follows.findViewById(R.id.user_add_close_but));
        waitFor(() -> follows.findViewById(R.id.currency_empty).getVisibility() == View.VISIBLE);
        assertEquals("已取消关注", toast());
    }

    @Test
    public void myFansListTheFollowerAndFollowingBackReachesTheServer() {
        String me = newUser("pass12345");
        String fan = newUser("pass12345");
        // My account id is read from user/info so the fan can follow me by it.
        String myId = first(call(me, "pass12345", "GET", "user/info", null), "accountId");
        call(fan, "pass12345", "POST", "attentions", "{\"type\":1,\"objectiveId\":" + myId + "}");
        logIn(me, "pass12345");
        Activity fans = tapCenter(openCenter(), "我的粉丝 (1)");
        waitForText(fans, "用户" + fan.substring(7));
        click(fans.findViewById(R.id.user_add_close_but));
        waitFor(() -> "关注成功".equals(toast()));
        // Following back is checked on the server: my attentions list must now name the fan.
        assertTrue(call(me, "pass12345", "GET", "attentions", null).contains("用户" + fan.substring(7)));
    }
}
