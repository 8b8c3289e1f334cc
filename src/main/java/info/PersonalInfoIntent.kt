/*
 * User actions the personal info screen sends to its view model.
 */
package info

import java.io.File
import base.ViewEvent

sealed class PersonalInfoIntent : ViewEvent {
    data class UploadImage(val file: File) : PersonalInfoIntent()
    object RefreshUserInfo : PersonalInfoIntent()
}
