package com.garvebex.videodeduplication.data

// 评论数据模型
data class CommentModel(
    val id: Int,
    val comment: String
)
