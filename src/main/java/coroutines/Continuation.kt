package coroutines

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {

    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
