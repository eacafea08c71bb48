/*
 * Covers the invite screens reached from the my tab: the shown code and totals, binding an inviter
 * by code, the invited-friends list, copying the code and sharing to WeChat. Two tests log in as
 * an account with no inviter yet, and the others use the default login. Each test waits for the
 * backend's answers before reading views or dialogs.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.quarevo.user.view.activity.BindInvitorActivity;
import com.quarevo.user.view.activity.InviteActivity;
import com.quarevo.user.view.activity.NameListActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.junit.Test;

import java.util.List;

/** Invite — the code and data, the invited list, binding an inviter, the share dialog. */
public class InviteTest extends WalletSupport {

    /** 李建国 (13900139000) has no inviter yet; 张晓雨's code is QV2046. */
    @Test
    public void bindingAnInviterByCodeShowsThemInTheInvitersDialog() {
        MyFragment my = myTab(login("13900139000"));
        click(my.binding.invite);
        InviteActivity invite = nextStarted(InviteActivity.class);
        waitFor("the invite code", () -> "我的邀请码：QV1001".equals(invite.binding.inviteCode.getText().toString()));
        waitFor("the invite data", () -> "1".equals(invite.binding.inviteTotal.getText().toString()));
        click(shownText(invite, "绑定推荐人"));
        BindInvitorActivity bind = nextStarted(BindInvitorActivity.class);
        // The code is typed with spaces around it, so the save has to trim them before the lookup
        // succeeds.
        bind.binding.inviteCode.setText(" QV2046 ");
        click(bind.binding.save);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());

        // The inviter menu is looked for on a newly opened invite screen, after the binding has
        // been made.
        click(my.binding.invite);
        InviteActivity again = nextStarted(InviteActivity.class);
        waitFor("the inviter menu", () -> find(again.getWindow().getDecorView(), "我的推荐人") != null);
        // MainActivity's new-member coupon dialog comes with its own answer: let it come before the inviter's
        settle();
        click(shownText(again, "我的推荐人"));
        waitFor("the inviter's dialog", () -> dialogShows("我的推荐人"));
        // The dialog's second text holds nickname, phone and bind time. Only the prefix is
        // compared, because the bind time changes from run to run.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).get(1).startsWith("昵称：张晓雨\n手机：13800138000\n绑定时间："));
    }

    @Test
    public void theInvitedListShowsEachFriendNewestFirst() {
        click(myTab().binding.invite);
        InviteActivity invite = nextStarted(InviteActivity.class);
        waitFor("the invite data and the rewards", () -> "2".equals(invite.binding.inviteTotal.getText().toString())
                && invite.binding.reward.getText().length() > 0);
        assertEquals("50", invite.binding.reward.getText().toString());
        assertEquals("- 用户每次下单再奖励10轻豆 -", invite.binding.orderReward.getText().toString());
        click(invite.binding.inviteData);
        NameListActivity names = nextStarted(NameListActivity.class);
        row(names.binding.recyclerView, 2, 1);
        List<String> shown = texts(names.binding.recyclerView);
        // Positions in the row texts flattened in order show the newer friend listed above the
        // older one.
        assertTrue(shown.toString(), shown.indexOf("赵一鸣") >= 0 && shown.indexOf("赵一鸣") < shown.indexOf("王小萌"));
    }

    /** From the my tab's bind entry, shown to 李建国 who has no inviter. */
    @Test
    public void anEmptyOrUnknownCodeIsRefused() {
        MyFragment my = myTab(login("13900139000"));
        click(my.binding.inviteUser);
        BindInvitorActivity bind = nextStarted(BindInvitorActivity.class);
        // Spaces only are refused at once. An unknown code is refused only after an answer, after
        // which the screen stays open and its loading dialog is closed.
        bind.binding.inviteCode.setText("  ");
        click(bind.binding.save);
        assertEquals("请填写邀请码", toast());
        bind.binding.inviteCode.setText("QV9999");
        click(bind.binding.save);
        waitToast("邀请码不存在");
        assertFalse(bind.isFinishing());
        assertFalse("the loading dialog is closed", latestDialog().isShowing());
    }

    @Test
    public void theCodeIsCopiedAndTheInviteSharedToWeChat() {
        click(myTab().binding.invite);
        InviteActivity invite = nextStarted(InviteActivity.class);
        waitFor("the invite code", () -> invite.binding.inviteCode.getText().length() > 0);
        click(invite.binding.copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QV2046", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite.binding.share);
        // The share dialog's second choice sends the invite to WeChat.
        click(latestDialog().findViewById(com.foin.baselibrary.R.id.base_choice_second));
        waitFor("the WeChat request", () -> wechatGotRequest());
    }
}
