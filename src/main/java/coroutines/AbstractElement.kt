package coroutines

import kotlin.coroutines.CoroutineContext

abstract class AbstractElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
