package coroutines

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: kotlin.coroutines.Continuation<T>) {

    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
