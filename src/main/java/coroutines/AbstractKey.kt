package coroutines

import kotlin.coroutines.CoroutineContext

abstract class AbstractKey<B : CoroutineContext.Element, E : B>(baseKey: CoroutineContext.Key<B>, private val safeCast: (element: CoroutineContext.Element) -> E?) : CoroutineContext.Key<E> {

    // Nested polymorphic keys all resolve to the same base key
    private val topmostKey: CoroutineContext.Key<*> = if (baseKey is AbstractKey<*, *>) baseKey.topmostKey else baseKey

    fun isSubKeyOf(key: CoroutineContext.Key<*>) = topmostKey === key || this === key

    fun tryCast(element: CoroutineContext.Element) = safeCast(element)
}
