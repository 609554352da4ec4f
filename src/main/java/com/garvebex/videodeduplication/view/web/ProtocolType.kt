package com.garvebex.videodeduplication.view.web

/** 资源链接的协议类型 */
enum class ProtocolType { HTTP, HTTPS, FTP, M3U8, UNKNOWN }
