/*
 * Starts a version check, passing LatestVersionNotice as its final callback argument.
 */
package ui.mine.about

import app.click.VersionHelper

internal class AboutUpdateCheck {
    suspend fun checkLatestVersion() {
        VersionHelper.checkVersion(true, true, true, LatestVersionNotice)
    }
}
