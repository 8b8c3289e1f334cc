/*
 * Value event that carries one learning code to a view model; AtStudentRefreshAction builds one
 * from the course the activity was started with and passes it to dispatchIntent. Equality and hash
 * use only learningCode, so two intents with the same code compare equal.
 */
package app.bbs;

import base.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AtStudentIntent implements ViewEvent {
    public final String learningCode;

    public AtStudentIntent(String learningCode) {
        // A null code is rejected here with an exception, which is why hashCode below can call
        // learningCode.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(learningCode, "learningCode");
        this.learningCode = learningCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AtStudentIntent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.learningCode, ((AtStudentIntent) obj).learningCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.learningCode.hashCode();
    }

    @Override
    public String toString() {
        return "AtStudentIntent(learningCode=" + this.learningCode + ')';
    }
}
