/*
 * Reaches the task centre as a user does, through home and the sign-in screen's row, and checks
 * the task list, the gold and silver counts and the step view's progress. The first test completes
 * the sign-in and questionnaire tasks through their buttons. It then pauses and resumes the
 * centre, expects two fewer tasks, both rewards paid and both buttons disabled. The second test
 * taps the flow rebate with no saved flow figures and expects only a hint dialog. It then saves
 * figures through the service and expects the claim dialog, the claim and the refreshed counts.
 * The Steps canvas records what the step view draws, so its labels and its completed icons can be
 * counted without reading pixels.
 */
package com.quaverio.zxt.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.baoyachi.stepview.HorizontalStepView;
import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.common.http.ZXTService;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.PsqActivity;
import com.quaverio.zxt.module.home.activity.SignNewActivity;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.task.ui.TaskCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * T1 task centre and T2 flow rebate, reached from the sign-in screen's "更多任务" row.
 */
public class TaskCenterTest extends AppTestBase {

    @Test
    public void tasksAreShownAndDoneThroughTheirButtons() {
        // The controller is kept as well as the activity, because the first test pauses and
        // resumes it to make the centre refresh.
        ActivityController<TaskCenterActivity> controller = taskCentre("13300000031");
        TaskCenterActivity centre = controller.get();
        // Four tasks remain for a new user, the ones whose texts are checked below: sign-in,
        // survey, rebate and recommend.
        waitFor("the tasks", () -> text(centre, R.id.tv_accumulative_user).equals("剩余任务:  4个"));
        // Five drawn labels mark a step view that has received its progress.
        waitFor("the progress", () -> steps(centre).texts.size() == 5);
        assertEquals("0", text(centre, R.id.gold));
        assertEquals("0", text(centre, R.id.silver));
        assertEquals("每日签到", text(centre, R.id.sign_title));
        assertEquals("完成此任务可获得10银币", text(centre, R.id.sign_content));
        assertEquals("去签到", text(centre, R.id.sign_but));
        assertEquals("完成此任务可获得5金币", text(centre, R.id.survey_content));
        assertEquals("完成此任务可获得30银币", text(centre, R.id.rebate_content));
        assertEquals("完成此任务可获得20积分", text(centre, R.id.recommend_message_content));
        // The labels run from 0 to 100 in steps of 25, and a new user has none completed.
        assertEquals(Arrays.asList("0", "25", "50", "75", "100"), steps(centre).texts);
        assertEquals(0, steps(centre).completed);

        // The recommend task only answers with a toast.
        click(centre.findViewById(R.id.recommend_message_but));
        assertEquals("暂无此功能", ShadowToast.getTextOfLatestToast());

        // Sign in, then answer one question of the questionnaire.
        click(centre.findViewById(R.id.sign_but));
        // The centre is the origin here, since its sign button starts the sign-in screen.
        SignNewActivity sign = open(centre, SignNewActivity.class);
        click(sign.findViewById(R.id.day1));
        waitFor("the sign-in", () -> SignInTest.signed(sign, R.id.day1));
        click(centre.findViewById(R.id.survey_but));
        PsqActivity psq = open(centre, PsqActivity.class);
        waitFor("the questions", () -> text(psq, R.id.tv_title).length() > 0);
        // The first option of the first question is answered. The five taps are four "下一题" and the
        // final "提交", since one answered question is enough to submit.
        QuestionnaireTest.choose(psq, 0);
        for (int i = 0; i < 5; i++) {
            click(QuestionnaireTest.button(psq));
        }
        waitFor("the submit", psq::isFinishing);

        // Back in the centre the two tasks are done, rewarded and counted in the progress.
        controller.pause().resume();
        waitFor("the refresh", () -> text(centre, R.id.tv_accumulative_user).equals("剩余任务:  2个"));
        // 5 gold for the survey and 10 silver for the sign-in, the rewards the task texts
        // promised.
        waitFor("the coins", () -> text(centre, R.id.gold).equals("5") && text(centre, R.id.silver).equals("10"));
        assertEquals("已签到", text(centre, R.id.sign_but));
        assertFalse(centre.findViewById(R.id.sign_but).isEnabled());
        assertEquals("已完成", text(centre, R.id.survey_but));
        assertFalse(centre.findViewById(R.id.survey_but).isEnabled());
        // The count comes from drawn icons, so it covers every step the view marks complete, which
        // is three once two of the four tasks are done.
        waitFor("the progress", () -> steps(centre).completed == 3);
    }

    @Test
    public void flowRebateIsClaimedOnceThereIsOne() {
        String phone = "13300000032";
        ActivityController<TaskCenterActivity> controller = taskCentre(phone);
        TaskCenterActivity centre = controller.get();
        waitFor("the tasks", () -> text(centre, R.id.tv_accumulative_user).equals("剩余任务:  4个"));

        // No flow figures yet: only the hint.
        click(centre.findViewById(R.id.rebate_but));
        // The wait checks for a dialog that has zf_tv_message, because the latest dialog can be
        // missing or can be some other dialog.
        waitFor("the hint", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_message) != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // The hint points to "余量查询", where flow figures are taken.
        assertTrue(((TextView) hint.findViewById(R.id.zf_tv_message)).getText().toString().contains("余量查询"));
        click(hint.findViewById(R.id.zf_tv_ok));
        assertFalse(hint.isShowing());

        // Flow figures saved (as the flux inquiry does): the claim dialog, the claim, the refresh.
        FluxInquireSaveBean saved = reply("the flow figures", cb -> ZXTService.getInstance()
                .getFluxInquireSave("test", phone, "2025年1月 总流量30GB 已用流量12GB", "1", cb));
        assertTrue(saved != null && saved.isSuccess());
        click(centre.findViewById(R.id.rebate_but));
        // The claim dialog is recognised only by being a different object from the hint.
        waitFor("the claim dialog", () -> ShadowDialog.getLatestDialog() != hint);
        Dialog claim = ShadowDialog.getLatestDialog();
        // For those saved figures the dialog shows 1.2 GB, and 30 silver, the amount the rebate
        // text promised.
        assertEquals("1.2 GB", ((TextView) claim.findViewById(R.id.tv_flow)).getText().toString());
        assertEquals("30", ((TextView) claim.findViewById(R.id.tv_silver)).getText().toString());
        click(claim.findViewById(R.id.tv_confirm));
        assertFalse(claim.isShowing());
        waitFor("the claim", () -> "领取成功，获得30银币".equals(ShadowToast.getTextOfLatestToast()));
        // The silver count and the button label are waited for together, since both come from the
        // same refresh.
        waitFor("the refresh", () -> text(centre, R.id.silver).equals("30")
                && text(centre, R.id.rebate_but).equals("已完成"));
        assertFalse(centre.findViewById(R.id.rebate_but).isEnabled());
        // One task fewer than the four at the start.
        assertEquals("剩余任务:  3个", text(centre, R.id.tv_accumulative_user));
    }

    /** Signs up, opens sign-in from the home shortcut and the task centre from its "更多任务" row. */
    private static ActivityController<TaskCenterActivity> taskCentre(String phone) {
        HomeActivity home = launch(HomeActivity.class, signUp(phone, "abc123456"));
        click(home.findViewById(R.id.rel_home_bot_tool4));
        SignNewActivity sign = open(home, SignNewActivity.class);
        click(sign.findViewById(R.id.more));
        Intent next = started(sign, TaskCenterActivity.class);
        // The centre is built from the intent the sign-in screen started, so the test owns its
        // controller; idle lets queued work run before the controller is returned.
        ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class, next).setup();
        idle();
        return controller;
    }

    /** What the step view draws: its labels and how many steps carry the completed icon. */
    private static Steps steps(TaskCenterActivity centre) {
        // Icons are matched by reference, so the count depends on the step view drawing the same
        // Bitmap instance this drawable lookup returns.
        Steps steps = new Steps(((BitmapDrawable) ContextCompat.getDrawable(centre, R.mipmap.ok)).getBitmap());
        HorizontalStepView view = centre.findViewById(R.id.step_view2);
        // The view draws onto the recording canvas only; nothing is rendered.
        view.draw(steps);
        return steps;
    }

    /**
     * A Canvas with no backing bitmap that overrides drawText and three drawBitmap overloads;
     * every other draw call goes to Canvas unchanged.
     */
    private static final class Steps extends Canvas {
        final List<String> texts = new ArrayList<>();
        final Bitmap ok;
        int completed;

        Steps(Bitmap ok) {
            this.ok = ok;
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Only the ok bitmap counts; any other icon adds nothing.
            completed += bitmap == ok ? 1 : 0;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Labels are kept in the order they are drawn, which is the order the first test
            // asserts.
            texts.add(text);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            completed += bitmap == ok ? 1 : 0;
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            completed += bitmap == ok ? 1 : 0;
        }
    }
}
