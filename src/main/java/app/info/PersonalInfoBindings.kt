package app.info

import com.prinelio.teaching.ui.mine.info.PersonalInfoActivity
import info.PersonalInfoIntent
import java.io.File

/**
 * Uploads the first picked picture as the new avatar.
 */
class PersonalInfoBindings(private val activity: PersonalInfoActivity) : (List<File>) -> Unit {
    override fun invoke(files: List<File>) {
        activity.viewModel.dispatchIntent(PersonalInfoIntent.UploadImage(files[0]))
    }
}
