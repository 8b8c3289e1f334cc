package base

/**
 * A screen that renders the states of its view model. Screens without a view model keep the
 * null default.
 */
interface BaseView<VS : ViewState, I : ViewEvent> {
    val viewModel: BaseViewModel<VS, I>?
        get() = null

    fun render(viewState: VS)
}
