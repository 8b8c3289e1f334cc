package preview

import com.drake.brv.DefaultDecoration

/**
 * The gap between the rows of the question preview.
 */
object DividerDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(1, false)
    }
}
