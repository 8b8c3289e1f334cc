/*
 * A suspend block that receives the four flags at construction and, when invoked, passes them to
 * PushUtils.setPush. The master flag all goes to isPush, and the scope argument is not used.
 */
package pushsetting

import app.click.PushUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the four push switches.
 */
class UpdatePushSettingsBlock(
    private val all: Boolean,
    private val bbs: Boolean,
    private val homework: Boolean,
    private val questionnaire: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PushUtils.setPush(isBbsPush = bbs, isPush = all, isHomeworkPush = homework, isQuestionnairePush = questionnaire)
    }
}
