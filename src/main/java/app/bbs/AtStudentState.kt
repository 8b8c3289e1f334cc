/*
 * Defines the two view states the student list screen can receive, a loaded list or an error
 * message. Each state compares and hashes by its single value, so two emissions with equal content
 * count as equal.
 */
package app.bbs

import base.ViewState
import com.prinelio.teaching.model.AtStudentModel

sealed class AtStudentState : ViewState {
    /**
     * toString labels this state as Success rather than by its class name.
     */
    class StudentsLoaded(val students: List<AtStudentModel>) : AtStudentState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StudentsLoaded) return false

            return students == other.students
        }

        override fun hashCode(): Int {
            return students.hashCode()
        }

        override fun toString(): String {
            return "Success(students=$students)"
        }
    }

    class StudentListError(val msg: String) : AtStudentState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StudentListError) return false

            return msg == other.msg
        }

        override fun hashCode(): Int {
            return msg.hashCode()
        }

        override fun toString(): String {
            return "Error(msg=$msg)"
        }
    }
}
