// Replacement of StateLayout's Status (com.drake.statelayout, 1.3.x API), written from the app's calls.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
