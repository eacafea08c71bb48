/*
 * Read-only withdrawal account with an account string and an account name, both null until
 * populated.
 */
package com.quarevo.user.bean;

public class WithdrawAccount {
    private String account;
    private String accountName;

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }
}
