/*
 * View states for a paged reply list and for sending a reply. ReplyListLoaded carries whether the
 * page replaces or extends the list, whether it is the last page, its records and the overall
 * total. ReplyListError carries only which kind of load failed, and ReplySent is a singleton with
 * no data.
 */
package app.bbs

import base.ViewState
import com.prinelio.teaching.model.PostReplyList

sealed class ReplyListState : ViewState {
	class ReplyListLoaded(
		val refresh: Boolean,
		val noMoreData: Boolean,
		val list: List<PostReplyList>,
		val total: Int
	) : ReplyListState() {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ReplyListLoaded) return false

			if (refresh != other.refresh) return false
			if (noMoreData != other.noMoreData) return false
			if (list != other.list) return false
			return total == other.total
		}

		override fun hashCode(): Int {
			// Combines the fields in declaration order with the multiplier 31, covering the same
			// four fields that equals compares.
			var result = if (refresh) 1 else 0
			result = 31 * result + (if (noMoreData) 1 else 0)
			result = 31 * result + list.hashCode()
			result = 31 * result + total
			return result
		}

		override fun toString(): String {
			return "ReplyList(refresh=$refresh, noMoreData=$noMoreData, list=$list, total=$total)"
		}
	}

	class ReplyListError(val refresh: Boolean) : ReplyListState() {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ReplyListError) return false

			return refresh == other.refresh
		}

		override fun hashCode(): Int {
			return if (refresh) 1 else 0
		}

		override fun toString(): String {
			return "Error(refresh=$refresh)"
		}
	}

	object ReplySent : ReplyListState()
}
