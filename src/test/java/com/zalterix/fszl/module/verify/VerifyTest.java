/*
 * Drives the verification screens in Robolectric and checks each step both on screen, through
 * visible texts and toasts, and in the user record the test server keeps. The first test walks the
 * step screen from face check through both licence photos and review to the deposit screen,
 * keeping one activity controller that it stops and restarts so the screen shows the server's new
 * state. The second has the RPSDK answer a failed audit, then a passing one the server never
 * confirmed. The third reads one verified account's info, then resubmits a licence rejected for a
 * second account set up through the user repository.
 */
package com.zalterix.fszl.module.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.alibaba.security.rp.RPSDK;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.deposit.DepositActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.userinfo.AccountTestBase;
import com.zalterix.fszl.module.verify.info.VerifyInfoActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The verification wizard, the driving licence photos, the verification info. */
public class VerifyTest extends AccountTestBase {

    /**
     * Account for the first two tests; the third signs in another account before switching to this
     * one.
     */
    private static final String PHONE = "13900006666";

    private static String toast() {
        // String.valueOf gives the text "null" when no toast has been shown, so assertEquals
        // reports that text instead of a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static List<String> shown(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static File cached(String name) throws Exception {
        // An image file of this name in the app's cache directory, made by photo, which the
        // licence steps pick from the album or upload.
        return photo(RuntimeEnvironment.getApplication().getCacheDir() + "/" + name);
    }

    private static void backTo(ActivityController<?> screen) {
        // Needs the controller to have been paused and stopped first, as the first test does
        // before each call; the idle time lets the restarted screen load and show the server's
        // current state.
        screen.restart().start().resume();
        idle(500);
    }

    @Test
    public void wizardTakesTheStepsInOrderAsTheServerSees() throws Exception {
        signIn(PHONE);
        // The back side of the licence is taken with the camera below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mediaProvider();
        // Kept as a controller, not just the activity, so backTo can restart this same screen; one
        // submit button moves on from every step, its effect depending on the state shown.
        ActivityController<VerifyStepActivity> steps = Robolectric.buildActivity(VerifyStepActivity.class).setup();
        View next = steps.get().findViewById(R.id.tv_submit);
        waitFor("the first step", () -> shown(steps.get()).contains("开始认证"));

        // 1. identity: the face check
        faceCheckPasses(PHONE, "陈静", "350203199303033456");
        tap(next);
        LicenseActivity licence = opened(steps.get(), LicenseActivity.class);
        // Sent to the background while the licence screen is in front, which backTo needs later.
        steps.pause().stop();
        assertEquals(1, server.user(PHONE).getIntValue("identityStatus"));

        // 2. driving licence: both sides, album and camera, compressed and uploaded
        tap(licence.findViewById(R.id.tv_submit));
        // Missing sides are reported front first, then the back page.
        assertEquals("请上传驾驶证正面", toast());
        tap(licence.findViewById(R.id.iv_front));
        tapInDialog("从相册选择");
        pickFromAlbum(licence, cached("front.jpg"));
        tap(licence.findViewById(R.id.tv_submit));
        assertEquals("请上传驾驶证副页", toast());
        tap(licence.findViewById(R.id.iv_back));
        tapInDialog("拍照");
        takePhoto(licence);
        tap(licence.findViewById(R.id.tv_submit));
        waitFor("the upload", licence::isFinishing);
        assertEquals(3, server.user(PHONE).getIntValue("drivingLicenceStatus"));
        // One compressed file per side is left in the Luban disk cache.
        assertEquals(2, new File(RuntimeEnvironment.getApplication().getCacheDir(), "luban_disk_cache").list().length);

        backTo(steps);
        assertTrue(shown(steps.get()).containsAll(Arrays.asList("已完成", "审核中", "继续认证")));
        tap(next);
        // The button is refused while the licence is under review.
        assertEquals("请等待驾驶证审核结果", toast());

        // 3. deposit, once the licence is approved
        server.reviewLicence(PHONE, true, null);
        // Stopped again after the previous backTo resumed it, so it can be restarted once more.
        steps.pause().stop();
        backTo(steps);
        assertTrue(shown(steps.get()).containsAll(Arrays.asList("已认证", "未缴交")));
        tap(next);
        opened(steps.get(), DepositActivity.class);
    }

    @Test
    public void faceCheckFailsOrIsRefusedByTheServer() {
        signIn(PHONE);
        VerifyStepActivity steps = Robolectric.buildActivity(VerifyStepActivity.class).setup().get();
        waitFor("the first step", () -> shown(steps).contains("开始认证"));

        RPSDK.setResult(RPSDK.AUDIT.AUDIT_FAIL);
        tap(steps.findViewById(R.id.tv_submit));
        waitFor("the SDK's answer", () -> "认证不通过".equals(toast()));

        // the SDK says pass, but the provider never confirmed it to the server
        RPSDK.setResult(RPSDK.AUDIT.AUDIT_PASS);
        tap(steps.findViewById(R.id.tv_submit));
        waitFor("the server's refusal", () -> "实名认证未通过".equals(toast()));
        // Nothing moved on: the server still has status 0, no screen was started and the first
        // step is shown.
        assertEquals(0, server.user(PHONE).getIntValue("identityStatus"));
        assertNull(Shadows.shadowOf(steps).getNextStartedActivity());
        assertTrue(shown(steps).contains("开始认证"));
    }

    @Test
    public void verifyInfoFromTheMenuAndARejectedLicenceSentAgain() throws Exception {
        signIn("13800138000");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.findViewById(R.id.tv_verify));
        VerifyInfoActivity info = opened(home, VerifyInfoActivity.class);
        waitFor("the verification", () -> shown(info).containsAll(Arrays.asList("已通过", "林晓明",
                "3502************1234", "3502************56", "C1", "2030-06-30")));
        assertEquals(View.GONE, info.findViewById(R.id.ll_re_submit).getVisibility());

        // a user whose licence was turned down
        signIn(PHONE);
        DataRepository users = Application.getInstance().getUserRepository();
        // The wizard's steps without its screens: token, a face check the server records as
        // passed, the report, then two licence photos; toBlocking().single() waits for each call
        // to give its one result before the next.
        users.getVerifyToken().toBlocking().single();
        server.passFaceCheck(PHONE, "陈静", "350203199303033456");
        users.notifyIdentityVerified().toBlocking().single();
        users.uploadLicense(Arrays.asList(cached("a.jpg"), cached("b.jpg"))).toBlocking().single();
        server.reviewLicence(PHONE, false, "照片不清晰");

        VerifyInfoActivity rejected = Robolectric.buildActivity(VerifyInfoActivity.class).setup().get();
        // Identity passed, licence not passed, and the resubmit button shown.
        waitFor("the rejection", () -> shown(rejected).containsAll(Arrays.asList("已通过", "未通过", "陈静", "重新提交")));
        tap(rejected.findViewById(R.id.tv_submit));
        LicenseActivity licence = opened(rejected, LicenseActivity.class);
        tap(licence.findViewById(R.id.iv_front));
        tapInDialog("从相册选择");
        pickFromAlbum(licence, cached("front.jpg"));
        tap(licence.findViewById(R.id.iv_back));
        tapInDialog("从相册选择");
        pickFromAlbum(licence, cached("back.jpg"));
        tap(licence.findViewById(R.id.tv_submit));
        // Submitting opens the info screen again and closes the licence screen, with the licence
        // back under review.
        opened(licence, VerifyInfoActivity.class);
        assertTrue(licence.isFinishing());
        assertEquals(3, server.user(PHONE).getIntValue("drivingLicenceStatus"));
    }
}
