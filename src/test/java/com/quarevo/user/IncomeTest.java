package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.view.activity.IncomeActivity;
import com.quarevo.user.view.activity.WithdrawActivity;
import com.quarevo.user.view.activity.WithdrawSuccessActivity;
import com.quarevo.user.view.fragment.IncomeRecordFragment;
import com.quarevo.user.view.fragment.MyFragment;
import com.quarevo.user.view.fragment.WithdrawRecordFragment;

import org.junit.Test;

/** J34: income and withdrawal — the records, the withdrawal account, a withdrawal applied. */
public class IncomeTest extends Issue15Support {

    @Test
    public void aWithdrawalLowersTheIncomeAndShowsInTheRecords() {
        MyFragment my = myTab();
        click(my.binding.myIncome);
        IncomeActivity income = nextStarted(IncomeActivity.class);
        waitFor("the income", () -> "356.80".equals(income.binding.income.getText().toString()));
        waitFor("the withdraw day", () -> "每月15号可提现结算收益".equals(income.binding.withdrawConfig.getText().toString()));
        RecordLists lists = new RecordLists(income);
        row(lists.withdrawals, 1, 0);
        click(income.binding.withdraw);
        WithdrawActivity withdraw = nextStarted(WithdrawActivity.class);
        assertEquals("（每月15号可提现结算收益）", withdraw.binding.withdrawConfig.getText().toString());
        waitFor("the balance", () -> withdraw.binding.balance.getText().length() > 0);
        withdraw.binding.inputNumber.setText("50");
        click(withdraw.binding.applyWithdraw);
        WithdrawSuccessActivity success = nextStartedWhenReady(WithdrawSuccessActivity.class);
        assertTrue(withdraw.isFinishing());
        waitFor("the new income", () -> "306.80".equals(income.binding.income.getText().toString()));
        row(lists.withdrawals, 2, 0);
        assertTrue(texts(lists.withdrawals).contains("提现到支付宝"));
        click(success.binding.goBack);
        assertTrue(success.isFinishing());
    }

    /** The income page's two record lists (income first, then withdrawals). */
    static final class RecordLists {
        final RecyclerView incomes;
        final RecyclerView withdrawals;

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
