/*
 * Drives the invite flow from the home menu: the invite screen's totals, the rules dialog, the
 * share sheet wired to ShareSDK, and the invite record screen. Before a channel is tapped, the
 * test sets ShareSDK's static share result. The toast the screen then shows depends on that
 * result. The test reads back the last platform and parameters ShareSDK recorded, to check which
 * channel and URL were sent. That result is static and shared between tests, so resetShare puts it
 * back to cancel after each one. The second test's cancelled shares rely on that reset.
 */
package com.zalterix.fszl.module.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.custom.CustomTestBase;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.invite.record.InviteRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.sharesdk.framework.ShareSDK;

/** Invite: the rules, sharing through ShareSDK, and the invite record as the code builds it. */
public class InviteTest extends CustomTestBase {

    @After
    public void resetShare() {
        ShareSDK.setShareResult(ShareSDK.RESULT_CANCEL);
    }

    @Test
    public void shareInviteAndSeeRecord() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_menu_share));
        InviteActivity invite = follow(main, InviteActivity.class);
        assertTrue(texts(invite.getWindow().getDecorView()).containsAll(Arrays.asList("120 元", "成功邀请 7 人，获得 240 奖励")));

        click(invite.findViewById(R.id.tv_tips));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("活动时间：2019-03-14至长期"));

        click(invite.findViewById(R.id.tv_invite));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("微信好友", "微信朋友圈", "QQ好友", "QQ空间", "取消"), texts(sheet.getWindow().getDecorView()));
        // The result is set before the channel is tapped, so the toast read below is the one for a
        // completed share.
        ShareSDK.setShareResult(ShareSDK.RESULT_COMPLETE);
        clickText(sheet.getWindow().getDecorView(), "微信好友");
        assertEquals("Wechat", ShareSDK.getLastSharePlatform());
        assertEquals(invite.getString(R.string.share_url), ShareSDK.getLastShareParams().get("url"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        click(invite.findViewById(R.id.tv_invite_record));
        InviteRecordActivity record = follow(invite, InviteRecordActivity.class);
        assertEquals("7 人", ((TextView) record.findViewById(R.id.tv_success_num)).getText().toString());
        String inviting = ((TextView) record.findViewById(R.id.tv_inviting_num)).getText().toString();
        // The inviting count is a number followed by the unit suffix, e.g. "9 人" parses to 9. The
        // count may be anywhere from 6 to 12, so only the range is checked.
        int count = Integer.parseInt(inviting.replace(" 人", ""));
        assertTrue(count >= 6 && count <= 12);
        // the numbers are made once and kept
        InviteRecordActivity again = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        // The arrays are wrapped as lists because assertEquals on two arrays compares identity,
        // not contents.
        assertEquals(Arrays.asList(record.invitingPhones), Arrays.asList(again.invitingPhones));
    }

    @Test
    public void shareChannelsAndUnfinishedShare() {
        signIn("13800138000");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // Each pair is the label on the sheet and the platform name ShareSDK should record for it.
        String[][] channels = {{"微信朋友圈", "WechatMoments"}, {"QQ好友", "QQ"}, {"QQ空间", "QZone"}};
        for (String[] channel : channels) {
            click(invite.findViewById(R.id.tv_invite));
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), channel[0]);
            assertEquals(channel[1], ShareSDK.getLastSharePlatform());
            // No result is set in this loop, so the cancel result restored by resetShare applies
            // and every one of these shares ends with the cancel toast.
            assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        }
        // Error stays set for the rest of this test and is cleared only by resetShare.
        ShareSDK.setShareResult(ShareSDK.RESULT_ERROR);
        click(invite.findViewById(R.id.tv_invite));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ好友");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
