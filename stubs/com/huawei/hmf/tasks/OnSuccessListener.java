package com.huawei.hmf.tasks;

/** Stand-in for HMF's success listener. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
