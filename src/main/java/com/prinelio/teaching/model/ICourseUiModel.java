/*
 * Describes a course for display through string getters and isMixCourse; DefaultImpls offers a
 * fallback that returns false for any model.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

public interface ICourseUiModel {
    String getId();

    String getImgUrl();

    String getClassName();

    String getCourseName();

    String getSemester();

    String getType();

    String getLearningCode();

    boolean isMixCourse();

    final class DefaultImpls {
        public static boolean isMixCourse(ICourseUiModel model) {
            Intrinsics.checkNotNullParameter(model, "this");
            return false;
        }
    }
}
