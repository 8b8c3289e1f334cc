/*
 * Fragment setup that loads page 0 and then page 1.
 */
package app.bbs

fun PostTabFragment.BbsOnViewCreatedJob() {
    loadPage(0)
    loadPage(1)
}
