package sync

interface Mutex {

    suspend fun lock(owner: Any?)

    fun unlock(owner: Any?)
}
