package com.foin.baselibrary.base.presenter;

/**
 * The presenter type of screens that have no presenter of their own (their getPresenter() is not
 * overridden, so mPresenter stays null).
 */
public class BasePresenter {
}
