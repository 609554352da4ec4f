/*
 * Read-only name and token pair with value-based equality.
 */
package com.garvebex.videodeduplication.data

data class TestUser(
    val name: String,
    val token: String
)
