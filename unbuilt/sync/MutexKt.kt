package sync

import f2.x_2

val lockFail = x_2("LOCK_FAIL")

val unlockFail = x_2("UNLOCK_FAIL")

val locked = x_2("LOCKED")

val unlocked = x_2("UNLOCKED")

val emptyLocked = Empty(locked)

val emptyUnlocked = Empty(unlocked)

fun createMutex(isLocked: Boolean = false): Mutex = kotlinx.coroutines.sync.Mutex(isLocked).let { mutex ->
    object : Mutex {
        override suspend fun lock(owner: Any?) = mutex.lock(owner)

        override fun unlock(owner: Any?) = mutex.unlock(owner)
    }
}
