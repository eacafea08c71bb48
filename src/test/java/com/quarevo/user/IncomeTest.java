/*
 * Walks the income and withdrawal screens reached from the logged-in account's my tab, reading
 * what the backend returns for its income, records, withdraw day and saved account. The first test
 * withdraws 50 and follows it into the income figure and the withdrawal records. The second tries
 * each amount check, from empty through too large. The third saves a changed withdrawal account
 * with an SMS code. RecordLists finds the income page's two record lists among its fragments, so
 * tests can wait on their rows.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.IncomeActivity;
import com.quarevo.user.view.activity.WithdrawAccountActivity;
import com.quarevo.user.view.activity.WithdrawActivity;
import com.quarevo.user.view.activity.WithdrawSuccessActivity;
import com.quarevo.user.view.fragment.IncomeRecordFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.WithdrawRecordFragment;

import org.junit.Test;

import java.util.Arrays;

/** Income and withdrawal — the records, the withdrawal account, a withdrawal applied. */
public class IncomeTest extends WalletSupport {

    @Test
    public void aWithdrawalLowersTheIncomeAndShowsInTheRecords() {
        MyFragment my = myTab();
        click(my.binding.myIncome);
        IncomeActivity income = nextStarted(IncomeActivity.class);
        // The income page shows two decimals, while the withdraw screen shows the same balance as
        // 356.8.
        waitFor("the income", () -> "356.80".equals(income.binding.income.getText().toString()));
        waitFor("the withdraw day", () -> "每月15号可提现结算收益".equals(income.binding.withdrawConfig.getText().toString()));
        RecordLists lists = new RecordLists(income);
        row(lists.incomes, 2, 1);
        assertTrue(texts(lists.incomes).containsAll(Arrays.asList("团购订单佣金", "好友王小萌下单收益")));
        row(lists.withdrawals, 1, 0);
        click(income.binding.withdraw);
        WithdrawActivity withdraw = nextStarted(WithdrawActivity.class);
        assertEquals("（每月15号可提现结算收益）", withdraw.binding.withdrawConfig.getText().toString());
        waitFor("the balance", () -> withdraw.binding.balance.getText().length() > 0);
        withdraw.binding.inputNumber.setText("50");
        click(withdraw.binding.applyWithdraw);
        // The success screen starts only after the withdrawal is answered, so the test waits for
        // it. By then the withdraw screen is finishing.
        WithdrawSuccessActivity success = nextStartedWhenReady(WithdrawSuccessActivity.class);
        assertTrue(withdraw.isFinishing());
        // 356.80 less the 50 withdrawn gives 306.80. The income page's withdrawal list then holds
        // a second record.
        waitFor("the new income", () -> "306.80".equals(income.binding.income.getText().toString()));
        row(lists.withdrawals, 2, 0);
        assertTrue(texts(lists.withdrawals).contains("提现到支付宝"));
        click(success.binding.goBack);
        assertTrue(success.isFinishing());
    }

    @Test
    public void theWithdrawAmountIsChecked() {
        click(myTab().binding.myIncome);
        click(nextStarted(IncomeActivity.class).binding.withdraw);
        WithdrawActivity withdraw = nextStarted(WithdrawActivity.class);
        waitFor("the balance", () -> "356.8".equals(withdraw.binding.balance.getText().toString()));
        // Empty input and 0 both get the ask-for-an-amount toast, and a lone dot gets the
        // invalid-amount toast, all at once. 400, above the 356.8 balance, is refused only later,
        // so the test waits for it and the screen stays open.
        click(withdraw.binding.applyWithdraw);
        assertEquals("请输入提现金额", toast());
        withdraw.binding.inputNumber.setText("0");
        click(withdraw.binding.applyWithdraw);
        assertEquals("请输入提现金额", toast());
        withdraw.binding.inputNumber.setText(".");
        click(withdraw.binding.applyWithdraw);
        assertEquals("请输入合法金额", toast());
        withdraw.binding.inputNumber.setText("400");
        click(withdraw.binding.applyWithdraw);
        waitToast("可提现金额不足");
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void theAccountIsSavedWithTheSmsCode() {
        click(myTab().binding.myIncome);
        IncomeActivity income = nextStarted(IncomeActivity.class);
        click(shownText(income, "提现账户"));
        WithdrawAccountActivity account = nextStarted(WithdrawAccountActivity.class);
        waitFor("the saved account", () -> "张晓雨".equals(account.binding.realName.getText().toString()));
        assertEquals(PHONE, account.binding.telephone.getText().toString());
        account.binding.realName.setText("张小雨");
        account.binding.account.setText("zxy@example.com");
        // Saving without a code is refused at once. The test then requests a code and waits both
        // for the backend to hold one and for the button to be disabled by its countdown.
        click(account.binding.save);
        assertEquals("请输入验证码", toast());
        click(account.binding.getCode);
        waitFor("the code", () -> backend.lastCode(PHONE) != null);
        waitFor("the countdown", () -> !account.binding.getCode.isEnabled());
        // Picks a code that cannot match the issued one: 111111 if the real code is 000000,
        // otherwise 000000.
        account.binding.verifyCode.setText("000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        click(account.binding.save);
        waitToast("验证码错误");
        account.binding.verifyCode.setText(backend.lastCode(PHONE));
        click(account.binding.save);
        waitToast("保存成功");
        assertTrue(account.isFinishing());

        // The new account is read back through the withdraw screen's entry, which shows it was
        // stored and not just kept on the account screen.
        click(income.binding.withdraw);
        WithdrawActivity withdraw = nextStarted(WithdrawActivity.class);
        click(shownText(withdraw, "提现账户"));
        WithdrawAccountActivity again = nextStarted(WithdrawAccountActivity.class);
        waitFor("the new account", () -> "张小雨".equals(again.binding.realName.getText().toString()));
        assertEquals("zxy@example.com", again.binding.account.getText().toString());
    }

    /** The income page's two record lists (income first, then withdrawals). */
    static final class RecordLists {
        final RecyclerView incomes;
        final RecyclerView withdrawals;

        /**
         * Scans the fragments the manager holds at the time of the call. A list whose fragment
         * isn't attached stays null, so build this after the income page is up.
         */
        RecordLists(IncomeActivity income) {
            RecyclerView in = null;
            RecyclerView out = null;
            for (Fragment f : income.getSupportFragmentManager().getFragments()) {
                if (f instanceof IncomeRecordFragment) {
                    in = ((IncomeRecordFragment) f).binding.recyclerView;
                } else if (f instanceof WithdrawRecordFragment) {
                    out = ((WithdrawRecordFragment) f).binding.recyclerView;
                }
            }
            incomes = in;
            withdrawals = out;
        }
    }
}
