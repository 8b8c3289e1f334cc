/*
 * Models a size as either a positive pixel count or an undefined marker.
 */
package dimension

/**
 * 尺寸类
 */
sealed class Dimension {

    class Px(val value: Int) : Dimension() {

        init {
            // Zero and negative sizes throw IllegalArgumentException at construction.
            require(value > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equal by value, so Px(12) equals another Px(12) and hashes to 12.
            return other is Px && value == other.value
        }

        override fun hashCode(): Int {
            return value
        }

        override fun toString(): String {
            return "$value"
        }
    }

    class Undefined : Dimension() {

        companion object {

            /**
             * Undefined keeps default identity equality, so compare against this shared instance.
             */
            @JvmField
            val instance = Undefined()
        }

        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
