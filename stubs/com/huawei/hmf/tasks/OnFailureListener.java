package com.huawei.hmf.tasks;

/** Stand-in for HMF's failure listener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
