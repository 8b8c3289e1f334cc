package sequence

/**
 * A sequence that supports stateful transformations.
 * @param seed A function that returns the initial element of the sequence, or null for an empty sequence.
 * @param step A function that returns the next element based on the previous one, or null to end the sequence.
 */
class TransformingSequence<T>(
        private val seed: () -> T?,
        private val step: (T) -> T?
) : Sequence<T> {
    /**
     * Each iterator starts again from seed, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<T> = TransformingIterator()

    private inner class TransformingIterator : Iterator<T> {
        // -2: Initial, the seed has not been requested yet.
        // -1: The next item has not been computed yet.
        // 0: Finished
        // 1: The next item is ready.
        private var state = -2
        private var nextValue: T ?= null

        private fun computeNext() {
            // Outside state -2, nextValue is the last returned element, which is non-null.
            nextValue = if (state == -2) seed() else step(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) { computeNext() }
            if (state == 0) { throw NoSuchElementException() }
            val result = nextValue
            // -1 defers computing the next element until hasNext or next is called.
            state = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state < 0) { computeNext() }
            return state == 1
        }
    }
}
