/*
 * Checks sending feedback and the feedback list against the test backend. Feedback is sent through
 * FeedbackActivity, and serverFeedback reads back what the server kept by posting to the list
 * endpoint with the signed-in token. The tests cover the empty and too-short refusals, an album
 * photo uploaded with the text, and the list's newest-first order, paging by ten and replies.
 */
package com.zalterix.fszl.module.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.module.custom.feedback.FeedbackActivity;
import com.zalterix.fszl.module.custom.feedbacklist.FeedbackListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Feedback with text and photos; the feedback list. */
public class FeedbackTest extends CustomTestBase {

    /** The user's feedback as the server keeps it (newest first), photos included. */
    public static JSONArray serverFeedback() throws Exception {
        // A plain HttpURLConnection POST that goes around the app's own client; the token header
        // comes from the app's stored token, so a user must be signed in.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8090/api/token/user/feedback/list").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", anda.travel.network.RetrofitRequestTool.getToken(Application.getInstance().getUtils()));
        try (InputStream in = http.getInputStream()) {
            // Returns the data array of the JSON reply.
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)).getJSONArray("data");
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1 at end of stream.
        for (int n; (n = in.read()) >= 0; ) out.write(n);
        return out.toByteArray();
    }

    /**
     * Sets the advice field's text directly; the tests rely on this updating the counter and the
     * send button's enabled state.
     */
    static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_advice)).setText(text);
    }

    @Test
    public void emptyAndShortFeedbackRefusedThenSent() throws Exception {
        CustomActivity custom = HelpCentreTest.openHelpCentre();
        click(custom.findViewById(R.id.tv_feedback));
        FeedbackActivity feedback = follow(custom, FeedbackActivity.class);
        View send = feedback.findViewById(R.id.btn_advice);

        // performClick still runs the listener of a disabled view, so the empty-input toast is
        // checked while the button is disabled.
        assertFalse(send.isEnabled());
        click(send);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // Three characters enable the button and show 3/300 but are refused as too short. After a
        // pause the server still holds no feedback.
        type(feedback, "还不错");
        assertTrue(send.isEnabled());
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("3/300"));
        click(send);
        assertEquals("请多说一些吧", ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals(0, serverFeedback().size());

        // A longer text is accepted: the screen finishes and a toast appears. The server then
        // keeps exactly this content with an empty image list.
        type(feedback, "车内很干净，取车很方便");
        click(send);
        waitFor("the screen to close", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONArray kept = serverFeedback();
        assertEquals(1, kept.size());
        assertEquals("车内很干净，取车很方便", kept.getJSONObject(0).getString("content"));
        assertEquals(0, kept.getJSONObject(0).getJSONArray("imgList").size());
    }

    @Test
    public void photoFromAlbumIsUploadedWithTheText() throws Exception {
        signIn("13800138000");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView photos = feedback.findViewById(R.id.recyclerView);
        // The photo grid starts with a single add tile; tapping it opens a dialog whose album
        // option must start an ACTION_PICK intent.
        assertEquals(1, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = Shadows.shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult returns a file Uri as the picked image, built from the small file image()
        // writes to the cache folder.
        Shadows.shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(image("album.jpg")))));
        // the photo takes the add tile's place and a new add tile follows
        assertEquals(2, photos.getAdapter().getItemCount());

        type(feedback, "车门把手有划痕，见照片");
        click(feedback.findViewById(R.id.btn_advice));
        waitFor("the screen to close", feedback::isFinishing);
        // The newest entry on the server, the one just sent, must carry one image.
        assertEquals(1, serverFeedback().getJSONObject(0).getJSONArray("imgList").size());
    }

    @Test
    public void listShowsNewestFirstPagesOnAndOpensReplies() throws Exception {
        signIn("13800138000");
        // Twenty-two entries are submitted through the repository, each one blocking, so the list
        // needs three pages: 10, 10 and 2.
        for (int i = 1; i <= 22; i++) {
            Application.getInstance().getLocationRepository().submitFeedback("第" + i + "条意见反馈", new ArrayList<>())
                    .toBlocking().single();
        }
        // replyFeedback answers one entry for this user; the list must mark exactly one row, and
        // it must be 第22条意见反馈, the newest.
        server.replyFeedback("13800138000", "已安排处理");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback.findViewById(R.id.tx_head_right));
        FeedbackListActivity list = follow(feedback, FeedbackListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("the first page", () -> withText(root, "第22条意见反馈") != null);
        // The RecyclerView is read as the first child of the view with the recyclerView id.
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(10, rows.getAdapter().getItemCount());

        // only the answered one is marked and opens its reply
        List<String> shown = texts(root);
        assertEquals(1, java.util.Collections.frequency(shown, "已回复"));
        // 已回复 must be the text that comes right after the title in view order, which ties the mark
        // to that row.
        assertEquals("已回复", shown.get(shown.indexOf("第22条意见反馈") + 1));
        clickText(root, "第22条意见反馈");
        assertTrue(texts(root).contains("回复：已安排处理"));

        // Each large scroll reaches the last row and must load one more page: 20 rows after the
        // first scroll, 22 after the second.
        rows.scrollBy(0, 100000);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 20);
        rows.scrollBy(0, 100000);
        waitFor("the third page", () -> rows.getAdapter().getItemCount() == 22);
    }
}
