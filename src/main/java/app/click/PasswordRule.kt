package app.click

/**
 * A valid password: 6 to 16 characters, letters and digits only, with at least one of each.
 */
val passwordRegex = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$")
