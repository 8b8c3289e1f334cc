package filter

import razerdp.basepopup.BasePopupWindow

/**
 * The popup's default dismiss listener; hosts set their own.
 */
class DismissListener : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
    }
}
