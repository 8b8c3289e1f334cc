package app.bbs;

import b6.Intrinsics;
import k7.ViewEvent;

/**
 * Event carrying one learningCode. Two intents are equal exactly when their codes match, and
 * hashCode uses only that field, so the two stay consistent.
 */
public final class AtStudentIntent implements ViewEvent {
    public final String learningCode;

    public AtStudentIntent(String learningCode) {
        Intrinsics.f(learningCode, "learningCode");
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
        if (!Intrinsics.b(this.learningCode, ((AtStudentIntent) obj).learningCode)) {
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
        StringBuilder builder = a6.b_2.f("AtStudentIntent(learningCode=");
        return androidx.fragment.app.m_2.i(builder, this.learningCode, ')');
    }
}
