package sync

class Empty(val value: Any?) {

    override fun toString() =

        """Empty[$value]"""
}
