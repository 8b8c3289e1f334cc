package base

/**
 * Marker for the states a view model emits and a screen renders.
 */
interface ViewState
