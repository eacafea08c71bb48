package com.foin.baselibrary.bean;

/**
 * The backend's answer envelope with data: {"code":10200,"message":"...","data":...}.
 */
public class BaseData<T> extends BaseDataSimple {
    public T data;

    public T getData() {
        return data;
    }
}
