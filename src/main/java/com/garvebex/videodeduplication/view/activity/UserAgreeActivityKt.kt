/*
 * Top-level string constants, each taken from StringFog.decrypt when the class is initialised.
 * JvmName and JvmField expose them to Java as static fields of UserAgreeActivityKt.
 */
@file:JvmName("UserAgreeActivityKt")

package com.garvebex.videodeduplication.view.activity

import com.garvebex.videodeduplication.StringFog

@JvmField
val USER_PARAM: String = StringFog.decrypt("", "")
@JvmField
val USER: String = StringFog.decrypt("", "")
@JvmField
val PRIVACY: String = StringFog.decrypt("", "")
@JvmField
val DISCLAIMERS: String = StringFog.decrypt("", "")
@JvmField
val SDK: String = StringFog.decrypt("", "")
@JvmField
val PERSONAL: String = StringFog.decrypt("", "")
