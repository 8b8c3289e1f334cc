/*
 * Defines the two outcomes of a class report load: a loaded state whose report may be null, and a
 * shared error object.
 */
package app.course

import base.ViewState
import com.prinelio.teaching.model.ClassReportModel

sealed class ClassReportState : ViewState {
    data class ClassReportLoaded(
        val classReport: ClassReportModel?,
    ) : ClassReportState() {
        override fun toString(): String {
            return "ClassReport(classReport=$classReport)"
        }
    }

    object ClassReportError : ClassReportState()
}
