/*
 * Checks the login screen against the server's account. A correct login finishes the screen, opens
 * MainActivity and caches uid 1001, while a wrong password shows the server's note and opens
 * nothing. The screen itself refuses an empty phone number or an unchecked agreement before
 * anything is sent.
 */
package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.elvora.xiandaojiashangjia.myActivity.loginActivity;
import com.elvora.xiandaojiashangjia.utils.cacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    @Test
    public void theSeededAccountLogsInAndOpensTheMainScreen() {
        loginActivity login = fillLogin("13800000000", "123456");
        login.findViewById(R.id.login_bt).performClick();
        // Login completes asynchronously, so the test waits for the screen to close before reading
        // the next intent and the cached login.
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", cacheUtils.getLoginBean().getUid());
    }

    @Test
    public void aWrongPasswordShowsTheServersNote() {
        loginActivity login = fillLogin("13800000000", "654321");
        login.findViewById(R.id.login_bt).performClick();
        waitForToast("手机号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAndAnUncheckedAgreementAreRefusedByTheScreen() {
        loginActivity login = fillLogin("", "123456");
        login.findViewById(R.id.login_bt).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check)).setChecked(false);
        // With the phone number now given, the unchecked agreement is the only fault left, so its
        // note must be the latest toast.
        type(login, R.id.phone, "13800000000");
        click(login, R.id.login_bt);
        assertEquals("请阅读服务协议和隐私协议，并选择同意", ShadowToast.getTextOfLatestToast());
    }
}
