/*
 * Marks a post as pinned or featured and turns these flags into tag strings. DefaultImpls returns
 * the Companion's TOP_TAG or ESSENCE_TAG when the matching flag is true and an empty string
 * otherwise, so implementers can delegate both string getters to it.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

public interface IPostItem {
    Companion COMPANION = Companion.INSTANCE;

    boolean isEssence();

    boolean isTop();

    String getTopString();

    String getEssenceString();

    final class Companion {
        /**
         * TOP_TAG and ESSENCE_TAG are assigned once in the static block below and are only
         * readable through the getters.
         */
        private static final String TOP_TAG;
        private static final String ESSENCE_TAG;
        public static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        public final String getTOP_TAG() {
            return TOP_TAG;
        }

        public final String getESSENCE_TAG() {
            return ESSENCE_TAG;
        }
        static {
            TOP_TAG = "%?#top#?%";
            ESSENCE_TAG = "%?#essence#?%";
        }
    }

    final class DefaultImpls {
        public static String getTopString(IPostItem item) {
            Intrinsics.checkNotNullParameter(item, "this");
            // For example, a post with isTop true and isEssence false gives the top tag here and
            // an empty string from getEssenceString.
            return item.isTop() ? IPostItem.COMPANION.getTOP_TAG() : "";
        }
        public static String getEssenceString(IPostItem item) {
            Intrinsics.checkNotNullParameter(item, "this");
            return item.isEssence() ? IPostItem.COMPANION.getESSENCE_TAG() : "";
        }
    }
}
