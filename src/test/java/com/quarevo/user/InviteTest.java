package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarevo.user.view.activity.BindInvitorActivity;
import com.quarevo.user.view.activity.InviteActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

/** J33: invite — the code and data, the invited list, binding an inviter, the share dialog. */
public class InviteTest extends Issue15Support {

    /** 李建国 (13900139000) has no inviter yet; 张晓雨's code is QV2046. */
    @Test
    public void bindingAnInviterByCodeShowsThemInTheInvitersDialog() {
        MyFragment my = myTab(loginAs("13900139000"));
        click(my.binding.invite);
        InviteActivity invite = nextStarted(InviteActivity.class);
        waitFor("the invite code", () -> "我的邀请码：QV1001".equals(invite.binding.inviteCode.getText().toString()));
        waitFor("the invite data", () -> "1".equals(invite.binding.inviteTotal.getText().toString()));
        click(shownText(invite, "绑定推荐人"));
        BindInvitorActivity bind = nextStarted(BindInvitorActivity.class);
        bind.binding.inviteCode.setText(" QV2046 ");
        click(bind.binding.save);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());

        click(my.binding.invite);
        InviteActivity again = nextStarted(InviteActivity.class);
        waitFor("the inviter menu", () -> find(again.getWindow().getDecorView(), "我的推荐人") != null);
        click(shownText(again, "我的推荐人"));
        waitFor("the inviter's dialog", () -> dialogShows("我的推荐人"));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).get(1).startsWith("昵称：张晓雨\n手机：13800138000\n绑定时间："));
    }
}
