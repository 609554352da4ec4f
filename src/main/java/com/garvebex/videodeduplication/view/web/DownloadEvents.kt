package com.garvebex.videodeduplication.view.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import f0.StringDecoder

/**
 * 下载相关事件和数据的容器
 */
object DownloadEvents {
    /** 事件类使用的日志标签 */
    private val TAG = StringDecoder.decode("", "")

    /******** 下载进度 ********/
    /** 内部可变的进度 LiveData */
    private val _progress = MutableLiveData<DownloadProgress>()

    // 暴露给订阅者的进度 LiveData
    val progress: LiveData<DownloadProgress> = _progress
    /** 表示正在进行的下载进度 */
    data class DownloadProgress(
        val taskId: Long,
        val name: String,
        val percent: Int,
        val bytesSoFar: Long,
        val totalBytes: Long
    )


    /******** 重复检测统计 ********/

    /** 内部可变的统计 LiveData */
    private val _stats = MutableLiveData<DuplicateStats>()

    // 暴露给订阅者的统计 LiveData
    val stats: LiveData<DuplicateStats> = _stats
    /** 重复检测统计数据 */
    data class DuplicateStats(
        val downloadCount: Int,
        val respFileCount: Int,
        val downSuccCount: Int,
        val downFailCount: Int
    )
    /******** 失败/错误报告 ********/

    /** 可变的失败 LiveData */
    private val _failure = MutableLiveData<DownloadFailure>()

    /** 不可变的失败 LiveData */
    val failure: LiveData<DownloadFailure> = _failure
    /** 表示任务级失败的数据 */
    data class DownloadFailure(
        val id: Long,
        val title: String,
        val message: String?
    )


    /** 可变的通用错误 LiveData */
    private val _error        = MutableLiveData<Pair<Long,String>>()

    /** 不可变的通用错误 LiveData */
    val error: LiveData<Pair<Long,String>> = _error

    /**
     * 上报下载进度
     */
    fun postProgress(p: DownloadProgress) {
        _progress.postValue(p)
    }


    /**
     * 发布重复检测完成的统计数据
     */
    fun postStats(s: DuplicateStats) {
        _stats.postValue(s)
    }


    /**
     * 上报某个任务的失败
     */
    fun postFailure(id: Long, title: String, msg: String?) {
        _failure.postValue(DownloadFailure(id, title, msg))
        LogUtils.e(msg)
    }


    /**
     * 上报通用错误
     */
    fun postError(id: Long, msg: String) {
        _error.postValue(id to msg)
    }

}
