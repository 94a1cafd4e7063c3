/*
 * Sets a user id in GlobalData and opens the invite-code page. It checks that the id is shown, and
 * that tapping the control next to it puts the full invitation text, built around that id, on the
 * system clipboard.
 */
package cn.ms.pages;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ms.util.GlobalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invite-code page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityQiTaTest {

    @Test
    public void showsTheUserIdAndCopiesTheInvitation() {
        // sysUserVo is not replaced here, so the test relies on GlobalData already holding a user
        // object.
        GlobalData.sysUserVo.setId("u9");
        ActivityQiTa activity = Robolectric.buildActivity(ActivityQiTa.class).setup().get();
        // The copy control is found as child 1 of this view's parent, so the layout must keep it
        // right after the id view in the same group.
        TextView userId = activity.findViewById(R.id.userId);
        assertEquals("u9", userId.getText().toString());

        ((ViewGroup) userId.getParent()).getChildAt(1).performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码=u9\n1.账号随便写，登录即可\n2.输入邀请码，就可以激活了\n",
                cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
