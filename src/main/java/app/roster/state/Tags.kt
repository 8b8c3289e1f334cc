/*
 * Immutable map of extra data keyed by class, compared by map contents, with one shared empty
 * instance.
 */
package app.roster.state

/**
 * 以类为键的附加数据。
 */
class Tags(internal val tags: Map<Class<*>, Any>) {
    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
