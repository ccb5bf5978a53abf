/*
 * Tests the profile screen that opens from the avatar on the "my" tab: the nickname placeholder
 * and renaming, the avatar taken from the gallery or the camera, the gender dialog and binding
 * WeChat. Server state is read outside the app through serverProfile, and an uploaded avatar is
 * fetched back and compared byte for byte with what was picked. Picker and camera results are
 * delivered by the test through the activity's shadow, so no other app runs.
 */
package com.quaverio.zxt.module.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.user.ui.AmendNameActivity;
import com.quaverio.zxt.module.user.ui.UserSettingAct;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UserSettingActTest extends UserScreens {

    private static String nickname(UserSettingAct profile) {
        return ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString();
    }

    @Test
    public void profileShowsThePlaceholderForAnUnnamedUser() {
        UserSettingAct profile = profile("13400000021");
        // "无名氏" stands in for a user who has no name yet.
        waitFor("the profile", () -> "无名氏".equals(nickname(profile)));
        assertEquals("用户信息", ((TextView) profile.findViewById(R.id.common_tv_tool_bar_title)).getText().toString());
    }

    @Test
    public void nicknameIsRefusedWhenEmptyAndOtherwiseSavedAndShown() throws Exception {
        UserSettingAct profile = profile("13400000022");
        click(profile.findViewById(R.id.rl_nickname));
        // The rename screen is started for a result; the test launches it itself from the captured
        // intent.
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(AmendNameActivity.class.getName(), opened.intent.getComponent().getClassName());
        AmendNameActivity amend = launch(AmendNameActivity.class, opened.intent);

        // An empty name is refused with a toast, and the screen stays open.
        click(amend.findViewById(R.id.btn_login));
        assertEquals("请输入您要修改的名字", ShadowToast.getTextOfLatestToast());
        assertFalse(amend.isFinishing());

        type(amend, R.id.edittext, "小周");
        click(amend.findViewById(R.id.btn_login));
        waitFor("the renamed screen to close", amend::isFinishing);
        // 44 is the result code the rename screen sets after saving, and the server already holds
        // the new name.
        assertEquals(44, shadowOf(amend).getResultCode());
        assertEquals("小周", serverProfile().get("realName").getAsString());

        // The result is handed back by hand, because the two activities run apart from each other
        // here.
        shadowOf(profile).receiveResult(opened.intent, shadowOf(amend).getResultCode(), shadowOf(amend).getResultIntent());
        assertEquals("小周", nickname(profile));
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndACancelledPickSendsNothing() throws Exception {
        UserSettingAct profile = profile("13400000023");
        // the first tap only asks for the permissions
        click(profile.findViewById(R.id.head_view));
        // Only the permission request happens on this tap; no chooser containing ll_gallery is
        // shown.
        assertTrue(java.util.Arrays.asList(shadowOf(profile).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.ll_gallery) != null));

        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, ll_head opens the chooser.
        click(profile.findViewById(R.id.ll_head));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        click(chooser.findViewById(R.id.ll_gallery));
        Intent gallery = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A cancelled pick shows no toast and uploads nothing, so the server's imagePath stays
        // empty.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("", serverProfile().get("imagePath").getAsString());

        File picture = new File(profile.getCacheDir(), "picked.jpg");
        byte[] bytes = "a picture".getBytes(StandardCharsets.ISO_8859_1);
        // The picked picture is a file in the cache dir, returned below as a file Uri; ISO-8859-1
        // turns each character into exactly one byte.
        Files.write(picture.toPath(), bytes);
        click(profile.findViewById(R.id.texximg));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_gallery));
        gallery = shadowOf(profile).getNextStartedActivity();
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the upload", () -> "头像更换成功".equals(ShadowToast.getTextOfLatestToast()));
        String image = serverProfile().get("imagePath").getAsString();
        // imagePath is a full URL, so fetch requests it with GET and the bytes must match the
        // picked file exactly.
        assertArrayEquals(bytes, fetch(image));
    }

    @Test
    public void avatarFromTheCameraIsUploaded() throws Exception {
        UserSettingAct profile = profile("13400000024");
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(profile.findViewById(R.id.head_view));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_phone));
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its picture where the app asked it to
        byte[] bytes = "a photo".getBytes(StandardCharsets.ISO_8859_1);
        // The test writes the photo to the URI the app put in EXTRA_OUTPUT, where the camera app
        // would write it.
        try (OutputStream out = profile.getContentResolver().openOutputStream(
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(bytes);
        }
        // A camera result carries no data; the app reads the picture from its own output URI.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the upload", () -> "头像更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(bytes, fetch(serverProfile().get("imagePath").getAsString()));
    }

    @Test
    public void genderDialogChangesTheLabel() {
        UserSettingAct profile = profile("13400000026");
        TextView sex = profile.findViewById(R.id.tv_sex);
        click(profile.findViewById(R.id.rl_sex));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_woman));
        assertEquals("女", sex.getText().toString());
        // Choosing an option sets the label and closes the dialog.
        assertFalse(dialog.isShowing());

        // The label itself also opens the dialog, and cancel keeps "女".
        click(profile.findViewById(R.id.tv_sex));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_cancel));
        assertEquals("女", sex.getText().toString());
        click(profile.findViewById(R.id.tv_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_man));
        assertEquals("男", sex.getText().toString());
    }

    @Test
    public void bindWeChatSendsAnAuthRequestToWeChat() throws Exception {
        UserSettingAct profile = profile("13400000027");
        installWeChat();

        click(profile.findViewById(R.id.rl_weixin));
        // The started intent is taken from the application's shadow rather than the activity's.
        Intent sent = shadowOf(profile.getApplication()).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras; its scope and state must be the ones
        // checked below.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("zxt_wx_bind", req.state);
    }
}
