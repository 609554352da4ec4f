package ui

interface PlacementListener {

    fun onPlacementChanged(placement: Placement)

    fun onReset()
}
