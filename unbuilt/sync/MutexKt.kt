/*
 * Defines lock-state marker symbols and adapts a kotlinx.coroutines mutex to the local Mutex
 * interface by forwarding calls.
 */
package sync

import kotlinx.coroutines.internal.Symbol

val lockFail = Symbol("LOCK_FAIL")

val unlockFail = Symbol("UNLOCK_FAIL")

val locked = Symbol("LOCKED")

val unlocked = Symbol("UNLOCKED")

val emptyLocked = Empty(locked)

val emptyUnlocked = Empty(unlocked)

/**
 * Both lock and unlock forward the owner unchanged to one kotlinx mutex, which starts held when
 * isLocked is true.
 */
fun createMutex(isLocked: Boolean = false): Mutex = kotlinx.coroutines.sync.Mutex(isLocked).let { mutex ->
    object : Mutex {
        override suspend fun lock(owner: Any?) = mutex.lock(owner)

        override fun unlock(owner: Any?) = mutex.unlock(owner)
    }
}
