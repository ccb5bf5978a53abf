package com.quaverio.zxt.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quaverio.zxt.AppTestBase;
import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.activity.HomeActivity;
import com.quaverio.zxt.module.home.activity.PsqActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * H7 questionnaire, reached from the home shortcut: one question at a time, single and multiple
 * choice, the submit with the questionnaire task's id, and the already-answered check.
 */
public class QuestionnaireTest extends AppTestBase {

    @Test
    public void answersEveryQuestionOnceOnly() {
        HomeActivity home = launch(HomeActivity.class, signUp("13300000021", "abc123456"));
        click(home.findViewById(R.id.rel_home_bot_tool3));
        PsqActivity psq = open(home, PsqActivity.class);
        TextView title = psq.findViewById(R.id.tv_title);
        waitFor("the first question", () -> title.getText().toString().equals("您每月的话费支出大约是多少？"));
        assertEquals("下一题", button(psq).getText().toString());

        choose(psq, 1);
        click(button(psq));
        assertEquals("您每月使用的流量大约是多少？", title.getText().toString());
        choose(psq, 0);
        choose(psq, 2); // a single-choice question keeps the last choice only
        click(button(psq));
        // multiple choice: ticking b and then taking it back leaves a and c
        tick(psq, 0);
        tick(psq, 1);
        tick(psq, 2);
        tick(psq, 1);
        click(button(psq));
        choose(psq, 0);
        click(button(psq));
        assertEquals("您选择套餐时更看重哪些方面？", title.getText().toString());
        tick(psq, 4);
        frame();
        assertEquals("提交", button(psq).getText().toString());
        click(button(psq));

        waitFor("the submit", psq::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"1\":[\"b\"],\"2\":[\"c\"],\"3\":[\"a\",\"c\"],\"4\":[\"a\"],\"5\":[\"e\"]}",
                server.answersOf("13300000021"));

        // A second visit is turned away by the already-answered check.
        click(home.findViewById(R.id.rel_home_bot_tool3));
        PsqActivity again = open(home, PsqActivity.class);
        waitFor("the check", again::isFinishing);
        assertEquals("您已填写过调查问卷，请勿重复填写!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitsWithQuestionsLeftUnanswered() {
        HomeActivity home = launch(HomeActivity.class, signUp("13300000022", "abc123456"));
        click(home.findViewById(R.id.rel_home_bot_tool3));
        PsqActivity psq = open(home, PsqActivity.class);
        TextView title = psq.findViewById(R.id.tv_title);
        waitFor("the first question", () -> title.getText().length() > 0);
        for (int i = 0; i < 4; i++) {
            click(button(psq));
        }
        assertEquals("提交", button(psq).getText().toString());

        // Nothing answered: the server refuses and the screen stays.
        click(button(psq));
        waitFor("the refusal", () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(psq.isFinishing());
        assertNull(server.answersOf("13300000022"));

        // One question answered is enough; the others are left out.
        tick(psq, 0);
        click(button(psq));
        waitFor("the submit", psq::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"5\":[\"a\"]}", server.answersOf("13300000022"));
    }

    static TextView button(PsqActivity psq) {
        return psq.findViewById(R.id.btn_down);
    }

    private static View row(PsqActivity psq, int position) {
        RecyclerView list = psq.findViewById(R.id.recyclerview);
        list.scrollToPosition(position);
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the radio button of a single-choice option and lets the list redraw. */
    static void choose(PsqActivity psq, int position) {
        View radio = row(psq, position).findViewById(R.id.radio1);
        assertTrue(radio.isShown());
        click(radio);
        frame();
    }

    /** Toggles the check box of a multiple-choice option. */
    static void tick(PsqActivity psq, int position) {
        View box = row(psq, position).findViewById(R.id.checkBox);
        assertTrue(box.isShown());
        click(box);
    }
}
