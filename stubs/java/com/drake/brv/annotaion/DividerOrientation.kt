// Replacement of BRV's DividerOrientation (com.drake.brv.annotaion, 1.3.x API), written from the app's calls.
package com.drake.brv.annotaion

/** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
