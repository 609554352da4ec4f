package sync

import f2.x_2
import kotlinx.coroutines.sync.MutexImpl

val lockFail = x_2("LOCK_FAIL")

val unlockFail = x_2("UNLOCK_FAIL")

val locked = x_2("LOCKED")

val unlocked = x_2("UNLOCKED")

val emptyLocked = Empty(locked)

val emptyUnlocked = Empty(unlocked)

fun createMutex(isLocked: Boolean = false): Mutex = MutexImpl(isLocked)
