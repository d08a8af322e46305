/*
 * Real-name verification reached from the header's "成为专家": one test submits a full form and
 * reopens it in its under-review state, the other walks the form's checks in order. realName taps
 * the header button, follows the started screen and settles it before its views are read.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RealNameActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Real-name verification, from the header's "成为专家". */
public class RealNameTest extends CenterSteps {

    private static Activity realName(MainActivity main) {
        tap(header(main).findViewById(R.id.become_expert));
        Activity screen = follow(main);
        settle(screen);
        return screen;
    }

    @Test
    public void aSubmittedVerificationIsUnderReview() throws Exception {
        // After the submit, reopening through the header must pass isAuth "1" and show the stored
        // name in a locked field with the under-review status.
        MainActivity main = signedInCenter("pass123");
        Activity form = realName(main);
        type(form, R.id.real_name_edt, "王小二");
        type(form, R.id.id_card_edt, "110101199003074514");
        tap(form, R.id.add_card_img);
        pickPhoto(form);
        tap(form, R.id.card_back_img);
        pickPhoto(form);
        tap(form, R.id.real_name_next);
        waitForToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());
        Activity again = realName(backToMain());
        assertEquals("1", again.getIntent().getStringExtra("isAuth"));
        assertEquals("审核中....", ((TextView) again.findViewById(R.id.auth_type_txt)).getText().toString());
        assertEquals("王小二", ((EditText) again.findViewById(R.id.real_name_edt)).getText().toString());
        assertFalse(again.findViewById(R.id.real_name_edt).isEnabled());
    }

    @Test
    public void theFormAsksForNameAValidIdNumberAndBothPhotos() throws Exception {
        // Logs in first, then launches the form directly with isAuth "0"; each tap fixes one field
        // and expects the next message: the name, a 16-digit id refused and an 18-digit one
        // accepted, the front photo, then the back photo.
        signedInCenter("pass123");
        Activity form = launch(RealNameActivity.class, new Intent().putExtra("isAuth", "0"));
        tap(form, R.id.real_name_next);
        assertEquals("请输入姓名", toast());
        type(form, R.id.real_name_edt, "王小二");
        type(form, R.id.id_card_edt, "1101011990030745");
        tap(form, R.id.real_name_next);
        assertEquals("请输入正确的身份证号码", toast());
        type(form, R.id.id_card_edt, "110101199003074514");
        tap(form, R.id.real_name_next);
        assertEquals("请选择一张身份证手持正面照", toast());
        tap(form, R.id.add_card_img);
        pickPhoto(form);
        tap(form, R.id.real_name_next);
        assertEquals("请选择一张身份证背面照", toast());
        assertFalse(form.isFinishing());
    }
}
