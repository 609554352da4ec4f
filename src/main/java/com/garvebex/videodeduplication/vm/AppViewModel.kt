/*
 * Holds shared observable state as LiveData: user info, vip and purchase flags, and whether the
 * hot tab is selected.
 */
package com.garvebex.videodeduplication.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvebex.videodeduplication.data.WxUserInfoModel

class AppViewModel : ViewModel() {
    val wxUserInfo = MutableLiveData<WxUserInfoModel>()
    val vipStatusChange = MutableLiveData<Boolean>()
    var isBuyR = MutableLiveData<Boolean>()
    val hotTabSelected = MutableLiveData<Boolean>()

    /**
     * Only these two flags start at false, so their observers get a value at once; wxUserInfo and
     * hotTabSelected stay null until set.
     */
    init {
        vipStatusChange.value = false
        isBuyR.value = false
    }
}
