/*
 * Edits the signed-in user's own profile from the header avatar and checks what the header, the
 * profile screen and the local user store show afterwards. myData opens and settles the profile
 * screen, open steps into one of its row editors, and save submits through the title bar's
 * right-hand text and waits for the editor to close. The profile screen stays open under the
 * editors, so tests finish it by hand before going back to the main screen and reading the rebuilt
 * header.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the own profile from the avatar of the "我的" header. */
public class ProfileTest extends CenterSteps {

    private static Activity myData(MainActivity main) {
        tap(header(main).findViewById(R.id.center_user_img));
        Activity data = follow(main);
        settle(data);
        return data;
    }

    /** Opens the screen a row of the profile leads to. */
    private static Activity open(Activity data, int row) {
        // Returns the started editor unsettled; callers settle it when they need its list.
        tap(data, row);
        return follow(data);
    }

    /**
     * Waiting for the editor to finish keeps the next step from starting before this change is
     * done.
     */
    private static void save(Activity edit) {
        tap(edit, R.id.app_head_right_txt);
        waitFor(edit::isFinishing);
    }

    @Test
    public void aChangedNameShowsInTheHeader() {
        MainActivity main = signedInCenter("pass123");
        Activity name = open(myData(main), R.id.my_name_rl);
        type(name, R.id.personal_modify_edit, "改名后的我");
        save(name);
        assertTrue(visibleTexts(header(backToMain())).contains("改名后的我"));
    }

    @Test
    public void sexRegionContactAndIntroductionAreKeptByTheServer() {
        MainActivity main = signedInCenter("pass123");
        Activity data = myData(main);
        // The sex and region editors close by themselves on a choice, with no save; the region is
        // the fourth row of the city list, which the header must later show as "深圳".
        Activity sex = open(data, R.id.my_sex_rl);
        tap(sex, R.id.modify_female);
        waitFor(sex::isFinishing);
        Activity region = open(data, R.id.my_address_rl);
        settle(region);
        tap(((RecyclerView) region.findViewById(R.id.citylist_recycler)).getChildAt(3));
        waitFor(region::isFinishing);
        Activity contact = open(data, R.id.my_wechat_rl);
        type(contact, R.id.personal_modify_edit, "13511112222");
        save(contact);
        Activity intro = open(data, R.id.my_show_rl);
        type(intro, R.id.my_profile_modify_edit, "十年财务工作经验，擅长个人理财规划与家庭资产配置。");
        save(intro);
        // Finishing the profile screen makes the second myData open a fresh one, so its fields
        // show what was stored.
        data.finish();
        main = backToMain();
        assertTrue(visibleTexts(header(main)).contains("深圳"));
        data = myData(main);
        assertTrue(visibleTexts(data.findViewById(android.R.id.content)).containsAll(Arrays.asList("女", "深圳", "13511112222")));
        assertEquals("十年财务工作经验，擅长个人理财规划与家庭资产配置。",
                ((android.widget.EditText) open(data, R.id.my_show_rl).findViewById(R.id.my_profile_modify_edit)).getText().toString());
    }

    @Test
    public void anEmptyNameAndAShortIntroductionAreRefused() {
        // Both refusals keep the editor open; the introduction message asks for at least 20
        // characters.
        MainActivity main = signedInCenter("pass123");
        Activity data = myData(main);
        Activity name = open(data, R.id.my_name_rl);
        type(name, R.id.personal_modify_edit, "");
        tap(name, R.id.app_head_right_txt);
        assertEquals("请输入昵称!", toast());
        assertFalse(name.isFinishing());
        Activity intro = open(data, R.id.my_show_rl);
        type(intro, R.id.my_profile_modify_edit, "太短了");
        tap(intro, R.id.app_head_right_txt);
        assertEquals("介绍不能为空且字数不能小于20字", toast());
        assertFalse(intro.isFinishing());
    }

    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheHeadersPortrait() throws Exception {
        MainActivity main = signedInCenter("pass123");
        tap(header(main).findViewById(R.id.center_user_img));
        // Kept as a controller so the profile screen can be paused and resumed after the photo is
        // picked.
        ActivityController<? extends Activity> screen = followKept(main);
        Activity data = screen.get();
        settle(data);
        tap(data, R.id.my_user_img_rl);
        pickPhoto(data);
        waitForToast("修改成功");
        // back in front, the picked photo is shown, not the default image (Glide may clear it)
        screen.pause().resume();
        Drawable avatar = ((ImageView) data.findViewById(R.id.personal_data_img)).getDrawable();
        assertTrue(avatar == null || shadowOf(avatar).getCreatedFromResId() != R.drawable.default_user_img);
        // The store's portrait must match the regex: the static host, "0&", word characters,
        // ".jpg".
        data.finish();
        backToMain();
        String portrait = App.getAppComponent().userStore().queryHead().getHeadPortrait();
        assertTrue(portrait, portrait.matches("http://static\\.example/0&\\w+\\.jpg"));
    }

    @Test
    public void aWorkPostIsAddedAndSubmittedForReview() {
        MainActivity main = signedInCenter("pass123");
        Activity posts = open(myData(main), R.id.my_post_rl);
        settle(posts);
        RecyclerView list = posts.findViewById(R.id.published_issues_recyclerview);
        // Tapping the first row adds an editable work entry, which needs a settle before its
        // fields exist.
        tap(list.getChildAt(0));
        settle(posts);
        View row = list.getChildAt(0);
        ((android.widget.EditText) row.findViewById(R.id.work_unit_edit)).setText("星河科技");
        ((android.widget.EditText) row.findViewById(R.id.work_post_edit)).setText("产品经理");
        tap(row.findViewById(R.id.submit_work));
        settle(posts);
        // The row is looked up again after the submit because the list rebinds; it must show
        // "审核中", keep the unit text and lock the field.
        row = list.getChildAt(0);
        assertEquals("审核中", ((android.widget.TextView) row.findViewById(R.id.to_examine_txt)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.to_examine_txt).getVisibility());
        assertFalse(row.findViewById(R.id.work_unit_edit).isEnabled());
        assertEquals("星河科技", ((android.widget.EditText) row.findViewById(R.id.work_unit_edit)).getText().toString());
    }
}
